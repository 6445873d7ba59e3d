/*
 * Type-parameter helpers for generic types whose classifiers nest. toOuterTypeInfo splits a type's
 * flat argument list into per-classifier chunks: starting at index 0, each classifier takes as
 * many arguments as it declares, and an inner classifier recurses into its container at the next
 * offset, building a linked OuterTypeInfo chain. getAllTypeParameters gives a classifier its
 * declared parameters plus CapturedTypeParameter wrappers for parameters from enclosing
 * declarations.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TypeParameterUtilsKt {
    /**
     * Returns null for a null or error classifier. Example: arguments [B, A] with an inner
     * classifier declaring one parameter gives subList(0, 1) = [B] and recurses into the container
     * at index 1. A non-inner container takes the rest, [A], and ends the chain.
     */
    private static final OuterTypeInfo buildOuterTypeInfo(GenericType kotlinType, ClassifierWithTypeParameters classifier, int argumentsStartIndex) {
        if (classifier != null && !ErrorChecks.isError(classifier)) {
            int currentClassArguments = classifier.getDeclaredTypeParameters().size();
            int argumentsCount = currentClassArguments + argumentsStartIndex;
            if (classifier.isInner()) {
                List<TypeArgument> typeArguments = kotlinType.getArguments().subList(argumentsStartIndex, argumentsCount);
                Declaration container = classifier.getContainingDeclaration();
                OuterTypeInfo outerTypeInfo = buildOuterTypeInfo(kotlinType, container instanceof ClassifierWithTypeParameters ? (ClassifierWithTypeParameters) container : null, argumentsCount);
                return new OuterTypeInfo(classifier, typeArguments, outerTypeInfo);
            }
            if (argumentsCount != kotlinType.getArguments().size()) {
                DeclarationChecks.isLocal(classifier);
            }
            // A non-inner classifier takes every remaining argument, even more than it declares,
            // and links no outer info.
            List<TypeArgument> remainingArguments = kotlinType.getArguments().subList(argumentsStartIndex, kotlinType.getArguments().size());
            return new OuterTypeInfo(classifier, remainingArguments, null);
        }
        return null;
    }

    private static final CapturedTypeParameter createTypeParameterRef(TypeParameter parameter, Declaration container, int index) {
        return new CapturedTypeParameter(parameter, container, index);
    }

    /**
     * A classifier that is neither inner nor inside a callable returns just its declared
     * parameters. Otherwise it gathers parameters from the parents through the two predicates and
     * the mapper, adds the type-constructor parameters of the nearest enclosing ClassDeclaration,
     * and wraps each one as a CapturedTypeParameter owned by this classifier.
     */
    public static final List<TypeParameter> getAllTypeParameters(ClassifierWithTypeParameters classifier) {
        Intrinsics.f(classifier, "<this>");
        List<TypeParameter> declared = classifier.getDeclaredTypeParameters();
        Intrinsics.e(declared, "declaredTypeParameters");
        if (!classifier.isInner() && !(classifier.getContainingDeclaration() instanceof CallableDescriptor)) {
            return declared;
        }
        List typeParameters = SequencesKt.z(SequencesKt.p(SequencesKt.l(SequencesKt.x(DeclarationHierarchy.parents(classifier), CallableDescriptorPredicate.INSTANCE), NonClassDescriptorPredicate.INSTANCE), TypeParameterMapper.INSTANCE));
        Object nearestClass = null;
        // Finds the first parent that is a ClassDeclaration; nearestClass stays null when there is
        // none.
        Iterator<Declaration> it = DeclarationHierarchy.parents(classifier).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (next instanceof ClassDeclaration) {
                nearestClass = next;
                break;
            }
        }
        Classifier classDeclaration = (ClassDeclaration) nearestClass;
        List classParameters = null;
        if (classDeclaration != null) {
            TypeConstructorInfo typeConstructor = classDeclaration.getTypeConstructor();
            if (typeConstructor != null) {
                classParameters = typeConstructor.getParameters();
            }
        }
        if (classParameters == null) {
            classParameters = CollectionsKt.i();
        }
        // With nothing from the parents and no class parameters, the declared list is returned as
        // is.
        if (typeParameters.isEmpty() && classParameters.isEmpty()) {
            List<TypeParameter> declaredParameters = classifier.getDeclaredTypeParameters();
            Intrinsics.e(declaredParameters, "declaredTypeParameters");
            return declaredParameters;
        }
        Iterable outerParameters = CollectionsKt.i0(typeParameters, classParameters);
        // Sized from the outer parameters, with 10 as the fallback capacity.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(outerParameters, 10));
        for (TypeParameter item : (Iterable<TypeParameter>) outerParameters) {
            Intrinsics.e(item, "it");
            // Each wrapper is given this classifier as container and the declared count as its
            // index argument.
            destination.add(createTypeParameterRef(item, classifier, declared.size()));
        }
        // The declared parameters come first, followed by the captured wrappers.
        return CollectionsKt.i0(declared, destination);
    }

    /**
     * A classifier that is not a ClassifierWithTypeParameters yields null; otherwise the split
     * starts at argument index 0.
     */
    public static final OuterTypeInfo toOuterTypeInfo(GenericType kotlinType) {
        Intrinsics.f(kotlinType, "<this>");
        Classifier descriptor = kotlinType.getTypeConstructor().getClassifier();
        return buildOuterTypeInfo(kotlinType, descriptor instanceof ClassifierWithTypeParameters ? (ClassifierWithTypeParameters) descriptor : null, 0);
    }
}

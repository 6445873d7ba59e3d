/*
 * Declares type queries and conversions that an implementer must supply in full, since no method
 * has a default body. The general type value is passed as an RxJava Observable, while narrower
 * forms appear as SimpleType, BaseInterface for constructors, TypeArgument for arguments and
 * ExtendedListener for captured or variable constructors. Several methods convert between these
 * forms, so implementations must keep them consistent with each other.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;
import java.util.List;

public interface TypeSystemContext extends TypeSystemBase {
    boolean isInlineClassType(Observable observable);

    boolean isNotNullType(Observable observable);

    TypeChecker.Result getTypeCheckResult(SimpleType simpleType);

    boolean areEqualTypeConstructors(BaseInterface baseInterface, BaseInterface baseInterface2);

    boolean isCapturedStarProjection(Observable observable);

    List<Observable> getTypeArgumentsOf(TypeConstructor typeConstructor);

    boolean isDynamic(Observable type);

    TypeConstructor getParameterType(BaseInterface constructor, int index);

    TypeArgument getArgumentAt(SimpleType simpleType, int i);

    boolean isNothing(SimpleType simpleType);

    TypeConstructor getParametersOf(BaseInterface constructor);

    /**
     * withNullability works on the general type and withNullabilityFlag on SimpleType; both take
     * the nullability as a boolean and return a type of the kind they were given.
     */
    Observable withNullability(Observable type, boolean isNullable);

    SimpleType getLowerBound(FlexibleBound flexibleBound);

    boolean isPrimitiveType(Observable type);

    boolean isStubType(SimpleType simpleType);

    boolean isStarProjection(TypeArgument typeArgument);

    TypeMarker getTypeConstructorOf(Observable observable);

    ProjectionKind getSubstitution(TypeConstructor typeConstructor);

    Observable intersectTypes(List<? extends Observable> list);

    CheckMode getUpperBoundOf(ExtendedListener typeVariableTypeConstructorMarker);

    Observable getRepresentativeType(Observable observable);

    /**
     * Counts exist for three inputs, each paired with an index getter: TypeArguments with
     * getTypeArgumentProjection, BaseInterface with getParameterType, and Observable with
     * getTypeArgumentAt; the interface itself sets no index range.
     */
    int getParameterCount(TypeArguments kindConstructorMarker);

    /**
     * One conversion path runs through these signatures: asCapturedType turns a SimpleType into an
     * ExtendedListener, asTypeProjection turns that into a PayCallback, this method turns it into
     * a TypeArgument, and getTypeOfProjection gives back the general type.
     */
    TypeArgument getTypeProjection(PayCallback projectionMarker);

    SimpleType getNestedType(Observable observable);

    Observable getLowerType(ExtendedListener extendedListener);

    boolean isCapturedTypeConstructor(BaseInterface baseInterface);

    boolean isIntegerLiteralType(SimpleType simpleType);

    List<TypeArgument> getSuperTypes(Observable observable);

    boolean isSingleClassifierType(Observable observable);

    /**
     * Returns a SimpleType for any general type, which getConstructor can then map to its
     * BaseInterface.
     */
    SimpleType lowerBoundIfFlexible(Observable observable);

    boolean isDenotable(BaseInterface baseInterface);

    boolean isMarkedNullable(SimpleType simpleType);

    BaseInterface getConstructor(SimpleType type);

    SimpleType withNullabilityFlag(SimpleType simpleType, boolean z);

    TypeArgument asTypeArgument(Observable observable);

    /**
     * Bounds come from two sources: FlexibleBound through getLowerBound, and TypeMarker through
     * getLowerBoundOf and getUpperBound; getTypeConstructorOf returns the TypeMarker that feeds
     * them.
     */
    SimpleType getLowerBoundOf(TypeMarker typeMarker);

    PayCallback asTypeProjection(ExtendedListener extendedListener);

    ExtendedListener asCapturedType(SimpleType simpleType);

    List<TypeConstructor> getTypeParameters(BaseInterface baseInterface);

    SimpleType getUpperBound(TypeMarker typeMarker);

    boolean isErrorType(Observable observable);

    int getParameterCountOf(BaseInterface baseInterface);

    TypeArgument getTypeArgumentAt(Observable observable, int i);

    SimpleType makeDefinitelyNotNull(Observable observable);

    int getArgumentCount(Observable observable);

    boolean isCaptured(ExtendedListener typeVariableTypeConstructorMarker);

    ProjectionKind getProjectionKind(TypeArgument typeArgument);

    boolean isFinalClass(BaseInterface baseInterface);

    SimpleType getRepresentativeUpperBound(SimpleType simpleType);

    TypeConstructor getTypeParameterOwner(TypeParameterOwner typeParameterOwner);

    List<SimpleType> getTypeArgumentsFor(SimpleType simpleType, BaseInterface baseInterface);

    boolean isSubtypeOfAny(SimpleType simpleType);

    boolean hasSameTypeConstructor(TypeConstructor typeConstructor, BaseInterface baseInterface);

    boolean isPrimitiveArray(Observable observable);

    boolean isInterfaceConstructor(BaseInterface baseInterface);

    boolean isClassType(Observable observable);

    boolean isTypeVariable(ExtendedListener typeVariableTypeConstructorMarker);

    boolean isClassConstructor(BaseInterface baseInterface);

    TypeArguments getTypeParameterClassifier(SimpleType simpleType);

    SimpleType substituteType(SimpleType simpleType, CheckMode argumentMode);

    boolean isDefinitelyNotNull(Observable observable);

    FlexibleBound getFlexibleType(SimpleType simpleType);

    Collection<Observable> getSupertypesOf(BaseInterface baseInterface);

    TypeArgument getTypeArgumentProjection(TypeArguments kindConstructorMarker, int i);

    boolean isSealed(BaseInterface baseInterface);

    Collection<Observable> getPossibleSupertypes(SimpleType simpleType);

    boolean isUnitType(SimpleType simpleType);

    BaseInterface getConstructorOf(Observable observable);

    boolean isNullableType(SimpleType simpleType);

    boolean isOpenClass(BaseInterface baseInterface);

    Observable getTypeOfProjection(TypeArgument typeArgument);

    /**
     * asSimpleType and asFlexibleType both start from a TypeMarker and return SimpleTypeMarker and
     * FlexibleType, types distinct from the SimpleType and FlexibleBound used elsewhere.
     */
    SimpleTypeMarker asSimpleType(TypeMarker typeMarker);

    FlexibleType asFlexibleType(TypeMarker typeMarker);
}

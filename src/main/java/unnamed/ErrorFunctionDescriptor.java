/*
 * Represents a function that stands in for an error: it is built once per containing declaration
 * with an error return type and its state is not changed afterwards. Every copy path (copy,
 * copyInternal, newCopyInstance, updateModifiers and the copy builder's build) returns this same
 * object, after at most checking arguments for null. Overridden descriptors are not stored here,
 * and getUserData returns null for every key. Code that copies or substitutes a function can
 * therefore treat this descriptor as a fixed point.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ErrorFunctionDescriptor extends SimpleFunctionDescriptor {
    public ErrorFunctionDescriptor(ClassDescriptor2 containingDeclaration) {
        // The superclass receives a null second argument, empty annotations, a special name made
        // from the error-function display name, the DECLARATION kind and no source element.
        super(containingDeclaration, null, Annotations.EMPTY.getEmpty(), ClassKind.special(ErrorFunctionKind.ERROR_FUNCTION.getDisplayName()), CallableDescriptor.Kind.DECLARATION, SourceElement.NO_SOURCE);
        // The Kotlin runtime check throws if the container is null, but only after the superclass
        // constructor has already run with it.
        Intrinsics.checkNotNullParameter(containingDeclaration, "containingDeclaration");
        // Initialization sets the shape once: two nulls, three empty lists, an error type created
        // for the function return type kind, OPEN modality and UNKNOWN visibility.
        initialize(null, null, IterablesKt.emptyList(), IterablesKt.emptyList(), IterablesKt.emptyList(), ErrorUtils.createErrorType(ErrorTypeKind.RETURN_TYPE_FOR_FUNCTION), Modality.OPEN, Visibilities.UNKNOWN);
    }

    @Override
    public boolean isExpect() {
        // Fixed at false, so the descriptor never reports itself as an expected declaration.
        return false;
    }

    @Override
    public void setOverriddenDescriptors(Collection<? extends CallableDescriptor> overriddenDescriptors) {
        // The collection is null-checked and then dropped, so this descriptor keeps no overridden
        // descriptors.
        Intrinsics.checkNotNullParameter(overriddenDescriptors, "overriddenDescriptors");
    }

    @Override
    public CallableMember copy(PackageFragmentSource newOwner, Modality modality, Visibility visibility, CallableDescriptor.Kind kind, boolean copyOverrides) {
        // No new descriptor is made: updateModifiers only null-checks the arguments and returns
        // this, and its result is discarded in favour of this.
        updateModifiers(newOwner, modality, visibility, kind, copyOverrides);
        return this;
    }

    @Override
    protected FunctionDescriptorBase newCopyInstance(PackageFragmentSource newOwner, CallableMember original, CallableDescriptor.Kind kind, ClassKind name, Annotations annotations, SourceElement source) {
        Intrinsics.checkNotNullParameter(newOwner, "newOwner");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(source, "source");
        // Returning this makes the superclass copying path end at this same instance; original and
        // name are accepted but not checked.
        return this;
    }

    @Override
    public <V> V getUserData(DeclarationDescriptor.UserDataKey<V> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Nothing is stored as user data, so every key, including ones passed to the copy
        // builder's putUserData, reads back as null.
        return null;
    }

    @Override
    public CallableDescriptor copyInternal(PackageFragmentSource newOwner, Modality modality, Visibility visibility, CallableDescriptor.Kind kind, boolean copyOverrides) {
        // Same behaviour as copy: the arguments are checked and the instance itself is returned.
        updateModifiers(newOwner, modality, visibility, kind, copyOverrides);
        return this;
    }

    @Override
    public BuilderSource updateModifiers(PackageFragmentSource newOwner, Modality modality, Visibility visibility, CallableDescriptor.Kind kind, boolean copyOverrides) {
        Intrinsics.checkNotNullParameter(newOwner, "newOwner");
        Intrinsics.checkNotNullParameter(modality, "modality");
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        Intrinsics.checkNotNullParameter(kind, "kind");
        // The four object arguments must be non-null; copyOverrides is a primitive and is not
        // checked. No field is changed.
        return this;
    }

    @Override
    public CallableMember.CopyBuilder<BuilderSource> newCopyBuilder() {
        // The anonymous builder is raw-typed and keeps no state: each setter null-checks its
        // object argument where it has one and returns the builder, so chained settings are
        // accepted but none reaches the result.
        return new CallableMember.CopyBuilder() {
            @Override
            public CallableMember.CopyBuilder<BuilderSource> setSignatureChange() {
                return this;
            }

            @Override
            public CallableMember.CopyBuilder setValueParameters(List parameters) {
                Intrinsics.checkNotNullParameter(parameters, "parameters");
                return this;
            }

            @Override
            public CallableMember.CopyBuilder<BuilderSource> setModality(Modality modality) {
                Intrinsics.checkNotNullParameter(modality, "modality");
                return this;
            }

            @Override
            public CallableMember.CopyBuilder<BuilderSource> setDispatchReceiver(ReceiverParameterDescriptor pv) {
                return this;
            }

            @Override
            public CallableMember.CopyBuilder<BuilderSource> setPreserveSourceElement() {
                return this;
            }

            @Override
            public CallableMember.CopyBuilder<BuilderSource> setReturnType(KotlinType type) {
                Intrinsics.checkNotNullParameter(type, "type");
                return this;
            }

            @Override
            public CallableMember.CopyBuilder<BuilderSource> setOriginal(CallableDescriptor original) {
                return this;
            }

            @Override
            public CallableMember.CopyBuilder<BuilderSource> setDropOriginalInContainingParts() {
                return this;
            }

            @Override
            public CallableMember.CopyBuilder<BuilderSource> setCopyOverrides(boolean copyOverrides) {
                return this;
            }

            @Override
            public CallableMember.CopyBuilder<BuilderSource> setExtensionReceiver(ReceiverParameterDescriptor pv) {
                return this;
            }

            @Override
            public CallableMember.CopyBuilder<BuilderSource> substitute(TypeSubstitution substitution) {
                Intrinsics.checkNotNullParameter(substitution, "substitution");
                return this;
            }

            @Override
            public CallableMember.CopyBuilder setTypeParameters(List parameters) {
                Intrinsics.checkNotNullParameter(parameters, "parameters");
                return this;
            }

            @Override
            public CallableMember.CopyBuilder putUserData(DeclarationDescriptor.UserDataKey userDataKey, Object value) {
                Intrinsics.checkNotNullParameter(userDataKey, "userDataKey");
                return this;
            }

            @Override
            public CallableMember.CopyBuilder<BuilderSource> setVisibility(Visibility visibility) {
                Intrinsics.checkNotNullParameter(visibility, "visibility");
                return this;
            }

            @Override
            public CallableMember.CopyBuilder<BuilderSource> setOwner(PackageFragmentSource owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                return this;
            }

            @Override
            public CallableMember.CopyBuilder<BuilderSource> markAsCopy() {
                return this;
            }

            @Override
            public CallableMember.CopyBuilder<BuilderSource> setKind(CallableDescriptor.Kind kind) {
                Intrinsics.checkNotNullParameter(kind, "kind");
                return this;
            }

            @Override
            public CallableMember.CopyBuilder<BuilderSource> setAdditionalAnnotations(Annotations additionalAnnotations) {
                Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
                return this;
            }

            @Override
            public CallableMember.CopyBuilder<BuilderSource> setName(ClassKind name) {
                Intrinsics.checkNotNullParameter(name, "name");
                return this;
            }

            @Override
            public CallableMember.CopyBuilder<BuilderSource> markHidden() {
                return this;
            }

            @Override
            public BuilderSource build() {
                // Every setting made above is ignored; for example
                // setName(x).setReturnType(t).build() returns the enclosing descriptor unchanged.
                return ErrorFunctionDescriptor.this;
            }
        };
    }
}

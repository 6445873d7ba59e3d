/*
 * Shared single-instance mapper that casts a declaration to CallableDescriptor and returns a
 * Sequence made from its type parameters by CollectionsKt.I. getAllTypeParameters applies it to a
 * classifier's parents, and a non-callable argument throws ClassCastException.
 */
package unnamed;

import java.util.List;

final class TypeParameterMapper extends Lambda<Sequence<? extends TypeParameter>> implements Function1<Declaration, Sequence<? extends TypeParameter>> {
    public static final TypeParameterMapper INSTANCE = new TypeParameterMapper();

    TypeParameterMapper() {
        super(1);
    }

    @Override
    public final Sequence<TypeParameter> invoke(Declaration it) {
        Intrinsics.f(it, "it");
        List<TypeParameter> typeParameters = ((CallableDescriptor) it).getTypeParameters();
        Intrinsics.e(typeParameters, "it as CallableDescriptor).typeParameters");
        return CollectionsKt.I(typeParameters);
    }
}

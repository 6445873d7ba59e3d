/*
 * Converts a ClassInfo into a ClassDescriptor2 by delegating to a TypeResolver. setResolver must
 * be called before convert; until then getResolver throws an uninitialized-property exception.
 * Null arguments are rejected by the Kotlin Intrinsics checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JavaClassResolver implements RequestMapper {
    public TypeResolver resolver;

    @Override
    public ClassDescriptor2 convert(ClassInfo javaClass) {
        Intrinsics.checkNotNullParameter(javaClass, "javaClass");
        return this.getResolver().resolve(javaClass);
    }

    public final TypeResolver getResolver() {
        TypeResolver resolver = this.resolver;
        if (resolver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resolver");
            throw null;
        }

        return resolver;
    }

    public final void setResolver(TypeResolver resolver) {
        Intrinsics.checkNotNullParameter(resolver, "<set-?>");
        this.resolver = resolver;
    }
}

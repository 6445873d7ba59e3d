package unnamed;

/**
 * resolver must be set before convert is called.
 */
public final class JavaClassResolver implements RequestMapper {
    public TypeResolver resolver;

    @Override
    public ClassDescriptor2 convert(ClassInfo javaClass) {
        tn2.f(javaClass, "javaClass");
        return this.getResolver().resolve(javaClass);
    }

    public final TypeResolver getResolver() {
        TypeResolver resolver = this.resolver;
        // An unset resolver always ends in an exception, never a null return.
        if (resolver == null) {
            tn2.v("resolver");
            throw null;
        }

        return resolver;
    }

    public final void setResolver(TypeResolver resolver) {
        tn2.f(resolver, "<set-?>");
        this.resolver = resolver;
    }
}

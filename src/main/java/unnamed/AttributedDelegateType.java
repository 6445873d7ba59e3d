/*
 * Wraps a SimpleType through DelegatingSimpleTypeImpl and pairs it with its own TypeAttributes.
 */
package unnamed;

final class AttributedDelegateType extends DelegatingSimpleTypeImpl {
    private final TypeAttributes attributes;

    public AttributedDelegateType(SimpleType delegate, TypeAttributes attributes) {
        super(delegate);
        Intrinsics.f(delegate, "delegate");
        Intrinsics.f(attributes, "attributes");
        this.attributes = attributes;
    }

    @Override
    public TypeAttributes getAttributes() {
        return this.attributes;
    }

    @Override
    public AttributedDelegateType replaceDelegate(SimpleType delegate) {
        Intrinsics.f(delegate, "delegate");
        return new AttributedDelegateType(delegate, this.getAttributes());
    }
}

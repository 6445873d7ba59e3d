/*
 * Wraps a SimpleType and always reports non-nullable; replaceDelegate keeps that rule by wrapping
 * the new delegate in a fresh DelegatingWrapper.
 */
package unnamed;

final class DelegatingWrapper extends DelegatingTypeBase {
    public DelegatingWrapper(SimpleType delegate) {
        super(delegate);
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public DelegatingWrapper replaceDelegate(SimpleType delegate) {
        return new DelegatingWrapper(delegate);
    }
}

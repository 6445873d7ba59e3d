/*
 * Contract for creating a DataStream delegate from a field and its member descriptor; the nested
 * singleton rejects null arguments through Intrinsics and returns null on every call.
 */
package unnamed;

public interface PropertyDelegateFactory {
    DataStream<?> createDelegate(ServiceStatus field, MemberDescriptor descriptor);

    final class NoDelegateFactory implements PropertyDelegateFactory {
        public static final NoDelegateFactory INSTANCE = new NoDelegateFactory();
        private NoDelegateFactory() {
        }
        @Override
        public DataStream<?> createDelegate(ServiceStatus field, MemberDescriptor descriptor) {
            Intrinsics.checkNotNullParameter(field, "field");
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            return null;
        }
    }
}

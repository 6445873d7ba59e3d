/*
 * Declares a factory for package fragment providers and exposes one shared implementation through
 * Companion.getInstance, which the Kotlin lazy holder obtains from ServiceLoaderInitializer on the
 * first call.
 */
package unnamed;

public interface BuiltInsLoader {

    Companion INSTANCE = Companion.INSTANCE;

    PackageFragmentProvider createPackageFragmentProvider(StorageManager storageManager, Expression libDataModule, Iterable<? extends ClassDescriptorFactory> classDataModuleProviders, FunctionFilter propertyRegistry, ClassMemberSource classMemberSource, boolean buildFragmentsProvider);

    final class Companion {

        static final Companion INSTANCE = new Companion();

        // Loaded lazily from META-INF/services on first access
        private static final kotlin.Lazy<BuiltInsLoader> instanceHolder = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, ServiceLoaderInitializer.INSTANCE);

        private Companion() {
        }

        /**
         * Under PUBLICATION mode, concurrent first calls may each run the initializer, but all
         * callers receive the first value published.
         */
        public final BuiltInsLoader getInstance() {
            return instanceHolder.getValue();
        }
    }
}

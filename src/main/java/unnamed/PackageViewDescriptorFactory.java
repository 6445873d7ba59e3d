/*
 * Factory interface that builds a package view from a module, a qualified name and a storage
 * manager. Companion holds one shared NamedKey typed to this factory, reachable through COMPANION.
 * DefaultFactory is a stateless singleton whose createView returns a new PackageViewImpl on each
 * call.
 */
package unnamed;

public interface PackageViewDescriptorFactory {
    Companion COMPANION = Companion.INSTANCE;

    TaskListState createView(ModuleInfo module, QualifiedName fqName, StorageManager storageManager);

    public static final class Companion {
        static final Companion INSTANCE = new Companion();
        private static final NamedKey<PackageViewDescriptorFactory> KEY = new NamedKey<>("PackageViewDescriptorFactory");

        private Companion() {
        }

        public final NamedKey<PackageViewDescriptorFactory> getKey() {
            return KEY;
        }
    }

    public static final class DefaultFactory implements PackageViewDescriptorFactory {
        public static final DefaultFactory INSTANCE = new DefaultFactory();

        @Override
        public TaskListState createView(ModuleInfo module, QualifiedName fqName,
                                        StorageManager storageManager) {
            // Each call builds a fresh view, and nothing is cached.
            return new PackageViewImpl(module, fqName, storageManager);
        }

        /**
         * The private constructor keeps INSTANCE the only DefaultFactory.
         */
        private DefaultFactory() {
        }
    }
}

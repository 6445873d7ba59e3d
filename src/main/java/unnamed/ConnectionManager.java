package unnamed;

import com.huawei.hmf.tasks.Task;

/**
 * The process's module registry, created once as a module of RemoteModuleManager, and the
 * connection to a remote repository. connect binds on a background thread; the registry it gives
 * looks modules up in the process's registry and closes the repository when it is released.
 */
public class ConnectionManager {
    private ModuleRegistryImpl moduleRegistry;

    public synchronized ModuleRegistry getModuleRegistry() {
        if (moduleRegistry == null) {
            moduleRegistry = new ModuleRegistryImpl(true);
        }
        return moduleRegistry;
    }

    public Task<ModuleRegistry> connect(RemoteRepository repository) {
        return TaskUtils.callAsync(() -> {
            if (repository == null) {
                throw new BindServiceException(BindServiceException.ErrorCode.UnableBindService);
            }
            return new RemoteRegistry(repository, getModuleRegistry());
        });
    }

    private static final class RemoteRegistry implements ModuleRegistry, ReleasableModuleRegistry {
        private final RemoteRepository repository;

        private final ModuleRegistry registry;

        RemoteRegistry(RemoteRepository repository, ModuleRegistry registry) {
            this.repository = repository;
            this.registry = registry;
        }

        @Override
        public void register(String route, LazyCachedLoader loader) {
            registry.register(route, loader);
        }

        @Override
        public ModuleRouter lookup(String route) {
            return registry.lookup(route);
        }

        @Override
        public void release() {
            repository.close();
        }
    }
}

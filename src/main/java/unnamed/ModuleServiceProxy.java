/*
 * Resolves service instances by name. The provider supplies an entry holding a type and an
 * optional alias. The registry is then asked for a router under the provider's name, and the
 * router returns either a named or a default instance.
 */
package unnamed;

import android.util.Log;

public final class ModuleServiceProxy {

    private final ModuleProvider cacheManager;

    private ModuleRegistry repository;

    public ModuleServiceProxy(ModuleProvider cacheManager) {
        this.cacheManager = cacheManager;
        this.repository = ServiceConnector.getService();
    }

    public ModuleServiceProxy(ModuleProvider cacheManager, RemoteRepository remoteRepository) {
        this.cacheManager = cacheManager;
        try {
            // If the bind fails, the repository stays null, so every later lookup returns null.
            this.repository = ServiceConnector.connect(remoteRepository);
        } catch (BindServiceException e) {
            Log.e("TBModuleService", "connect to remote repository failed:" + e.getReason());
        }
    }

    /**
     * For an unknown name the alias is null and resolveServiceClass also returns null, so the
     * result is null.
     */
    public Object getService(String serviceName) {
        ModuleProvider.Entry entry = cacheManager.find(serviceName);
        String alias = entry != null ? entry.alias : null;
        return lookupService(serviceName, alias);
    }

    public Object lookupService(String serviceName, String alias) {
        if (this.repository == null) {
            return null;
        }
        Class<?> serviceType = resolveServiceClass(serviceName);
        ModuleRouter binding = this.repository.lookup(getModuleName());
        if (binding == null || serviceType == null) {
            return null;
        }
        // A non-null alias selects the named binding; otherwise the default binding for the type
        // is used.
        return alias != null ? binding.getNamed(serviceType, alias) : binding.get(serviceType);
    }

    public void releaseRemote() {
        // Release is called only when the registry supports it; otherwise nothing happens.
        if (this.repository instanceof ReleasableModuleRegistry) {
            ((ReleasableModuleRegistry) this.repository).release();
        }
    }

    public String getModuleName() {
        return this.cacheManager.getName();
    }

    public final Class<?> resolveServiceClass(String className) {
        ModuleProvider.Entry entry = this.cacheManager.find(className);
        return entry == null ? null : entry.type;
    }
}

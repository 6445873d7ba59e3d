package unnamed;

import android.os.Bundle;

/**
 * The main router class. Serves as service provider.
 *
 */
public class ModuleRouter {
    private String moduleName;
    private ServiceConfiguration provider;
    private RouterListener listener;

    protected ModuleRouter(String moduleName, ServiceConfiguration provider) {
        this.moduleName = moduleName;
        this.provider = provider;
    }

    /**
     * Skipped when no listener is set or the extras are flagged do-not-intercept. Every lookup is
     * reported with the constant name "__constructor__" and the metadata tag as the type name.
     */
    private void reportEvent(Class<?> interfaceClass,
                             String ifaceType,
                             String ifaceAlias,
                             Bundle extras) {
        if (listener == null || BundleUtils.isDoNotIntercept(extras)) return;

        Signature payload = new Signature(interfaceClass);
        payload.setAlias(ifaceAlias);
        payload.setDeclaringTypeName(ifaceType);
        payload.setName("__constructor__");

        ActionInvocation.Builder builder = ActionInvocation.newBuilder();
        builder.setModuleName(moduleName);
        builder.setPayload(payload);
        listener.onAction(builder.build());
    }

    protected <T> T resolve(ServiceMetadata metadata) {
        return ApiFactory.create(metadata);
    }

    /**
     * Get service of the specified type. Returns {@code null} if not found.
     */
    public <T> T get(Class<T> clz) {
        // For now, extras is null.
        return getWithBundle(clz, null);
    }

    /**
     * Get service of the specified type. Returns {@code null} if not found.
     */
    public <T> T getWithBundle(Class<T> clz, Bundle extras) {
        ServiceMetadata metadata = provider.getMetadata(clz);
        if (metadata == null) return null;
        // Resolving happens before reporting, so a resolve that throws reports nothing. Missing
        // metadata returns null with no event.
        T service = resolve(metadata);
        reportEvent(clz, metadata.getTag(), null, extras);
        return service;
    }

    /**
     * Get named service of the specified type. Returns {@code null} if
     * not found.
     */
    public <T> T getNamed(Class<T> clz, String alias) {
        // For now, extras is null.
        return getNamedWithBundle(clz, alias, null);
    }

    /**
     * Get named service of the specified type. Returns {@code null} if
     * not found.
     */
    public <T> T getNamedWithBundle(Class<T> clz, String alias, Bundle extras) {
        // The alias comes first here, before the class.
        ServiceMetadata metadata = provider.getNamedMetadata(alias, clz);
        if (metadata == null) return null;
        T service = resolve(metadata);
        reportEvent(clz, metadata.getTag(), alias, extras);
        return service;
    }

    public RouterListener getListener() {
        return listener;
    }

    /**
     * Only one listener is kept, and each call replaces it.
     */
    void setListener(RouterListener listener) {
        this.listener = listener;
    }
}

/*
 * Turns service names into JsObjectFactory objects backed by a ModuleServiceProxy built around a
 * ModuleProvider. The service class is resolved when the factory is created, but the service
 * itself is fetched inside the factory's callable, once per built instance.
 */
package com.huawei.mycenter.jssupport;

import java.util.concurrent.Callable;

import unnamed.ModuleProvider;
import unnamed.ModuleServiceProxy;
import unnamed.RemoteRepository;

public class HmcModuleAdapter {
    private final ModuleServiceProxy mModuleService;

    public HmcModuleAdapter(ModuleProvider moduleRegistry) {
        mModuleService = new ModuleServiceProxy(moduleRegistry);
    }

    public HmcModuleAdapter(ModuleProvider moduleRegistry, RemoteRepository remoteConnector) {
        mModuleService = new ModuleServiceProxy(moduleRegistry, remoteConnector);
    }

    /**
     * Returns null when the name resolves to no class. The resolved class only serves as a
     * presence check and is not used to build the instance.
     */
    public JsObjectFactory create(final String serviceName) {
        final Class<?> moduleClass = mModuleService.resolveServiceClass(serviceName);
        if (moduleClass != null) {
            return new HmcDynamicJsObjectFactory(moduleClass, new Callable() {
                @Override
                public Object call() {
                    return mModuleService.getService(serviceName);
                }
            });
        }
        return null;
    }

    /**
     * Like create, but the service is looked up by both name and alias.
     */
    public JsObjectFactory createWithAlias(final String serviceName, final String alias) {
        final Class<?> moduleClass = mModuleService.resolveServiceClass(serviceName);
        if (moduleClass != null) {
            return new HmcDynamicJsObjectFactory(moduleClass, new Callable() {
                @Override
                public Object call() {
                    return mModuleService.lookupService(serviceName, alias);
                }
            });
        }
        return null;
    }

    public void destroy() {
        // Releases the proxy's remote side; factories created earlier still hold this same proxy.
        mModuleService.releaseRemote();
    }
}

/*
 * Describes one importable module. It instantiates the given ModuleProvider class once, at
 * construction, and then supplies the registry name and a factory that builds a HmcModuleAdapter
 * around that provider. HmcJsSupport.registerModule consumes both.
 */
package com.huawei.mycenter.jssupport;

import unnamed.ModuleProvider;
import unnamed.RemoteRepository;

public class HmcModuleImport {
    private final ModuleProvider mModuleRegistry;
    private final RemoteRepository mRemoteConnector;

    public HmcModuleImport(Class<? extends ModuleProvider> moduleClass) {
        this(moduleClass, null);
    }

    /**
     * Needs an accessible no-argument constructor. Both reflective failures become
     * IllegalArgumentException; exceptions thrown by the constructor itself propagate.
     */
    public HmcModuleImport(Class<? extends ModuleProvider> moduleClass,
                            RemoteRepository remoteConnector) {
        try {
            mModuleRegistry = moduleClass.newInstance();
        } catch (IllegalAccessException ex) {
            throw new IllegalArgumentException("IllegalAccessException '" + moduleClass + "'codec error");
        } catch (InstantiationException ex) {
            throw new IllegalArgumentException("InstantiationException '" + moduleClass + "'codec error");
        }
        mRemoteConnector = remoteConnector;
    }

    public JsObjectFactory getFactory() {
        if (mRemoteConnector == null) {
            return new HmcHmcModuleJsObjectFactory(HmcModuleAdapter.class, mModuleRegistry);
        }
        // Each factory gets its own copy of the connector, which selects the adapter's
        // two-argument constructor. Both branches share the single provider instance.
        return new HmcHmcModuleJsObjectFactory(HmcModuleAdapter.class, mModuleRegistry, mRemoteConnector.copy());
    }

    public String getName() {
        return mModuleRegistry.getName() + ".js";
    }

}

/*
 * Registers the BiReport module. It builds a service configuration that maps two implementation
 * classes to interface names, then passes a new BiReportModule, the module name and that
 * configuration to a LazyCachedLoader along with the given registry.
 */
package unnamed;

import com.huawei.appgallery.bireport.BiReportModule;

public final class BiReportRegistrar {
    /**
     * This is the fixed name under which register loads the module.
     */
    public static final String getModuleName() {
        return "BiReport";
    }

    public static final void register(ModuleRegistry baseRegistry) {
        ServiceConfiguration.ConfigurationBuilder builder = ServiceConfiguration.builder();
        // Each register maps an implementation class to the interface name it serves.
        builder.register(BiReportApi.class, "com.huawei.appgallery.bireport.api.IBiReport");
        builder.register(BiReportConfigImpl.class, "com.huawei.appgallery.bireport.api.IBiReportConfig");
        ServiceConfiguration config = builder.build();
        BiReportModule module = new BiReportModule();
        new LazyCachedLoader(module, 5).load(baseRegistry, getModuleName(), config);
    }
}

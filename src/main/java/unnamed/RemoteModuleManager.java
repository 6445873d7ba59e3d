/*
 * Static facade over one MyCenterModule created when the class loads; both registration and remote
 * module lookup by service name go to it.
 */
package unnamed;

import com.huawei.mycenter.MyCenterModule;

public class RemoteModuleManager {
    static MyCenterModule manager = new MyCenterModule();

    public static Object getRemoteModule(String serviceName) {
        return manager.getRemoteModuleBootstrap(serviceName);
    }

    public static void registerModule(ModuleRegistry moduleInput) {
        manager.register(moduleInput);
    }
}

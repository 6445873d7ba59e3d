package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A module as the process's module manager holds it: the bootstraps of its remote modules by name,
 * which the subclass puts into the map on the first lookup.
 */
public abstract class BaseModule {
    private Map<String, Object> remoteModules;

    public abstract void registerRemoteModule(Map map);

    /**
     * Null for a name the module has no remote module for.
     */
    public synchronized Object getRemoteModuleBootstrap(String name) {
        if (remoteModules == null) {
            remoteModules = new HashMap<>();
            registerRemoteModule(remoteModules);
        }
        return remoteModules.get(name);
    }
}

/*
 * Maps route strings to loaders that build module routers when they are looked up. A registry
 * constructed as a module also registers itself with RemoteModuleManager.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ModuleRegistryImpl implements ModuleRegistry {

    private Map<String, LazyCachedLoader> entries = new HashMap<>();

    public ModuleRegistryImpl(boolean isModule) {
        if (isModule) {
            RemoteModuleManager.registerModule(this);
        }
    }

    @Override
    public void register(String route, LazyCachedLoader loader) {
        // The first registration wins: a route that is already present keeps its loader, and later
        // loaders for it are ignored.
        var target = entries.get(route);
        if (target == null) {
            entries.put(route, loader);
        }
    }

    public LazyCachedLoader find(String route) {
        return entries.get(route);
    }

    @Override
    public ModuleRouter lookup(String route) {
        var loader = entries.get(route);
        // An unknown route yields null; otherwise the router comes from the loader's getValue.
        return loader != null ? loader.getValue() : null;
    }

}

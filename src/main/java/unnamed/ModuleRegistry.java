package unnamed;

/**
 * Registry of the app's modules by name: a module's loader is registered once under its name,
 * and lookup gives the module's ModuleRouter (null for an unknown name).
 */
public interface ModuleRegistry {
    void register(String route, LazyCachedLoader loader);

    ModuleRouter lookup(String route);
}

package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The services one module offers to script (such as the "MyCenter" registry of JS bridges): each
 * service name with its contract class and an optional alias. A subclass names the module and
 * lists its services in registerServices, which runs on the first lookup.
 */
public abstract class ModuleProvider {
    private final Map<String, Entry> entries = new HashMap<>();
    private boolean registered;

    public static final class Entry {
        public final Class<?> type;
        public final String alias;

        Entry(Class<?> type, String alias) {
            this.type = type;
            this.alias = alias;
        }
    }

    public abstract String getName();

    public abstract void registerServices();

    /**
     * A later registration of the same name replaces the earlier one.
     */
    protected void register(String serviceName, Class<?> type, String alias) {
        entries.put(serviceName, new Entry(type, alias));
    }

    /**
     * Null for a name the module does not offer.
     */
    public synchronized Entry find(String serviceName) {
        if (!registered) {
            registered = true;
            registerServices();
        }
        return entries.get(serviceName);
    }
}

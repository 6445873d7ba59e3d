/*
 * Keeps one RegistryEntry per string key in a static map shared by all callers; entries live until
 * release removes and destroys them.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class InstanceRegistry {

    private static Map<String, RegistryEntry> caches = new HashMap<>();

    public static RegistryEntry getOrCreate(String key) {
        // A key already present keeps its existing entry.
        if (!caches.containsKey(key)) {
            caches.put(key, new RegistryEntry());
        }
        return get(key);
    }

    public static RegistryEntry get(String key) {
        return caches.get(key);
    }

    public static void release(String key) {
        // An unknown key is a no-op.
        RegistryEntry instance = caches.remove(key);
        if (instance != null) {
            instance.destroy();
        }
    }
}

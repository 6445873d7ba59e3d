/*
 * Builds an instance of the class that a ServiceMetadata names, using its no-argument constructor.
 * When the metadata is enabled, one instance per class is kept in the given map and reused.
 * Otherwise every call builds a new object. create passes the shared static map.
 */
package unnamed;

import android.util.Log;

public class ApiFactory {
    private static ClassInstanceMap instanceCache = new ClassInstanceMap();

    public static <T> T create(ServiceMetadata metadata) {
        return createWithCache(instanceCache, metadata);
    }

    public static <T> T createWithCache(ClassInstanceMap singletons, ServiceMetadata metadata) {
        try {
            if (metadata != null) {
                if (metadata.isEnabled()) {
                    Object o;
                    // The lookup and the insert both run under a lock on ApiFactory, so concurrent
                    // callers through this method get one instance per class.
                    synchronized (ApiFactory.class) {
                        o = singletons.get(metadata.getTargetClass());
                        if (o == null) {
                            Class<?> clazz = metadata.getTargetClass();
                            o = clazz.newInstance();
                            singletons.put(clazz, o);
                        }
                    }
                    return (T) o;
                } else {
                    Class<?> clazz = metadata.getTargetClass();
                    return (T) clazz.newInstance();
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            Log.e("ApiFactory", "create failed:" + e.getMessage());
            return null;
        }
    }
}

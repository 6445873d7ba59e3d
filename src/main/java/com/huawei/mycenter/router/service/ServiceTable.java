package com.huawei.mycenter.router.service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The service table: for each interface, its implementations by key. The generated tables fill it
 * at start; {@link com.huawei.mycenter.router.ServiceRouter} reads it.
 */
public final class ServiceTable {
    private static final Map<Class<?>, Map<String, ServiceDefinition>> SERVICES = new LinkedHashMap<>();

    private ServiceTable() {
    }

    /**
     * Registers an implementation of an interface under a key; a later entry for the same key
     * replaces the earlier one.
     *
     * @param scope the scope the generated table gives ("Application")
     */
    public static synchronized void register(String scope, Class<?> service, String key,
            Class<?> implementation, boolean singleton) {
        Map<String, ServiceDefinition> byKey = SERVICES.get(service);
        if (byKey == null) {
            byKey = new LinkedHashMap<>();
            SERVICES.put(service, byKey);
        }
        byKey.put(key, new ServiceDefinition(key, implementation, singleton));
    }

    public static void registerService(String scope, Class<?> service, String key,
            Class<?> implementation, boolean singleton) {
        register(scope, service, key, implementation, singleton);
    }

    public static synchronized ServiceDefinition find(Class<?> service, String key) {
        Map<String, ServiceDefinition> byKey = SERVICES.get(service);
        return byKey == null ? null : byKey.get(key);
    }

    public static synchronized List<ServiceDefinition> findAll(Class<?> service) {
        Map<String, ServiceDefinition> byKey = SERVICES.get(service);
        return byKey == null ? Collections.<ServiceDefinition>emptyList() : new ArrayList<>(byKey.values());
    }
}

package com.huawei.mycenter.router.service;

/**
 * A service definition holds a service implementation class and whether it is bound as singleton.
 */
public class ServiceDefinition {

    private final Class implementation;
    private final String label;
    /**
     * Only carried for callers; nothing in this class enforces single instances.
     */
    private final boolean singleton;

    /**
     * Constructor.
     *
     * @param key            key of this definition, must not be null.
     * @param implementation implementation class of the service.
     * @param singleton      indicates if this implementation is needed for
     *                       singleton
     */
    public ServiceDefinition(String key, Class implementation,
                             boolean singleton) {
        // Key is required but only checked, never stored; a null key or implementation fails
        // construction.
        if (null == key || null == implementation) {
            throw new RuntimeException("key and implementation null");
        }
        // Label is always empty, so toString returns an empty string whatever the key.
        label = "";
        this.implementation = implementation;
        this.singleton = singleton;
    }

    /**
     * Get implementation class for the service
     *
     * @return Implementation class of a service.
     */
    public Class getImplementation() {
        return implementation;
    }

    /**
     * Query if this implementation is intended to be a singleton.
     *
     * @return True if this implementation is bound as singleton.
     */
    public boolean isSingleton() {
        return singleton;
    }

    @Override
    public String toString() {
        return label;
    }
}

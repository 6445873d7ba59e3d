/*
 * Process-wide eager singleton that holds the set of service names discovery services add.
 * addServices unions new names into the set, and getServices returns the live HashSet, not a copy.
 */
package com.huawei.hmf.orb.aidl;

import java.util.HashSet;
import java.util.Set;

public class DiscoveryServiceRegistry {

    private static DiscoveryServiceRegistry instance = new DiscoveryServiceRegistry();
    private Set<String> services = new HashSet<>();

    private DiscoveryServiceRegistry() {
    }

    public static DiscoveryServiceRegistry getInstance() {
        return instance;
    }

    public void addServices(Set<String> set) {
        this.services.addAll(set);
    }

    public Set<String> getServices() {
        return this.services;
    }
}

package com.huawei.appgallery.agdprosdk;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

/*
 * Stand-in for the app-gallery card SDK's CardInstanceManager, which the first commit lacks: the card
 * instances by id (filled by the card engine, which is not part of this build) and the packages each
 * instance asked to download.
 */
public final class CardInstanceManager {
    public static final ConcurrentHashMap<Integer, CardInstance> instances = new ConcurrentHashMap<>();

    public static final ConcurrentHashMap<Integer, HashSet<String>> instancePackages = new ConcurrentHashMap<>();

    private CardInstanceManager() {
    }

    public static CardInstance get(int instanceId) {
        return instances.get(instanceId);
    }

    public static CardInstance getCardInstance(int instanceId) {
        return instances.get(instanceId);
    }
}

package com.huawei.hmf.orb.aidl.communicate;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for the service framework SDK (CommunicatorRegistry), which no registry serves: the communicator
 * class for each name that a DataBuffer can carry.
 */

public class CommunicatorRegistry {
    private static final CommunicatorRegistry sInstance = new CommunicatorRegistry();

    private final Map<String, Class<? extends a>> communicators = new HashMap<>();

    public static CommunicatorRegistry getInstance() {
        return sInstance;
    }

    public void register(String uri, Class<? extends a> type) {
        communicators.put(uri, type);
    }

    public Class<? extends a> get(String uri) {
        return communicators.get(uri);
    }
}

package com.huawei.hmf.orb.aidl.communicate;

/*
 * Stand-in for the service framework SDK (CommunicatorRegistry), which no registry serves: only the members
 * that this app calls.
 */

public class CommunicatorRegistry {
    private static com.huawei.hmf.orb.aidl.communicate.CommunicatorRegistry sInstance;

    public static void register(String p0, Class p1) {
    }

    public static com.huawei.hmf.orb.aidl.communicate.CommunicatorRegistry getInstance() {
        if (sInstance == null) {
            sInstance = new CommunicatorRegistry();
        }
        return sInstance;
    }
}

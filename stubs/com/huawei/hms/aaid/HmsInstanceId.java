package com.huawei.hms.aaid;

/*
 * Stand-in for the HMS Core SDK (HmsInstanceId), which no registry serves: only the members that this app calls.
 */
public class HmsInstanceId {
    private static com.huawei.hms.aaid.HmsInstanceId sInstance;

    public static final int TAG = 612;

    public static Object getId() {
        return null;
    }

    public static String getToken(String p0, String p1) {
        return null;
    }

    public static com.huawei.hms.aaid.HmsInstanceId getInstance(android.content.Context p0) {
        if (sInstance == null) {
            sInstance = new HmsInstanceId();
        }
        return sInstance;
    }
}

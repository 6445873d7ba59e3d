package com.huawei.hms.push;

/*
 * Stand-in for the HMS Core SDK (HmsMessaging), which no registry serves: only the members that this app calls.
 */
public class HmsMessaging {
    private static com.huawei.hms.push.HmsMessaging sInstance;

    public static Object turnOnPush() {
        return null;
    }

    public static Object turnOffPush() {
        return null;
    }

    public static com.huawei.hms.push.HmsMessaging getInstance(android.content.Context p0) {
        if (sInstance == null) {
            sInstance = new HmsMessaging();
        }
        return sInstance;
    }
}

package com.huawei.hms.framework.wlac;

/*
 * Stand-in for the HMS Core SDK (WLACManager), which no registry serves: only the members that this app
 * calls.
 */

public class WLACManager {
    private static com.huawei.hms.framework.wlac.WLACManager sInstance;

    public static int getWlacStatus() {
        return 0;
    }

    public static com.huawei.hms.framework.wlac.WLACManager getInstance() {
        if (sInstance == null) {
            sInstance = new WLACManager();
        }
        return sInstance;
    }
}

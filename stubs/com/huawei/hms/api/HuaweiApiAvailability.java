package com.huawei.hms.api;

/*
 * Stand-in for the HMS Core SDK's availability check, which no registry serves. In this build the HMS
 * services are the stand-ins in stubs/; their version is the system property hms.core.version
 * (default 60000000), and a caller that needs a newer one is told to update.
 */

import android.content.Context;

public class HuaweiApiAvailability {
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context, int minVersion) {
        long version = Long.getLong("hms.core.version", 60000000L);
        return version >= minVersion ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
    }
}

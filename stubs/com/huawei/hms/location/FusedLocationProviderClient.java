package com.huawei.hms.location;

/*
 * Stand-in for the HMS Core SDK (FusedLocationProviderClient), which no registry serves: only the members that this app calls.
 */
public class FusedLocationProviderClient {
    public Object requestLocationUpdates(com.huawei.hms.location.LocationRequest p0, com.huawei.hms.location.LocationCallback p1, android.os.Looper p2) {
        return null;
    }

    public void disableBackgroundLocation() {
    }
}

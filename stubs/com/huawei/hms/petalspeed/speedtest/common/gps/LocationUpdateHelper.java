package com.huawei.hms.petalspeed.speedtest.common.gps;

/*
 * Stand-in for the speed-test SDK (LocationUpdateHelper), which no registry serves: the callback that
 * hears a new location.
 */

public class LocationUpdateHelper {
    public interface LocationCallback {
        void updateLocation(Location location);
    }
}

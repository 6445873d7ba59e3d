package com.amap.api.location;

/*
 * Stand-in for the AMap location SDK's AMapLocation (no registry serves the SDK): a framework Location
 * with the error code (k, 0 when located), the city code (f) and the area code (a) of the fix.
 */

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;

    private final String cityCode;

    private final String adCode;

    public AMapLocation(String provider, int errorCode, String cityCode, String adCode) {
        super(provider);
        this.errorCode = errorCode;
        this.cityCode = cityCode;
        this.adCode = adCode;
    }

    /** Error code, 0 when the fix succeeded. */
    public int k() {
        return errorCode;
    }

    /** City code. */
    public String f() {
        return cityCode;
    }

    /** Area code. */
    public String a() {
        return adCode;
    }
}

package com.huawei.hms.location;

/*
 * Stand-in for the HMS location kit's HWLocation, which no registry serves: coordinates, the city and the
 * extra address fields (such as "hw-address-citycode").
 */

import java.util.Collections;
import java.util.Map;

public class HWLocation {
    private final double latitude;

    private final double longitude;

    private final String city;

    private final Map<String, Object> extraInfo;

    public HWLocation(double latitude, double longitude, String city, Map<String, Object> extraInfo) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.extraInfo = extraInfo == null ? Collections.emptyMap() : extraInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}

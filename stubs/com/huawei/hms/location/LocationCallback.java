package com.huawei.hms.location;

/*
 * Stand-in for the HMS location kit's LocationCallback, which no registry serves: hears location updates.
 */

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}

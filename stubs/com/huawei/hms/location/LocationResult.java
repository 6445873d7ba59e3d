package com.huawei.hms.location;

/*
 * Stand-in for the HMS Core SDK (LocationResult), which no registry serves: only the members that this app calls.
 */
public class LocationResult {
    private java.util.List locations;
    private java.util.List hWLocationList;

    public java.util.List getLocations() {
        return locations;
    }

    public java.util.List getHWLocationList() {
        return hWLocationList;
    }
}

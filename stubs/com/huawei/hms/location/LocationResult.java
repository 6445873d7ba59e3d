package com.huawei.hms.location;

/*
 * Stand-in for the HMS location kit's LocationResult, which no registry serves: the positions of one
 * update, as HWLocation and as framework Location.
 */

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationResult {
    private final List<HWLocation> hwLocations;

    public LocationResult(List<HWLocation> hwLocations) {
        this.hwLocations = hwLocations == null ? Collections.emptyList() : hwLocations;
    }

    public List<HWLocation> getHWLocationList() {
        return hwLocations;
    }

    public List<Location> getLocations() {
        List<Location> list = new ArrayList<>();
        for (HWLocation hw : hwLocations) {
            Location location = new Location("hms");
            location.setLatitude(hw.getLatitude());
            location.setLongitude(hw.getLongitude());
            list.add(location);
        }
        return list;
    }
}

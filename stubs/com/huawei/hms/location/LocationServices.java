package com.huawei.hms.location;

/*
 * Stand-in for the HMS Core SDK (LocationServices), which no registry serves: only the members that this app calls.
 */
public class LocationServices {
    public static Object addOnSuccessListener(Object p0) {
        return null;
    }

    public static com.huawei.hms.location.LocationServices getFromLocation(com.huawei.hms.location.GetFromLocationRequest p0) {
        return null;
    }

    public static com.huawei.hms.location.FusedLocationProviderClient getFusedLocationProviderClient(android.content.Context p0) {
        return null;
    }

    public static com.huawei.hms.location.LocationServices getGeocoderService(android.content.Context p0, java.util.Locale p1) {
        return null;
    }
}

package com.huawei.hms.location;

/*
 * Stand-in for the HMS location kit's entry, which no registry serves: its clients answer from the
 * positions in the settings (see LocalPositions).
 */

import android.content.Context;

import java.util.Locale;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }

    public static GeocoderService getGeocoderService(Context context, Locale locale) {
        return new GeocoderService();
    }
}

package com.huawei.hms.location;

/*
 * Part of the stand-in for the HMS location kit, which no registry serves: the positions that the settings
 * give. The device position is the system properties hms.location.latitude and hms.location.longitude.
 * Known places for the geocoder are hms.location.places, entries "latitude,longitude,cityCode,city"
 * separated by ';'; the device position's own place may be given as hms.location.cityCode and
 * hms.location.city.
 */

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class LocalPositions {
    private LocalPositions() {
    }

    /** The device position from the settings, or null when they give none. */
    static HWLocation devicePosition() {
        try {
            double latitude = Double.parseDouble(System.getProperty("hms.location.latitude", ""));
            double longitude = Double.parseDouble(System.getProperty("hms.location.longitude", ""));
            return placeNear(latitude, longitude);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A location at these coordinates carrying the city of the nearest known place. */
    static HWLocation placeNear(double latitude, double longitude) {
        Map<String, Object> extra = new HashMap<>();
        String bestCode = System.getProperty("hms.location.cityCode");
        String bestCity = System.getProperty("hms.location.city");
        double best = Double.MAX_VALUE;
        for (String[] place : places()) {
            try {
                double dLat = Double.parseDouble(place[0]) - latitude;
                double dLng = Double.parseDouble(place[1]) - longitude;
                double distance = dLat * dLat + dLng * dLng;
                if (distance < best) {
                    best = distance;
                    bestCode = place[2];
                    bestCity = place.length > 3 ? place[3] : null;
                }
            } catch (NumberFormatException e) {
                // an entry that is not a place is skipped
            }
        }
        if (bestCode != null) {
            extra.put("hw-address-citycode", bestCode);
        }
        return new HWLocation(latitude, longitude, bestCity, extra);
    }

    private static List<String[]> places() {
        List<String[]> list = new ArrayList<>();
        for (String entry : System.getProperty("hms.location.places", "").split(";")) {
            String[] parts = entry.trim().split(",");
            if (parts.length >= 3) {
                list.add(parts);
            }
        }
        return list;
    }
}

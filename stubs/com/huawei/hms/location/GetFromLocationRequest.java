package com.huawei.hms.location;

/*
 * Stand-in for the HMS location kit's reverse-geocoding request, which no registry serves.
 */

public class GetFromLocationRequest {
    private final double latitude;

    private final double longitude;

    private final int maxResults;

    public GetFromLocationRequest(double latitude, double longitude, int maxResults) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.maxResults = maxResults;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMaxResults() {
        return maxResults;
    }
}

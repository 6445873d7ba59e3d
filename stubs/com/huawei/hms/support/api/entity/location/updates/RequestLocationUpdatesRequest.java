package com.huawei.hms.support.api.entity.location.updates;

/*
 * Stand-in for the HMS Core SDK (RequestLocationUpdatesRequest), which no registry serves: only the members
 * that this app calls.
 */

public class RequestLocationUpdatesRequest {
    private String tid;
    private com.huawei.hms.location.LocationRequest locationRequest;
    private String uuid;

    public String getTid() {
        return tid;
    }

    public com.huawei.hms.location.LocationRequest getLocationRequest() {
        return locationRequest;
    }

    public String getUuid() {
        return uuid;
    }
}

package com.huawei.appgallery.agd.api;

/*
 * Stand-in for the app-gallery SDK (ConnectionResult), which no registry serves: only the members that this
 * app calls.
 */

public class ConnectionResult {
    public void startResolutionForResult(Object p0, int p1) {
    }
}

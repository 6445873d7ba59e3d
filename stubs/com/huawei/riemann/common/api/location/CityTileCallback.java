package com.huawei.riemann.common.api.location;

/*
 * Stand-in for the location kit (CityTileCallback), which no registry serves: only the members that this
 * app calls.
 */

public interface CityTileCallback {
}

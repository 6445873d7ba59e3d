package com.huawei.hms.location;

/*
 * Stand-in for the HMS Core SDK (LocationCallback), which no registry serves: only the members that this app calls.
 */
public class LocationCallback {
}

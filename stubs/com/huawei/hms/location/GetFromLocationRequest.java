package com.huawei.hms.location;

/*
 * Stand-in for the HMS Core SDK (GetFromLocationRequest), which no registry serves: only the members that this app calls.
 */
public class GetFromLocationRequest {
    public GetFromLocationRequest(double p0, double p1, int p2) {
    }
}

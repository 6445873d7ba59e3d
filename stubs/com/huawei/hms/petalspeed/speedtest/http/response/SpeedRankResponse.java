package com.huawei.hms.petalspeed.speedtest.http.response;

/*
 * Stand-in for the speed-test SDK (SpeedRankResponse), which no registry serves: only the members that this
 * app calls.
 */

public class SpeedRankResponse {
    private int rank;

    public int getRank() {
        return rank;
    }
}

package com.huawei.hms.petalspeed.mobileinfo.bean;

/*
 * Stand-in for the speed-test SDK (DataNeighborCellInfo), which no registry serves: only the members that
 * this app calls.
 */

public class DataNeighborCellInfo {
}

package com.huawei.hms.petalspeed.mobileinfo.bean;

/*
 * Stand-in for the speed-test SDK (DataNeighborCellInfo), which no registry serves: only the members that
 * this app calls.
 */

public class DataNeighborCellInfo {
    private final DataCellInfo cellInfo;
    private final DataSignalStrength signalStrength;

    public DataNeighborCellInfo(DataCellInfo p0, DataSignalStrength p1) {
        this.cellInfo = p0;
        this.signalStrength = p1;
    }
}

package com.huawei.hms.petalspeed.mobileinfo.bean;

/*
 * Stand-in for the speed-test SDK (DataSimInfo), which no registry serves: only the members that this app calls.
 */

public class DataSimInfo {
    private Object simCarrierName;
    private Object operatorName;

    public Object getSimCarrierName() {
        return simCarrierName;
    }

    public Object getOperatorName() {
        return operatorName;
    }
}

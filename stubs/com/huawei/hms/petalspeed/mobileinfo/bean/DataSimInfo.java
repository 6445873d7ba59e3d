package com.huawei.hms.petalspeed.mobileinfo.bean;

/*
 * Stand-in for the speed-test SDK (DataSimInfo), which no registry serves: a SIM card's carrier names.
 */

public class DataSimInfo {
    private String simCarrierName;
    private String operatorName;

    public String getSimCarrierName() {
        return simCarrierName;
    }

    public void setSimCarrierName(String simCarrierName) {
        this.simCarrierName = simCarrierName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}

package com.huawei.hms.petalspeed.mobileinfo.bean;

/*
 * Stand-in for the speed-test SDK (DataSignalStrengthNr), which no registry serves: only the members that
 * this app calls.
 */

public class DataSignalStrengthNr {
    private Object nrSsRsrp;
    private Object nrSsRsrq;
    private Object nrSsSinr;
    private Object nrCsiRsrp;
    private Object nrCsiRsrq;
    private Object nrCsiSinr;

    public Object getNrSsRsrp() {
        return nrSsRsrp;
    }

    public Object getNrSsRsrq() {
        return nrSsRsrq;
    }

    public Object getNrSsSinr() {
        return nrSsSinr;
    }

    public Object getNrCsiRsrp() {
        return nrCsiRsrp;
    }

    public Object getNrCsiRsrq() {
        return nrCsiRsrq;
    }

    public Object getNrCsiSinr() {
        return nrCsiSinr;
    }
}

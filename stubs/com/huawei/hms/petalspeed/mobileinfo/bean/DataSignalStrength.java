package com.huawei.hms.petalspeed.mobileinfo.bean;

/*
 * Stand-in for the speed-test SDK (DataSignalStrength), which no registry serves: only the members that
 * this app calls.
 */

public class DataSignalStrength {
    private int rssi;
    private int rsrq;
    private int sinr;
    private int rsrp;
    private int dbm;
    private int asu;
    private int level;
    private com.huawei.hms.petalspeed.mobileinfo.bean.DataSignalStrengthNr dataNr;
    private int evdoEcio;
    private int wcdmaRscp;
    private int cqi;
    private int enumType;
    private int actualNetwork;
    private int networkMode;

    public DataSignalStrength(int p0) {
    }

    public int getRssi() {
        return rssi;
    }

    public int getRsrq() {
        return rsrq;
    }

    public int getSinr() {
        return sinr;
    }

    public int getRsrp() {
        return rsrp;
    }

    public int getDbm() {
        return dbm;
    }

    public int getAsu() {
        return asu;
    }

    public int getLevel() {
        return level;
    }

    public Object getActualNetwork() {
        return null;
    }

    public Object getCqi() {
        return null;
    }

    public com.huawei.hms.petalspeed.mobileinfo.bean.DataSignalStrengthNr getDataNr() {
        return dataNr;
    }

    public void setRssi(int p0) {
        this.rssi = p0;
    }

    public void setLevel(int p0) {
        this.level = p0;
    }

    public void setAsu(int p0) {
        this.asu = p0;
    }

    public void setEvdoEcio(int p0) {
        this.evdoEcio = p0;
    }

    public void setSinr(int p0) {
        this.sinr = p0;
    }

    public void setWcdmaRscp(int p0) {
        this.wcdmaRscp = p0;
    }

    public void setRsrp(int p0) {
        this.rsrp = p0;
    }

    public void setRsrq(int p0) {
        this.rsrq = p0;
    }

    public void setCqi(int p0) {
        this.cqi = p0;
    }

    public void setNrData(int p0, int p1, int p2, int p3, int p4, int p5) {
    }

    public int getEnumType() {
        return enumType;
    }

    public void setActualNetwork(int p0) {
        this.actualNetwork = p0;
    }

    public void setNetworkMode(int p0) {
        this.networkMode = p0;
    }
}

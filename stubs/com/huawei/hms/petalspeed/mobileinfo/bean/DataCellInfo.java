package com.huawei.hms.petalspeed.mobileinfo.bean;

/*
 * Stand-in for the speed-test SDK (DataCellInfo), which no registry serves: only the members that this app
 * calls.
 */

public class DataCellInfo {
    private Object cid;
    private int psc;
    private int pci;
    private int lac;
    private int mcc;
    private int mnc;
    private int arfcn;
    private com.huawei.hms.petalspeed.mobileinfo.bean.MobileNetworkType cellNetworkType;
    private int ci;
    private int cdmaBid;
    private int cdmaNid;
    private int cdmaSid;
    private int eci;
    private int[] bands;
    private long nci;
    private int enumType;
    private int actualNetwork;
    private int networkMode;

    public DataCellInfo(int p0) {
    }

    public DataCellInfo(int p0, int p1, long p2) {
    }

    public DataCellInfo(int p0, int p1, int p2) {
    }

    public Object getCid() {
        return cid;
    }

    public int getPsc() {
        return psc;
    }

    public int getPci() {
        return pci;
    }

    public int getLac() {
        return lac;
    }

    public int getMcc() {
        return mcc;
    }

    public int getMnc() {
        return mnc;
    }

    public String getBands() {
        return null;
    }

    public int getArfcn() {
        return arfcn;
    }

    public com.huawei.hms.petalspeed.mobileinfo.bean.MobileNetworkType getCellNetworkType() {
        return cellNetworkType;
    }

    public void setCi(int p0) {
        this.ci = p0;
    }

    public void setPsc(int p0) {
        this.psc = p0;
    }

    public void setArfcn(int p0) {
        this.arfcn = p0;
    }

    public void setMcc(int p0) {
        this.mcc = p0;
    }

    public void setMnc(int p0) {
        this.mnc = p0;
    }

    public void setCdmaBid(int p0) {
        this.cdmaBid = p0;
    }

    public void setCdmaNid(int p0) {
        this.cdmaNid = p0;
    }

    public void setCdmaSid(int p0) {
        this.cdmaSid = p0;
    }

    public void setEci(int p0) {
        this.eci = p0;
    }

    public void setBands(int[] p0) {
        this.bands = p0;
    }

    public void setPci(int p0) {
        this.pci = p0;
    }

    public void setNci(long p0) {
        this.nci = p0;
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

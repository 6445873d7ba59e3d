/*
 * State report for a package, holding a status type, a status, a progress value and a version
 * string. The four-argument constructor fills every field except versionNum. The empty constructor
 * leaves the ints at 0 and the strings null.
 */
package com.huawei.mycenter.networkapikit.bean.agd;

public class StateInfo {
    private String packageName;
    private int progress;
    private int status;
    private int statusType;
    private String versionNum;

    public StateInfo() {
    }

    /**
     * The parameters put statusType before status and progress last, unlike the field declaration
     * order. Swapping two int arguments still compiles without error.
     */
    public StateInfo(String packageName, int statusType, int status, int progress) {
        this.packageName = packageName;
        this.statusType = statusType;
        this.status = status;
        this.progress = progress;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public int getProgress() {
        return this.progress;
    }

    public int getStatus() {
        return this.status;
    }

    public int getStatusType() {
        return this.statusType;
    }

    public String getVersionNum() {
        this.versionNum = "1.0.1.300";
        return this.versionNum;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusType(int statusType) {
        this.statusType = statusType;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }
}

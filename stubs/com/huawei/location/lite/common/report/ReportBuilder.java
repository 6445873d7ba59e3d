package com.huawei.location.lite.common.report;

/*
 * Stand-in for the location kit (ReportBuilder), which no registry serves: only the members that this app calls.
 */

public class ReportBuilder {
    private Object transactionID;
    private Object packageValue;
    private String result;
    private String errorCode;
    private String apiName;

    public void setTransactionID(Object p0) {
        this.transactionID = p0;
    }

    public void setPackage(Object p0) {
        this.packageValue = p0;
    }

    public void setResult(String p0) {
        this.result = p0;
    }

    public void setCostTime() {
    }

    public void setCallTime() {
    }

    public void setErrorCode(String p0) {
        this.errorCode = p0;
    }

    public void setApiName(String p0) {
        this.apiName = p0;
    }
}

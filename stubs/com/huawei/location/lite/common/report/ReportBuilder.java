package com.huawei.location.lite.common.report;

/*
 * Stand-in for the location kit's report record, which no registry serves: one API call's transaction,
 * caller package and version, API name, result or error code, call time and cost (milliseconds from
 * setCallTime to setCostTime).
 */

import android.os.SystemClock;

public class ReportBuilder {
    private String transactionId;

    private String packageName;

    private String cpAppVersion;

    private String apiName;

    private String result;

    private String errorCode;

    private long callTime = SystemClock.elapsedRealtime();

    private long costTime;

    public void setTransactionID(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setPackage(String packageName) {
        this.packageName = packageName;
    }

    public void setCpAppVersion(String cpAppVersion) {
        this.cpAppVersion = cpAppVersion;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /** Starts timing a call. */
    public void setCallTime() {
        callTime = SystemClock.elapsedRealtime();
    }

    /** Stops timing the call. */
    public void setCostTime() {
        costTime = SystemClock.elapsedRealtime() - callTime;
    }
}

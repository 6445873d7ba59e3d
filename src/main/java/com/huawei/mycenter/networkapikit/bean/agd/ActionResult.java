/*
 * Result of an action for one package, identified by transactionID, with an action type and an int
 * result code. It can be filled field by field after the empty constructor or all at once through
 * the four-argument one.
 */
package com.huawei.mycenter.networkapikit.bean.agd;

public class ActionResult {
    private String actionType;
    private String packageName;
    private int resultCode;
    private String transactionID;

    public ActionResult() {
    }

    /**
     * The argument order is packageName, actionType, transactionID, resultCode, which differs from
     * the order toString prints.
     */
    public ActionResult(String packageName, String actionType, String transactionID, int resultCode) {
        this.packageName = packageName;
        this.actionType = actionType;
        this.transactionID = transactionID;
        this.resultCode = resultCode;
    }

    public String getActionType() {
        return this.actionType;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public String getTransactionID() {
        return this.transactionID;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    @Override
    public String toString() {
        return "ActionResult{packageName='" + this.packageName + "', actionType='" + this.actionType + "', " +
                "resultCode=" + this.resultCode + ", transactionID='" + this.transactionID + "'" +
                '}';
    }
}

/*
 * Holds the outcome of a payment attempt: an API connection code, a pay status code, the ticketId
 * and a nested PayResultData with a return code and an error message. All members are plain
 * accessors with no checks.
 */
package com.huawei.mycenter.networkapikit.bean;

public class PayResultBean {

    public static final int CONNECTION_FAILED = 101;

    public static final int CONNECTION_SUSPENDED = 102;

    /**
     * Has the same value, 101, as CONNECTION_FAILED, so a code of 101 matches both constants and
     * does not show which one was meant.
     */
    public static final int OPEN_PAYMENT_PAGE_EXCEPTION = 101;

    private int apiConnectionCode;

    private PayResultData mPayResultData;

    private int payStatusCode;

    private String ticketId;

    public int getApiConnectionCode() {
        return apiConnectionCode;
    }

    public PayResultData getPayResultData() {
        return mPayResultData;
    }

    public int getPayStatusCode() {
        return payStatusCode;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setApiConnectionCode(int apiConnectionCode) {
        this.apiConnectionCode = apiConnectionCode;
    }

    public void setPayResultData(PayResultData payResultData) {
        mPayResultData = payResultData;
    }

    public void setPayStatusCode(int payStatusCode) {
        this.payStatusCode = payStatusCode;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    /**
     * returnCode is an int that starts at 0, and errMsg starts null until set.
     */
    public static class PayResultData {

        private String errMsg;

        private int returnCode;

        public String getErrMsg() {
            return errMsg;
        }

        public int getReturnCode() {
            return returnCode;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public void setReturnCode(int returnCode) {
            this.returnCode = returnCode;
        }
    }
}

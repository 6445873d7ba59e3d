package com.huawei.mycenter.module.card.bean;

/**
 * Result of one card share (silent capture), handed back to the web page as JSON.
 */
public class ShareActionResult {
    private int resultCode;
    private String resultMsg;
    private String ticketId;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }
}

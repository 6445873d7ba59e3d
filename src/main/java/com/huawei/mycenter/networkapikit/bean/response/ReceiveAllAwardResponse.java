/*
 * Response to claiming all awards, adding a suggested recheck interval and a check ID to the
 * inherited fields.
 */
package com.huawei.mycenter.networkapikit.bean.response;

/**
 * 领取所有奖励的返回
 */

public class ReceiveAllAwardResponse extends BaseReceiveAllAwardResponse {

    /**
     * 建议的下次检查时间间隔
     */
    private int adviceChkInterval;

    /**
     * 检查ID
     */
    private String checkID;

    /**
     * Raw interval as sent by the server, and 0 when absent.
     */
    public int getAdviceChkInterval() {
        return adviceChkInterval;
    }

    public void setAdviceChkInterval(int adviceChkInterval) {
        this.adviceChkInterval = adviceChkInterval;
    }

    public String getCheckID() {
        return checkID;
    }

    public void setCheckID(String checkID) {
        this.checkID = checkID;
    }
}

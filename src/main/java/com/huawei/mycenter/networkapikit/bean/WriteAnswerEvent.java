/*
 * Carries a question id and an answer id, set through the constructor or the setters.
 */
package com.huawei.mycenter.networkapikit.bean;

public class WriteAnswerEvent {
    /**
     * The only constructor, so both ids are given at creation.
     */
    public WriteAnswerEvent(String qId, String aId) {
        this.qId = qId;
        this.aId = aId;
    }

    private String qId;
    private String aId;

    public String getaId() {
        return aId;
    }

    public String getqId() {
        return qId;
    }

    public void setaId(String aId) {
        this.aId = aId;
    }

    public void setqId(String qId) {
        this.qId = qId;
    }
}

package com.huawei.mycenter.networkapikit.bean;

/**
 * Posted on the bus when the comment count of one content item (a campaign or article) changed.
 */
public class HotCommentNumEvent {
    private final String cId;

    public HotCommentNumEvent(String cId) {
        this.cId = cId;
    }

    public String getcId() {
        return cId;
    }
}

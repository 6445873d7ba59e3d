/*
 * Sends a reply message for a feedback item, holding the feedback ID and the reply text.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class FeedBackReplyRequest extends BaseRequest {
    // 反馈ID
    private String feedBackID;

    // 回复内容
    private String msgContent;

    @NonNull
    @Override
    public String generateCacheKey() {
        // The reply text goes into the key in full, so the key grows with the message, and a null
        // feedBackID appears unquoted as null.
        return "FeedBackDetailRequest{" +
                "msgContent='" + msgContent + '\'' +
                ", feedBackID=" + feedBackID +
                '}';
    }

    public String getFeedBackID() {
        return feedBackID;
    }

    public void setFeedBackID(String feedBackID) {
        this.feedBackID = feedBackID;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

}

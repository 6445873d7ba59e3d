/*
 * Request body for asking which feedback items are unread. The constructor sets the token, the
 * channel and an optional problem id, while ordering and page size are set only through setters.
 */
package com.huawei.phoneservice.feedback.entity;

import androidx.annotation.Nullable;

import unnamed.JsonKey;

public class GetUnreadRequest {

    @JsonKey("accessToken")
    private String accessToken;

    /**
     * The channel is serialized under the JSON key "problemSourceCode", so the accessor names
     * differ from the wire name.
     */
    @JsonKey("problemSourceCode")
    private String channel;

    /**
     * Neither orderType nor pageSize is set by the constructor, so both stay 0 until setOrderType
     * or setPageSize is called.
     */
    @JsonKey("orderType")
    private int orderType;

    @JsonKey("pageSize")
    private int pageSize;

    @JsonKey("problemId")
    private String problemId;

    /**
     * problemId may be null, which the annotation permits.
     */
    public GetUnreadRequest(String accessToken, String channel, @Nullable String problemId) {
        this.accessToken = accessToken;
        this.channel = channel;
        this.problemId = problemId;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getChannel() {
        return this.channel;
    }

    public int getOrderType() {
        return this.orderType;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public String getProblemId() {
        return this.problemId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProblemId(String problemId) {
        this.problemId = problemId;
    }
}

/*
 * Carries channel, knowledge id and user account strings for a knowledge statistics request. Each
 * is written under its JsonKey name and is filled through setters; unset ones stay null.
 */
package com.huawei.phoneservice.faq.common.webapi.request;

import unnamed.JsonKey;

public class FaqStatisticsKnowledgeRequest {
    @JsonKey("channel")
    private String channel;

    @JsonKey("knowledgeId")
    private String knowledgeId;

    @JsonKey("userAccount")
    private String userAccount;

    public String getChannel() {
        return channel;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}

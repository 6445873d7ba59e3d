/*
 * Holds an evaluation request body: channel, knowledge id and score, each a string written under
 * its JsonKey name. Score is kept as text, so any numeric form is up to the caller.
 */
package com.huawei.phoneservice.faq.common.webapi.request;

import unnamed.JsonKey;

public class FaqEvaluateRequest {

    @JsonKey("channel")
    private String channel;

    @JsonKey("knowledgeId")
    private String knowledgeId;

    @JsonKey("score")
    private String score;

    public String getChannel() {
        return channel;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public String getScore() {
        return score;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public void setScore(String score) {
        this.score = score;
    }
}

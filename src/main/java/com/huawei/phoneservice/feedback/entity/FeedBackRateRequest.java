/*
 * Request body for rating a feedback item, carrying an access token, the problem id and the score.
 * Each is a String bound to its JSON key through JsonKey.
 */
package com.huawei.phoneservice.feedback.entity;

import unnamed.JsonKey;

public class FeedBackRateRequest {
    @JsonKey("accessToken")
    private String accessToken;

    @JsonKey("problemId")
    private String problemId;

    /**
     * The score is kept as a String, so any numeric rating must be converted by the caller.
     */
    @JsonKey("score")
    private String score;

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getProblemId() {
        return this.problemId;
    }

    public String getScore() {
        return this.score;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setProblemId(String problemId) {
        this.problemId = problemId;
    }

    public void setScore(String score) {
        this.score = score;
    }
}

/*
 * Request body for reading the state of one feedback item by access token and problem id.
 */
package com.huawei.phoneservice.feedback.entity;

import unnamed.JsonKey;

public class FeedBackStateRequest {
    @JsonKey("accessToken")
    private String accessToken;
    /**
     * The field and its accessors use the spelling prombleId, but it is serialized under the JSON
     * key "problemId".
     */
    @JsonKey("problemId")
    private String prombleId;

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getPrombleId() {
        return this.prombleId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setPrombleId(String prombleId) {
        this.prombleId = prombleId;
    }
}

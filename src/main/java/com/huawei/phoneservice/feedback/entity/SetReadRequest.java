/*
 * Request body that names an access token and a problem id. Both are serialized under keys of the
 * same name and marked non-null in the constructor.
 */
package com.huawei.phoneservice.feedback.entity;

import androidx.annotation.NonNull;

import unnamed.JsonKey;

public class SetReadRequest {
    @JsonKey(value = "accessToken")
    public String accessToken;
    @JsonKey(value = "problemId")
    public String problemId;

    public SetReadRequest(@NonNull String accessToken, @NonNull String problemId) {
        this.accessToken = accessToken;
        this.problemId = problemId;
    }
}

/*
 * Request body that carries one appId under the JSON key "appId"; the constructor marks it
 * non-null.
 */
package com.huawei.phoneservice.feedback.entity;

import androidx.annotation.NonNull;

import unnamed.JsonKey;

public class SecretKeyRequest {
    @JsonKey(value = "appId")
    public String appId;

    public SecretKeyRequest(@NonNull String appId) {
        this.appId = appId;
    }
}

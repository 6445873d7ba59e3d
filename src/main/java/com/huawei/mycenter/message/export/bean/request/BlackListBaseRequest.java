/*
 * Request bean holding one blackUid value, written to JSON under the name blackUid, and shared by
 * the add and remove block-list request subtypes.
 */
package com.huawei.mycenter.message.export.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import unnamed.JsonName;

public class BlackListBaseRequest extends BaseRequest {
    @JsonName(name = "blackUid")
    String blackUid;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Every instance yields the same cache key, whatever blackUid holds.
        return "";
    }

    public String getBlackUid() {
        return blackUid;
    }

    public void setBlackUid(String blackUid) {
        this.blackUid = blackUid;
    }
}

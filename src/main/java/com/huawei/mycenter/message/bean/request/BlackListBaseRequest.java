/*
 * Request that carries one user ID, tagged with the JSON name "blackUid", shared by the add-to and
 * remove-from blacklist requests.
 */
package com.huawei.mycenter.message.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import unnamed.JsonName;

/**
 * 黑名单基础请求
 */
public class BlackListBaseRequest extends BaseRequest {
    @JsonName(name = "blackUid")
    String blackUid;

    @Override
    @NonNull
    public String generateCacheKey() {
        // Gives the same key for every request, whatever blackUid holds.
        return "";
    }

    public String getBlackUid() {
        return blackUid;
    }

    public void setBlackUid(String blackUid) {
        this.blackUid = blackUid;
    }
}

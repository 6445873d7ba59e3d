/*
 * Cursor-paged request for one user's posts, with the user id sent under the key userID. It turns
 * data caching on and appends the user id to the parent cursor key, so each user's pages get
 * separate cache keys.
 */
package com.huawei.mycenter.community.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseCursorRequest;

import unnamed.JsonKey;

public class MyPostRequest extends BaseCursorRequest {

    /**
     * 用户ID
     */
    @JsonKey(name = "userID")
    private String usersID;

    @Override
    public boolean needDataCache() {
        return true;
    }

    @NonNull
    @Override
    public String generateCacheKey() {
        return super.generateCacheKey() + "MyPostRequest{" +
                "usersID='" + usersID + '\'' +
                '}';
    }

    public String getUsersID() {
        return usersID;
    }

    public void setUsersID(String usersID) {
        this.usersID = usersID;
    }
}

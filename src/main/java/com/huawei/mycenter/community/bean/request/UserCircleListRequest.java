/*
 * Cursor-paged request for one user's circles, with the user id sent under the key userID. It
 * turns data caching on and appends the id to the parent cursor key; for example, user u1 adds
 * UserCircleListRequest{usersID='u1'}.
 */
package com.huawei.mycenter.community.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseCursorRequest;

import unnamed.JsonKey;

public class UserCircleListRequest extends BaseCursorRequest {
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
        return super.generateCacheKey() +"UserCircleListRequest{" +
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

/*
 * Wraps one user ID for a community user-info lookup and derives a cache key from it.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import unnamed.RemoteFieldName;

/**
 * 社区用户信息请求
 */
public class CommunityUserInfoRequest extends BaseRequest {
    /**
     * The field is named usersID while its annotation gives the name userID.
     */
    @RemoteFieldName(name = "userID")
    private String usersID;


    @NonNull
    @Override
    public String generateCacheKey() {
        // The key depends only on usersID, so two requests for the same user share one key.
        return "CommunityUserInfoRequest{" +
                /* query parameter */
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

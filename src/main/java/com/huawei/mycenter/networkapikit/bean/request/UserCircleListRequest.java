/*
 * Cursor-paged request scoped to one user ID held in usersID; its cache key appends the quoted ID
 * to the BaseCursorRequest key, and needDataCache returns true.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseCursorRequest;

import unnamed.JsonName;

/**
 * 查询用户加入的圈子列表
 */
public class UserCircleListRequest extends BaseCursorRequest {
    /**
     * Annotated with the JSON name userID, which differs from the Java name usersID.
     */
    @JsonName(name = "userID")
    private String usersID; //查询人的ID

    @Override
    public @NonNull String generateCacheKey() {
        return super.generateCacheKey()
                + "UserCircleListRequest{" +
                "usersID='" + usersID + '\'' +
                '}';
    }

    public String getUsersID() {
        return usersID;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    public void setUsersID(String usersID) {
        this.usersID = usersID;
    }
}

/*
 * Cursor-paged request scoped to one user ID; the cache key appends this class's part after the
 * key built by BaseCursorRequest.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseCursorRequest;

import unnamed.JsonName;

public class MyPostRequest extends BaseCursorRequest {
    /**
     * The Java field is usersID, but it is annotated with the JSON name userID.
     */
    @JsonName(name = "userID")
    private String usersID;

    @Override
    public @NonNull String generateCacheKey() {
        return super.generateCacheKey()
                + "MyPostRequest{" +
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

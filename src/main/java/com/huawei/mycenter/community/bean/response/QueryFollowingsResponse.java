/*
 * Returns a list of follow entries and a String cursor. Both fields are package-private, each with
 * a getter and setter pair.
 */
package com.huawei.mycenter.community.bean.response;

import com.huawei.mycenter.community.bean.UserFollowInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class QueryFollowingsResponse extends BaseResponse {
    List<UserFollowInfo> userFollowInfoList;
    /**
     * Stored exactly as given, null included; this class does not interpret or advance it.
     */
    String cursor;

    public String getCursor() {
        return cursor;
    }

    public List<UserFollowInfo> getUserFollowInfoList() {
        return userFollowInfoList;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setUserFollowInfoList(List<UserFollowInfo> userFollowInfoList) {
        this.userFollowInfoList = userFollowInfoList;
    }
}

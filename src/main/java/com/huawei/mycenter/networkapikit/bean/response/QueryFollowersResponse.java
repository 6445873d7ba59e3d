/*
 * Returns one page of follow records and a cursor string. Both fields are package-private, so
 * other classes in this package can set them without going through the setters.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.UserFollowInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class QueryFollowersResponse extends BaseResponse {
    /**
     * 关注列表
     */
    List<UserFollowInfo> userFollowInfoList;

    /**
     * 关注游标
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

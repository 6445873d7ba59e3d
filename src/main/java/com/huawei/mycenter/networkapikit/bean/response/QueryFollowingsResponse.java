/*
 * Carries one page of follow results, a list of UserFollowInfo entries plus a cursor string, on
 * top of the BaseResponse fields. Both fields are package-private, so code in the same package can
 * read or set them without the accessors.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.UserFollowInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class QueryFollowingsResponse extends BaseResponse {
    String cursor;
    List<UserFollowInfo> userFollowInfoList;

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

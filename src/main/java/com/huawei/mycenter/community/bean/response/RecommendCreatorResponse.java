/*
 * Returns recommended creators with an int cursor and a hasMore flag. The cursor is an int here,
 * unlike the String cursors in other responses of this package.
 */
package com.huawei.mycenter.community.bean.response;

import com.huawei.mycenter.networkapikit.bean.community.UserInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class RecommendCreatorResponse extends BaseResponse {
    private List<UserInfo> userInfoList;
    private int cursor;
    /**
     * False until set, since boolean fields default to false.
     */
    private boolean hasMore;

    public int getCursor() {
        return cursor;
    }

    public List<UserInfo> getUserInfoList() {
        return userInfoList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setUserInfoList(List<UserInfo> userInfoList) {
        this.userInfoList = userInfoList;
    }
}

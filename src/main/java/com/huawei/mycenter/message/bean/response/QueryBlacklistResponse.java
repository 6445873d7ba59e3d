/*
 * Response for one blacklist page, holding the user entries and the cursor for the next page.
 * MsgBlacklistActivity stores the cursor and treats a null or empty value as meaning no further
 * page exists.
 */
package com.huawei.mycenter.message.bean.response;

import com.huawei.mycenter.accountkit.bean.IMUserInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * 黑名单列表响应对象
 *
 */
public class QueryBlacklistResponse extends BaseResponse {

    private String cursor;

    private List<IMUserInfo> userInfoList;

    public String getCursor() {
        return cursor;
    }

    public List<IMUserInfo> getUserInfoList() {
        return userInfoList;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setUserInfoList(List<IMUserInfo> userInfoList) {
        this.userInfoList = userInfoList;
    }
}

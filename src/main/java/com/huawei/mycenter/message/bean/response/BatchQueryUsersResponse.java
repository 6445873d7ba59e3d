/*
 * Response holding IMUserInfo entries from a batch user query. The list is exposed through a plain
 * getter and setter with no copying and no null handling.
 */
package com.huawei.mycenter.message.bean.response;

import com.huawei.mycenter.accountkit.bean.IMUserInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * 批量查询成员列表响应对象
 *
 */
public class BatchQueryUsersResponse extends BaseResponse {

    List<IMUserInfo> userInfoList;

    public List<IMUserInfo> getUserInfoList() {
        return userInfoList;
    }

    public void setUserInfoList(List<IMUserInfo> userInfoList) {
        this.userInfoList = userInfoList;
    }
}

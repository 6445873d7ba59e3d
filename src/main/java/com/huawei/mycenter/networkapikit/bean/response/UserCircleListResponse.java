/*
 * Holds one page of a user's circles, a list of CircleProfile entries and a cursor string, beside
 * the BaseResponse fields. The accessors store and return references as they are, so unset fields
 * stay null.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class UserCircleListResponse extends BaseResponse {
    private List<CircleProfile> circleList;
    private String cursor;

    public List<CircleProfile> getCircleList() {
        return circleList;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCircleList(List<CircleProfile> circleList) {
        this.circleList = circleList;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }
}

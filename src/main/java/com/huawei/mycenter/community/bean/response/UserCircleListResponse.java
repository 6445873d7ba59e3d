/*
 * Returns a user's circles as CircleProfile entries with a String cursor, through plain getters
 * and setters.
 */
package com.huawei.mycenter.community.bean.response;

import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class UserCircleListResponse extends BaseResponse {

    /**
     * Holds CircleProfile, not the Circle type used by CircleListResponse, though the field shares
     * its name.
     */
    private List<CircleProfile> circleList;
    /**
     * 游标
     */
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

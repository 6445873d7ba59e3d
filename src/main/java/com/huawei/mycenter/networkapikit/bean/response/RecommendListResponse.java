/*
 * Carries one batch of recommended circles and a count of records left, on top of BaseResponse
 * fields.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class RecommendListResponse extends BaseResponse {
    /**
     * Null until set; the setter stores the given list reference and the getter returns that same
     * reference.
     */
    private List<CircleProfile> circleList;
    private int leftRecordsCount;

    public List<CircleProfile> getCircleList() {
        return circleList;
    }

    public int getLeftRecordsCount() {
        return leftRecordsCount;
    }

    public void setCircleList(List<CircleProfile> circleList) {
        this.circleList = circleList;
    }

    public void setLeftRecordsCount(int leftRecordsCount) {
        this.leftRecordsCount = leftRecordsCount;
    }
}

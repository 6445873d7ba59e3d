/*
 * Holds one page of circles plus three Integer counters and flags received with it, each exposed
 * through a getter and setter pair with no other logic.
 */
package com.huawei.mycenter.community.bean.response;

import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

import unnamed.RemoteFieldName;

public class CircleListResponse extends BaseResponse {

    /**
     * No field here uses these int constants directly. Comparing one against a getter's Integer
     * result unboxes that result, which throws NullPointerException when the field was never set.
     */
    public static final int SHOW_FLAG_NONE = 0;
    public static final int SHOW_FLAG_PINNED = 1;
    public static final int SHOW_FLAG_FIXED = 2;
    @RemoteFieldName(name = "circleList")
    private List<Circle> circleList;
    @RemoteFieldName(name = "moreCircleFlag")
    private Integer moreCircleFlag;
    /**
     * Unlike the other three fields, this one's annotated name, leftRecordsCount, does not match
     * its Java name, circleLeftRecordsCount.
     */
    @RemoteFieldName(name = "leftRecordsCount")
    private Integer circleLeftRecordsCount;
    @RemoteFieldName(name = "showHotCircleFlag")
    private Integer showHotCircleFlag;

    public Integer getCircleLeftRecordsCount() {
        return circleLeftRecordsCount;
    }

    public List<Circle> getCircleList() {
        return circleList;
    }

    public Integer getMoreCircleFlag() {
        return moreCircleFlag;
    }

    public Integer getShowHotCircleFlag() {
        return showHotCircleFlag;
    }

    public void setCircleLeftRecordsCount(Integer circleLeftRecordsCount) {
        this.circleLeftRecordsCount = circleLeftRecordsCount;
    }

    public void setCircleList(List<Circle> circleList) {
        this.circleList = circleList;
    }

    public void setMoreCircleFlag(Integer moreCircleFlag) {
        this.moreCircleFlag = moreCircleFlag;
    }

    public void setShowHotCircleFlag(Integer showHotCircleFlag) {
        this.showHotCircleFlag = showHotCircleFlag;
    }
}

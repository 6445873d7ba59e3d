/*
 * Describes one page of circles. It holds the circle list, the number of recommended circles left,
 * a flag for whether more circles exist, and a flag for how a pinned circle is shown. The three
 * SHOW_FLAG constants name the values 0, 1 and 2 that their comments describe for that
 * pinned-circle display.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

import unnamed.RemoteFieldName;

/**
 * 圈子列表响应
 *
 *
 */
public class CircleListResponse extends BaseResponse {

    /**
     * 不显示置顶圈子
     */
    public static final int SHOW_FLAG_NONE = 0;

    /**
     * 显示置顶圈子, 但不直接打开圈子
     */
    public static final int SHOW_FLAG_PINNED = 1;

    /**
     * 直接打开置顶圈子
     */
    public static final int SHOW_FLAG_FIXED = 2;

    /**
     * 剩余推荐圈子数量
     */
    @RemoteFieldName(name = "leftRecordsCount")
    private Integer circleLeftRecordsCount;

    /**
     * 圈子列表
     */
    @RemoteFieldName(name = "circleList")
    private List<Circle> circleList;

    /**
     * 是否还有更多圈子标记
     */
    @RemoteFieldName(name = "moreCircleFlag")
    private Integer moreCircleFlag;

    /**
     * 是否显示置顶圈子标记
     */
    @RemoteFieldName(name = "showHotCircleFlag")
    private Integer showHotCircleFlag;

    /**
     * The count and both flags are boxed Integer values, so each is null when absent, and unboxing
     * a null into an int throws NullPointerException. The getter is named after the field, while
     * its annotation names the remote key leftRecordsCount.
     */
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

/*
 * Groups circle square items into two general lists and one video list, each kept in its own field
 * with a getter and setter.
 */
package com.huawei.mycenter.community.bean.response;

import com.huawei.mycenter.networkapikit.bean.community.CircleSquareItemInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class CircleSquareDetailResponse extends BaseResponse {

    private List<CircleSquareItemInfo> firstGeneralGroup;
    private List<CircleSquareItemInfo> secondGeneralGroup;
    private List<CircleSquareItemInfo> videoGroup;

    public List<CircleSquareItemInfo> getFirstGeneralGroup() {
        return firstGeneralGroup;
    }

    public List<CircleSquareItemInfo> getSecondGeneralGroup() {
        return secondGeneralGroup;
    }

    public List<CircleSquareItemInfo> getVideoGroup() {
        return videoGroup;
    }

    /**
     * Setters accept ArrayList while getters return List, so a caller holding another List
     * implementation must copy it into an ArrayList before storing it. The same reference is kept,
     * not a copy.
     */
    public void setFirstGeneralGroup(ArrayList<CircleSquareItemInfo> firstGeneralGroup) {
        this.firstGeneralGroup = firstGeneralGroup;
    }

    public void setSecondGeneralGroup(ArrayList<CircleSquareItemInfo> secondGeneralGroup) {
        this.secondGeneralGroup = secondGeneralGroup;
    }

    public void setVideoGroup(ArrayList<CircleSquareItemInfo> videoGroup) {
        this.videoGroup = videoGroup;
    }
}

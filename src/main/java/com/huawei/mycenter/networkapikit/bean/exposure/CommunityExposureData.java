/*
 * Carries a community exposure or behavior record: a list of string maps plus an operate type, on
 * top of the fields inherited from ExposureData.
 */
package com.huawei.mycenter.networkapikit.bean.exposure;

import java.util.List;
import java.util.Map;

public class CommunityExposureData extends ExposureData {

    private List<Map<String, String>> behaviorList;

    private int operateType;

    public List<Map<String, String>> getBehaviorList() {
        return behaviorList;
    }

    public int getOperateType() {
        return operateType;
    }

    /**
     * An operate type of 0 marks an exposure record.
     */
    public boolean isExposureType() {
        return operateType == 0;
    }

    public void setBehaviorList(List<Map<String, String>> behaviorList) {
        this.behaviorList = behaviorList;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }
}

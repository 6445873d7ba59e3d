/*
 * Response to the static level query, holding two lists of grade definitions from the server.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.GradeInfos;
import com.huawei.mycenter.networkapikit.bean.GrowthGradeInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * 查询静态等级关系的返回值
 */

public class StaticLevelResponse extends BaseResponse {
    /**
     * Same element type that PrivilegeResponse.bindGradeInfo takes as its grade list; null when
     * absent.
     */
    private List<GrowthGradeInfo> energyStaticInfoList;
    /**
     * Null when absent.
     */
    private List<GradeInfos> mcGradeStaticInfoList;

    public List<GrowthGradeInfo> getEnergyStaticInfoList() {
        return energyStaticInfoList;
    }

    public void setEnergyStaticInfoList(List<GrowthGradeInfo> energyStaticInfoList) {
        this.energyStaticInfoList = energyStaticInfoList;
    }

    public List<GradeInfos> getMcGradeStaticInfoList() {
        return mcGradeStaticInfoList;
    }

    public void setMcGradeStaticInfoList(List<GradeInfos> mcGradeStaticInfoList) {
        this.mcGradeStaticInfoList = mcGradeStaticInfoList;
    }
}

/*
 * Response body for the energy value query, bundling a growth value, two grade records and a
 * timezone string into one result. Each field is null until its own setter runs.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.UserGrowthValueInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * 获取能量值返回数据
 *
 */
public class EnergyValueResponse extends BaseResponse {

    private UserGrowthValueInfo growthValueInfo;

    private UserMcGradeInfo mcGradeInfo;

    private UserMHWGradeInfo userMHWGradeInfo;

    /**
     * Kept as a raw string with no parsing or validation here, so callers get exactly the text
     * that was set.
     */
    private String timezone;

    public UserGrowthValueInfo getGrowthValueInfo() {
        return growthValueInfo;
    }

    public UserMcGradeInfo getMcGradeInfo() {
        return mcGradeInfo;
    }

    public UserMHWGradeInfo getUserMHWGradeInfo() {
        return userMHWGradeInfo;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setGrowthValueInfo(UserGrowthValueInfo growthValueInfo) {
        this.growthValueInfo = growthValueInfo;
    }

    public void setMcGradeInfo(UserMcGradeInfo mcGradeInfo) {
        this.mcGradeInfo = mcGradeInfo;
    }

    public void setUserMHWGradeInfo(UserMHWGradeInfo userMHWGradeInfo) {
        this.userMHWGradeInfo = userMHWGradeInfo;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}

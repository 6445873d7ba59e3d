/*
 * Carries the result of automatically lighting medals as two lists on top of the fields inherited
 * from BaseResponse: medal definitions and the user's medal records. MedalsResponse extends it and
 * overrides all four accessors.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserMedalInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * 点亮勋章结果列表
 */
public class AutoLightMedalResponse extends BaseResponse {

    private List<MedalInfo> medalInfos;

    private List<UserMedalInfo> userMedalInfos;

    public List<MedalInfo> getMedalInfos() {
        return medalInfos;
    }

    public List<UserMedalInfo> getUserMedalInfos() {
        return userMedalInfos;
    }

    public void setMedalInfos(List<MedalInfo> medalInfos) {
        this.medalInfos = medalInfos;
    }

    public void setUserMedalInfos(List<UserMedalInfo> userMedalInfos) {
        this.userMedalInfos = userMedalInfos;
    }
}

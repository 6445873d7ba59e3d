/*
 * Single-medal counterpart of AutoLightMedalResponse, holding one medal definition and the user's
 * record for it. It does not extend that class. Both fields are null unless written through their
 * setters.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserMedalInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * 点亮勋章结果
 *
 */
public class LightMedalResponse extends BaseResponse {

    private MedalInfo medalInfo;

    private UserMedalInfo userMedalInfo;

    public MedalInfo getMedalInfo() {
        return medalInfo;
    }

    public UserMedalInfo getUserMedalInfo() {
        return userMedalInfo;
    }

    public void setMedalInfo(MedalInfo medalInfo) {
        this.medalInfo = medalInfo;
    }

    public void setUserMedalInfo(UserMedalInfo userMedalInfo) {
        this.userMedalInfo = userMedalInfo;
    }
}

/*
 * Adds medal lists to BaseResponse and two checks on the result code. Any code that makes
 * isNoHarmonyRecord true also makes isNoHarmonyMedal true, but not the other way round.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserMedalInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class OsMedalResponse extends BaseResponse {
    private static final String ERROR_CODE_NO_MEDAL = "2001";
    private static final String ERROR_CODE_NO_RECORD = "3040";

    private List<MedalInfo> medalInfo;

    private List<UserMedalInfo> userMedalInfo;

    public List<MedalInfo> getMedalInfo() {
        return medalInfo;
    }

    public List<UserMedalInfo> getUserMedalInfo() {
        return userMedalInfo;
    }
    
    /**
     * Calling equals on the constant with a null code gives false. For example, a code of "2001"
     * returns true here while isNoHarmonyRecord returns false, and "3040" returns true from both.
     */
    public boolean isNoHarmonyMedal() {
        return ERROR_CODE_NO_RECORD.equals(getResultCode()) || ERROR_CODE_NO_MEDAL.equals(getResultCode());
    }

    /**
     * True only for "3040", which is one of the two codes isNoHarmonyMedal accepts.
     */
    public boolean isNoHarmonyRecord() {
        return ERROR_CODE_NO_RECORD.equals(getResultCode());
    }

    public void setMedalInfo(List<MedalInfo> medalInfo) {
        this.medalInfo = medalInfo;
    }

    public void setUserMedalInfo(List<UserMedalInfo> userMedalInfo) {
        this.userMedalInfo = userMedalInfo;
    }
}

/*
 * Response body for the medal kept after a HarmonyOS upgrade, pairing an int flag with the medal's
 * details.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * 鸿蒙升级保留勋章返回数据
 *
 */
public class HarmonyUpgradeRecordResponse extends BaseResponse {
    /**
     * 是否保留了勋章，默认-1
     */
    private int isReserveMedal = -1;
    /**
     * Accessed through getMedalInfo and setMedalInfo, whose names drop the field's m prefix; it
     * stays null until set, independently of isReserveMedal.
     */
    private MedalInfo mMedalInfo;

    public int getIsReserveMedal() {
        return isReserveMedal;
    }

    public MedalInfo getMedalInfo() {
        return mMedalInfo;
    }

    public void setIsReserveMedal(int isReserveMedal) {
        this.isReserveMedal = isReserveMedal;
    }

    public void setMedalInfo(MedalInfo medalInfo) {
        mMedalInfo = medalInfo;
    }
}

/*
 * Bundles what a medal wall detail view shows: the medal definition, the user's record for it and
 * a ShareInfo for social sharing. Unlike MedalsResponse, it extends BaseResponse directly.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.commonkit.bean.ShareInfo;
import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserMedalInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * 勋章墙 勋章详情
 */
public class MedalDetailResponse extends BaseResponse {
    private MedalInfo medalInfo;

    /**
     * snsShareInfo uses ShareInfo from the common kit rather than a medal bean, so the share data
     * is typed apart from the medal fields.
     */
    private ShareInfo snsShareInfo;

    private UserMedalInfo userMedalInfo;

    public MedalInfo getMedalInfo() {
        return medalInfo;
    }

    public ShareInfo getSnsShareInfo() {
        return snsShareInfo;
    }

    public UserMedalInfo getUserMedalInfo() {
        return userMedalInfo;
    }

    public void setMedalInfo(MedalInfo medalInfo) {
        this.medalInfo = medalInfo;
    }

    public void setSnsShareInfo(ShareInfo snsShareInfo) {
        this.snsShareInfo = snsShareInfo;
    }

    public void setUserMedalInfo(UserMedalInfo userMedalInfo) {
        this.userMedalInfo = userMedalInfo;
    }
}

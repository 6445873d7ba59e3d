/*
 * Wraps the list of WiseSupportInfo records, held in the field appealInfos, on top of
 * BaseResponse. The getter returns the stored list reference itself, which is null until
 * setAppealInfos is called.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.WiseSupportInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * Wise Support request response class.
 *
 */
public class WiseSupportResponse extends BaseResponse {
    private List<WiseSupportInfo> appealInfos;

    public List<WiseSupportInfo> getAppealInfos() {
        return appealInfos;
    }

    public void setAppealInfos(List<WiseSupportInfo> appealInfos) {
        this.appealInfos = appealInfos;
    }
}

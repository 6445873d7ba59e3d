/*
 * Response to UpgradeAppRequest holding the beta tasks the server offers; betaTasks stays null
 * until set, so readers must check it.
 */
package com.huawei.mycenter.crowdtest.module.work.model.bean;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class UpgradeAppResponse extends BaseResponse {
    private List<BetaTask> betaTasks;

    public List<BetaTask> getBetaTasks() {
        return this.betaTasks;
    }

    public void setBetaTasks(List<BetaTask> betaTasks) {
        this.betaTasks = betaTasks;
    }
}

/*
 * Request body that asks the server which beta upgrades apply, carrying the device's beta flag and
 * whether the OS is supported; it plugs into BaseRequest's caching through its cache key.
 */
package com.huawei.mycenter.crowdtest.module.work.model.bean;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import unnamed.RemoteFieldName;

public class UpgradeAppRequest extends BaseRequest {
    private int betaDevice;
    @RemoteFieldName(name = "isSupportOS")
    private boolean isSupportOS;

    @Override
    @NonNull
    public String generateCacheKey() {
        // Two requests with equal isSupportOS and betaDevice give the same key, so they share one
        // cached result.
        return "UpgradeAppRequest{" +
                "isSupportOS=" + isSupportOS +
                ", betaDevice=" + betaDevice +
                '}';
    }

    public int getBetaDevice() {
        return this.betaDevice;
    }

    public boolean isSupportOS() {
        return this.isSupportOS;
    }

    public void setBetaDevice(int betaDevice) {
        this.betaDevice = betaDevice;
    }

    public void setSupportOS(boolean isSupportOS) {
        this.isSupportOS = isSupportOS;
    }
}

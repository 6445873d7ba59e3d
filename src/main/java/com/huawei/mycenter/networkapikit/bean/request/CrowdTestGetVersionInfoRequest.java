/*
 * Carries the third-party package name, its version code and a scene value for a crowd-test
 * version-info query, with a cache key built from all three fields so that requests with the same
 * values share one key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class CrowdTestGetVersionInfoRequest extends BaseRequest {
    private long thrAppVerCode;

    private String thrPackageName;

    private int scene;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Every field goes into the key, and a null package name is appended as the text null
        // rather than failing.
        return "CrowdTestGetVersionInfoRequest{" +
                "thrPackageName='" + thrPackageName + '\'' +
                ", thrAppVerCode=" + thrAppVerCode +
                ", scene=" + scene +
                '}';
    }

    public long getThrAppVerCode() {
        return thrAppVerCode;
    }

    public void setThrAppVerCode(long thrAppVerCode) {
        this.thrAppVerCode = thrAppVerCode;
    }

    public String getThrPackageName() {
        return thrPackageName;
    }

    public void setThrPackageName(String thrPackageName) {
        this.thrPackageName = thrPackageName;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }
}

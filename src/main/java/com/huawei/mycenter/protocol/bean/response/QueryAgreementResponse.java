/*
 * Response body for an agreement query, extending BaseAgreementResponse with two lists: remote
 * sign records and version entries.
 */
package com.huawei.mycenter.protocol.bean.response;

import com.huawei.mycenter.protocol.bean.VersionInfo;
import com.huawei.mycenter.protocol.export.protocol.bean.RemoteSignInfo;

import java.util.ArrayList;

/**
 * sign response
 */
public class QueryAgreementResponse extends BaseAgreementResponse {
    /**
     * Both lists stay null until set, and the setters keep the caller's list reference instead of
     * copying it.
     */
    private ArrayList<RemoteSignInfo> signInfo;
    private ArrayList<VersionInfo> versionInfo;

    public ArrayList<RemoteSignInfo> getSignInfo() {
        return signInfo;
    }

    public ArrayList<VersionInfo> getVersionInfo() {
        return versionInfo;
    }

    public void setSignInfo(ArrayList<RemoteSignInfo> signInfo) {
        this.signInfo = signInfo;
    }

    public void setVersionInfo(ArrayList<VersionInfo> versionInfo) {
        this.versionInfo = versionInfo;
    }
}

/*
 * Response body for a version query: BaseAgreementResponse plus one list of VersionInfo entries,
 * null until set and kept by reference as given.
 */
package com.huawei.mycenter.protocol.bean.response;

import com.huawei.mycenter.protocol.bean.VersionInfo;

import java.util.ArrayList;

/**
 * query version response
 */
public class QueryVersionResponse extends BaseAgreementResponse {
    private ArrayList<VersionInfo> versionInfo;

    public ArrayList<VersionInfo> getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(ArrayList<VersionInfo> versionInfo) {
        this.versionInfo = versionInfo;
    }
}

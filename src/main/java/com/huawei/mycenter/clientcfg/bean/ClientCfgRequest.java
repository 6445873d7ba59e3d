/*
 * Request body for fetching client configuration, sent without authentication. generateCacheKey
 * builds a string from all three fields, so requests with equal values produce equal keys. The
 * group list is cloned on both set and get.
 */
package com.huawei.mycenter.clientcfg.bean;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import java.util.Arrays;

public class ClientCfgRequest extends BaseRequest {
    private String entriesTS;

    private String[] groupList;

    private String uid;

    @Override
    public boolean needAuth() {
        return false;
    }

    @NonNull
    @Override
    public String generateCacheKey() {
        // Arrays.toString prints the elements, e.g. {"a","b"} gives [a, b], so the key depends on
        // contents rather than array identity; null fields appear as null.
        return "ClientCfgRequest{" +
                "entriesTS='" + entriesTS + '\'' +
                ", groupList=" + Arrays.toString(groupList) +
                ", uid='" + uid + '\'' +
                '}';
    }

    public String getEntriesTS() {
        return entriesTS;
    }

    public String[] getGroupList() {
        // Returning a copy means callers cannot change the stored array through the result.
        return groupList == null ? null : groupList.clone();
    }

    public String getUid() {
        return uid;
    }

    public void setEntriesTS(String entriesTS) {
        this.entriesTS = entriesTS;
    }

    public void setGroupList(String[] groupList) {
        this.groupList = groupList == null ? null : groupList.clone();
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

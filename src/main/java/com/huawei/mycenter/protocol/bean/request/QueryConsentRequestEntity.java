/*
 * JSON body for consent queries, shared by the plain query and the latest-consent query. It adds a
 * consent query list to the client version.
 */
package com.huawei.mycenter.protocol.bean.request;

import com.huawei.mycenter.marketing.bean.BaseConsentInfo;

import java.util.List;

/**
 * 同意事项查询Entity
 */
public class QueryConsentRequestEntity extends BaseRequestEntity {
    private List<BaseConsentInfo> consentQueryInfoList;

    public List<BaseConsentInfo> getConsentQueryInfoList() {
        return consentQueryInfoList;
    }

    public void setConsentQueryInfoList(List<BaseConsentInfo> consentQueryInfoList) {
        this.consentQueryInfoList = consentQueryInfoList;
    }
}

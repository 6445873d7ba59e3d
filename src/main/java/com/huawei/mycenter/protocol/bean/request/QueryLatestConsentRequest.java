/*
 * Form request for service "cs.user.client.queryLatest". It builds the same
 * QueryConsentRequestEntity body as the plain consent query, so the two differ only in service
 * name.
 */
package com.huawei.mycenter.protocol.bean.request;

import com.huawei.mycenter.marketing.bean.BaseConsentInfo;
import com.huawei.mycenter.networkkit.bean.request.BaseFromRequest;

import java.util.ArrayList;

public class QueryLatestConsentRequest extends BaseFromRequest {
    private static final String PARAM_NSP_SVC = "cs.user.client.queryLatest";

    private ArrayList<BaseConsentInfo> consentQueryInfoList;

    @Override
    public String getFormRequestValue() {
        QueryConsentRequestEntity entity = new QueryConsentRequestEntity();
        // With no list set, the entity's list stays unset, the same as in the plain consent query.
        if (consentQueryInfoList != null) {
            entity.setConsentQueryInfoList(consentQueryInfoList);
        }
        return entity.toEncodeString();
    }

    @Override
    public String getNspSvcParam() {
        return PARAM_NSP_SVC;
    }

    public void setConsentQueryInfoList(ArrayList<BaseConsentInfo> consentQueryInfoList) {
        this.consentQueryInfoList = consentQueryInfoList;
    }
}

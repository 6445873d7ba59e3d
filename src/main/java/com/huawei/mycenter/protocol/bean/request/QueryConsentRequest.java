/*
 * Form request for service "cs.user.client.query". It wraps the consent query list in a
 * QueryConsentRequestEntity and returns its URL-encoded JSON.
 */
package com.huawei.mycenter.protocol.bean.request;

import com.huawei.mycenter.marketing.bean.BaseConsentInfo;
import com.huawei.mycenter.networkkit.bean.request.BaseFromRequest;

import java.util.ArrayList;

public class QueryConsentRequest extends BaseFromRequest {
    private static final String PARAM_NSP_SVC = "cs.user.client.query";

    private ArrayList<BaseConsentInfo> consentQueryInfoList;

    @Override
    public String getFormRequestValue() {
        QueryConsentRequestEntity entity = new QueryConsentRequestEntity();
        // A null list is not copied, so the entity keeps its default unset list and only the
        // inherited fields define the body.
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

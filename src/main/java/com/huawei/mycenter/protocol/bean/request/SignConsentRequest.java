/*
 * Form request for service "cs.user.client.sign". It wraps the consent sign entries in a
 * SignConsentRequestEntity and returns its URL-encoded JSON.
 */
package com.huawei.mycenter.protocol.bean.request;

import com.huawei.mycenter.marketing.bean.SignConsentInfo;
import com.huawei.mycenter.networkkit.bean.request.BaseFromRequest;

import java.util.ArrayList;

public class SignConsentRequest extends BaseFromRequest {
    private static final String PARAM_NSP_SVC = "cs.user.client.sign";

    private ArrayList<SignConsentInfo> signInfo;

    @Override
    public String getFormRequestValue() {
        SignConsentRequestEntity entity = new SignConsentRequestEntity();
        // A null entry list is not copied, so the encoded body holds only the inherited fields.
        if (signInfo != null) {
            entity.setSignInfo(signInfo);
        }
        return entity.toEncodeString();
    }

    @Override
    public String getNspSvcParam() {
        return PARAM_NSP_SVC;
    }

    public void setSignInfo(ArrayList<SignConsentInfo> signInfo) {
        this.signInfo = signInfo;
    }
}

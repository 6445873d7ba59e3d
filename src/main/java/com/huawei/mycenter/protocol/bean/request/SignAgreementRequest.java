/*
 * Form request for service "as.user.sign". It wraps the sign entries in a
 * SignAgreementRequestEntity and returns its URL-encoded JSON.
 */
package com.huawei.mycenter.protocol.bean.request;

import com.huawei.mycenter.networkkit.bean.request.BaseFromRequest;
import com.huawei.mycenter.protocol.bean.SignAgreementInfo;

import java.util.ArrayList;

public class SignAgreementRequest extends BaseFromRequest {
    private static final String PARAM_NSP_SVC = "as.user.sign";

    private ArrayList<SignAgreementInfo> signInfo;

    @Override
    public String getFormRequestValue() {
        SignAgreementRequestEntity entity = new SignAgreementRequestEntity();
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

    public void setSignInfo(ArrayList<SignAgreementInfo> signInfo) {
        this.signInfo = signInfo;
    }
}

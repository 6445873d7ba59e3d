/*
 * Form request for service "as.user.query". It wraps the agreement info list in a
 * QueryAgreementRequestEntity and returns the entity's URL-encoded JSON as the form value.
 */
package com.huawei.mycenter.protocol.bean.request;

import com.huawei.mycenter.networkkit.bean.request.BaseFromRequest;
import com.huawei.mycenter.protocol.bean.BaseAgreementInfo;

import java.util.ArrayList;

public class QueryAgreementRequest extends BaseFromRequest {
    private static final String PARAM_NSP_SVC = "as.user.query";

    private ArrayList<BaseAgreementInfo> agrInfo;

    @Override
    public String getFormRequestValue() {
        QueryAgreementRequestEntity entity = new QueryAgreementRequestEntity();
        // When the list was never set, the entity's list is left unset, and the body is encoded
        // from the entity's other fields alone.
        if (agrInfo != null) {
            entity.setAgrInfo(agrInfo);
        }
        return entity.toEncodeString();
    }

    @Override
    public String getNspSvcParam() {
        return PARAM_NSP_SVC;
    }

    public void setAgrInfo(ArrayList<BaseAgreementInfo> agrInfo) {
        this.agrInfo = agrInfo;
    }
}

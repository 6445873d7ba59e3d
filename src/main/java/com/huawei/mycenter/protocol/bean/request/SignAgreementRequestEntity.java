/*
 * JSON body for signing user agreements. It adds a list of sign entries to the client version.
 */
package com.huawei.mycenter.protocol.bean.request;

import com.huawei.mycenter.protocol.bean.SignAgreementInfo;

import java.util.List;

/**
 * 签署协议接口Entity
 */
public class SignAgreementRequestEntity extends BaseRequestEntity {
    private List<SignAgreementInfo> signInfo;

    public List<SignAgreementInfo> getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(List<SignAgreementInfo> signInfo) {
        this.signInfo = signInfo;
    }
}

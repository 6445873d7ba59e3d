/*
 * JSON body for signing consents. It adds an ArrayList of consent sign entries to the inherited
 * client version.
 */
package com.huawei.mycenter.protocol.bean.request;

import com.huawei.mycenter.marketing.bean.SignConsentInfo;

import java.util.ArrayList;

/**
 * 签署同意事项接口Entity
 */
public class SignConsentRequestEntity extends BaseRequestEntity {
    private ArrayList<SignConsentInfo> signInfo;

    public ArrayList<SignConsentInfo> getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(ArrayList<SignConsentInfo> signInfo) {
        this.signInfo = signInfo;
    }
}

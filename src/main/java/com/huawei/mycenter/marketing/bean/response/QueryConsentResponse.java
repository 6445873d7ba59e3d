/*
 * Response holder that adds a list of consent records with status to the fields inherited from the
 * base agreement response.
 */
package com.huawei.mycenter.marketing.bean.response;

import com.huawei.mycenter.protocol.bean.response.BaseAgreementResponse;
import com.huawei.mycenter.protocol.export.marketing.bean.ConsentRecordWithStatus;

import java.util.ArrayList;

public class QueryConsentResponse extends BaseAgreementResponse {

    /**
     * 声明或同意记录
     */
    private ArrayList<ConsentRecordWithStatus> consentRecordList;

    public ArrayList<ConsentRecordWithStatus> getConsentRecordList() {
        return consentRecordList;
    }

    /**
     * Keeps the given list reference itself, so later changes to that list show through the
     * getter, and null is stored as is.
     */
    public void setConsentRecordList(ArrayList<ConsentRecordWithStatus> consentRecordList) {
        this.consentRecordList = consentRecordList;
    }
}

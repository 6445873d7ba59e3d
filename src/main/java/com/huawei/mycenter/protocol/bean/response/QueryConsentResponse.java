/*
 * Response holding a list of consent records with status, on top of the common agreement response,
 * set and read through plain accessors.
 */
package com.huawei.mycenter.protocol.bean.response;

import com.huawei.mycenter.protocol.export.marketing.bean.ConsentRecordWithStatus;

import java.util.ArrayList;

public class QueryConsentResponse extends BaseAgreementResponse {

    private ArrayList<ConsentRecordWithStatus> consentRecordList;

    public ArrayList<ConsentRecordWithStatus> getConsentRecordList() {
        return consentRecordList;
    }

    public void setConsentRecordList(ArrayList<ConsentRecordWithStatus> consentRecordList) {
        this.consentRecordList = consentRecordList;
    }
}

/*
 * Version query body. ProtocolClient.queryAgreementVersion passes it to the API directly, with no
 * form wrapper or service name. It adds an agreement info list to the client version.
 */
package com.huawei.mycenter.protocol.bean.request;

import com.huawei.mycenter.protocol.bean.BaseAgreementInfo;

import java.util.ArrayList;

/**
 * 协议版本查询entity
 */
public class QueryVersionRequestEntity extends BaseRequestEntity {
    private ArrayList<BaseAgreementInfo> agrInfo;

    public ArrayList<BaseAgreementInfo> getAgrInfo() {
        return agrInfo;
    }

    public void setAgrInfo(ArrayList<BaseAgreementInfo> agrInfo) {
        this.agrInfo = agrInfo;
    }
}

/*
 * JSON body for the user agreement status query. It adds an agreement info list to the inherited
 * client version field.
 */
package com.huawei.mycenter.protocol.bean.request;

import com.huawei.mycenter.protocol.bean.BaseAgreementInfo;

import java.util.List;

/**
 * 用户协议状态查询Entity
 */
public class QueryAgreementRequestEntity extends BaseRequestEntity {
    private List<BaseAgreementInfo> agrInfo;

    public List<BaseAgreementInfo> getAgrInfo() {
        return agrInfo;
    }

    public void setAgrInfo(List<BaseAgreementInfo> agrInfo) {
        this.agrInfo = agrInfo;
    }
}

package com.huawei.mycenter.protocol.bean.response;

/**
 * sign agreement response
 */
public class SignAgreementResponse extends BaseAgreementResponse {

}

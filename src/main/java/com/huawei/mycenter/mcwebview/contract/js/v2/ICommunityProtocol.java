package com.huawei.mycenter.mcwebview.contract.js.v2;

/**
 * 社区协议
 *
 */
public interface ICommunityProtocol {

    /**
     * 协议签订回调
     */
    void onProtocolSigned();

    /**
     * 协议未签订回调
     */
    void onProtocolNotSigned();

    /**
     * 检查协议状态
     */
    void checkProtocolState();
}

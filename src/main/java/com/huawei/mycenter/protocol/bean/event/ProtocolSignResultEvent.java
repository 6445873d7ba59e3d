/*
 * Immutable event object carrying the outcome of signing a protocol: which protocol, whether the
 * user agreed, and a flow id. It also has a message field.
 */
package com.huawei.mycenter.protocol.bean.event;

import unnamed.AgreementProtocol;

/**
 * 协议签署结果event
 */
public class ProtocolSignResultEvent {
    private AgreementProtocol pType;

    private boolean isAgree;

    private String msg;

    private long flowId;

    /**
     * The constructor sets type, agreement and flow id. It leaves msg unassigned, so getMsg
     * returns null for events built here.
     */
    public ProtocolSignResultEvent(AgreementProtocol pType, boolean isAgree, long flowId) {
        this.pType = pType;
        this.isAgree = isAgree;
        this.flowId = flowId;
    }

    public long getFlowId() {
        return flowId;
    }

    public String getMsg() {
        return msg;
    }

    public AgreementProtocol getpType() {
        return pType;
    }

    public boolean isAgree() {
        return isAgree;
    }
}

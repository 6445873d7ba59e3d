/*
 * Command numbers sent to the soft TEE, consecutive from 0x64 (100) to 0x68 (104); getId returns
 * the value passed at construction.
 */
package com.huawei.wisesecurity.ucs.credential.softtee;

/**
 * SoftTEE command ids
 *
 */
public enum UcsSoftTEECmdId {
    CMD_GET_SO_VERSION(0X64),
    CMD_UPDATE_ROOT_KEYP(0X65),
    CMD_NATIVE_RSA_DECRYPT(0X66),
    CMD_NATIVE_GEN_REQ_JWS(0X67),
    CMD_NATIVE_GET_RISK_INFO(0X68);

    int id;

    UcsSoftTEECmdId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}

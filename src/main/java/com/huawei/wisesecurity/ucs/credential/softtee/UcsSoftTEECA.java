package com.huawei.wisesecurity.ucs.credential.softtee;

import android.content.Context;

import com.huawei.wisesecurity.ucs.common.exception.UcsCryptoException;
import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.credential.entity.RSASplitKey;

/**
 * SoftTEE CA API
 *
 */
public interface UcsSoftTEECA {

    /**
     * create
     */
    public void create(Context context) throws UcsException;

    /**
     * decrypt with soft TEE RSA
     */
    public byte[] decryptWithSoftTEERsa(byte[] cipher, RSASplitKey rsaSplitKey)
            throws UcsException, UcsCryptoException;

    /**
     * destroy
     */
    public void destroy() throws UcsException;

    /**
     * gen req JWS
     */
    public byte[] genReqJws(String rpUid, String secIdInfo, int keyType, int needAge,
                            RSASplitKey rsaSplitKey) throws UcsException;

    /**
     * get SO version
     */
    public int getSoVersion() throws UcsException;
}

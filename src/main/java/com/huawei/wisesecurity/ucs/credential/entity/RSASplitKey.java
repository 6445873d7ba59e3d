package com.huawei.wisesecurity.ucs.credential.entity;

import android.util.Base64;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.common.utils.StringUtil;

import unnamed.Sensitive;

/**
 * RSA分割密钥对象
 */
public class RSASplitKey {
    /**
     * Getters return the stored arrays themselves, not copies, so changes made by a caller show up
     * in this object.
     */
    @Sensitive()
    private byte[] d1;

    @Sensitive()
    private byte[] hashFactor;

    @Sensitive()
    private byte[] n;

    /**
     * 由Base64编码的字符串构造
     *
     * @param key key
     * @param hashFactor hashFactor
     * @param modulus modulus
     * @throws UcsException
     */

    public RSASplitKey(String key, String hashFactor, String modulus) throws UcsException {
        this.hashFactor = StringUtil.base64Decode(key, Base64.DEFAULT);
        this.d1 = StringUtil.base64Decode(hashFactor, Base64.DEFAULT);
        this.n = StringUtil.base64Decode(modulus, Base64.DEFAULT);
    }

    /**
     * 获取d1
     *
     * @return d1
     */
    public byte[] getD1() {
        return d1;
    }

    /**
     * 获取hashFactor
     *
     * @return hashFactor
     */

    public byte[] getHashFactor() {
        return hashFactor;
    }

    /**
     * 获取n
     *
     * @return n
     */

    public byte[] getN() {
        return n;
    }

    /**
     * 设置d1
     *
     * @param d1
     */
    public void setD1(byte[] d1) {
        // Setters keep the caller's array as given. Later changes to it by the caller alter this
        // key.
        this.d1 = d1;
    }

    /**
     * 设置hashFactor
     *
     * @param hashFactor
     */

    public void setHashFactor(byte[] hashFactor) {
        this.hashFactor = hashFactor;
    }

    /**
     * 设置n
     *
     * @param n
     */

    public void setN(byte[] n) {
        this.n = n;
    }
}

/*
 * Exposes string encryption and decryption both as static methods and through the AesService
 * interface. Both delegate to a, passing the key from WorkKeyUtil.getWorkKey, which is fetched
 * again on every call.
 */
package com.huawei.mycenter.common.util;

import com.huawei.mycenter.router.annotation.RouterService;
import com.huawei.secure.android.common.encrypt.aes.a;

import unnamed.AesService;

/**
 * aes加密和解密工具。
 */
@RouterService
public class CipherHelper implements AesService {
    /**
     * 解密
     *
     * @param srcStr 加密后的密文String 数据
     * @return 解密后的明文
     */
    public static String decrypt(String srcStr) {
        // The work key is fetched on every call, so a changed key applies to the next call.
        return a.h(srcStr, WorkKeyUtil.getWorkKey());
    }

    /**
     * 加密返回字符串
     *
     * @param srcStr 明文String 数据
     * @return 加密后数据，String 格式密文
     */
    public static String encrypt(String srcStr) {
        return a.l(srcStr, WorkKeyUtil.getWorkKey());
    }

    /**
     * The instance methods forward to the statics, so an instance obtained through the router
     * follows the same path.
     */
    @Override
    public String decryptStr(String srcStr) {
        return decrypt(srcStr);
    }

    @Override
    public String encryptStr(String srcStr) {
        return encrypt(srcStr);
    }
}

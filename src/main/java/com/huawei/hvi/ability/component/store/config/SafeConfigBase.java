/*
 * Wraps the string accessors of ConfigBase so that values are encrypted before they are stored and
 * decrypted after they are read, by an ICryptor that defaults to an AES128 implementation. Only
 * ciphertext reaches the memory cache and the SP file, so each read decrypts again. The cryptor is
 * shared under a lock, and initCryptor can replace it; values written earlier are still decrypted
 * with whichever cryptor is current.
 */
package com.huawei.hvi.ability.component.store.config;

import com.huawei.hvi.ability.component.encrypt.aes.AES128Encrypter;
import com.huawei.hvi.ability.component.encrypt.aes.EncrptKey;

/**
 * 配置存取时对字符串值加解密，默认使用AES128
 */
public abstract class SafeConfigBase extends ConfigBase {

    private final Object lock = new Object();

    private ICryptor mCryptor;

    protected SafeConfigBase(String configName) {
        super(configName);
    }

    /**
     * Creates the default AesCryptor on first use unless initCryptor already set one, and calling
     * initCryptor with null makes the next call create a fresh default.
     */
    private ICryptor getCryptor() {
        synchronized (lock) {
            if (mCryptor == null) {
                mCryptor = new AesCryptor();
            }
            return mCryptor;
        }
    }

    public void initCryptor(ICryptor cryptor) {
        synchronized (lock) {
            this.mCryptor = cryptor;
        }
    }

    public void safeCommitWithSP(String key, String value) {
        String result = getCryptor().encrypt(value);
        commitWithSP(key, result);
    }

    /**
     * Reads only the memory cache, so a key that exists only in the SP file is not found here.
     */
    public String safeGetString(String key) {
        String result = getString(key);
        return getCryptor().decrypt(result);
    }

    /**
     * 获取
     *
     * @param key 关键字
     * @return 解密后的内容
     */
    public String safeGetStringWithSP(String key) {
        // On a file hit, getStringWithSP caches the stored ciphertext in memory, so later
        // safeGetString calls for this key decrypt it too.
        String result = getStringWithSP(key);
        return getCryptor().decrypt(result);
    }

    /**
     * 加密处理
     *
     * @param key   key
     * @param value value
     */
    public void safePut(String key, String value) {
        // Only the memory cache receives the ciphertext; safePutWithSP or safeCommitWithSP also
        // write it to the file.
        String result = getCryptor().encrypt(value);
        put(key, result);
    }

    /**
     * 加密处理
     *
     * @param key   key
     * @param value value
     */
    public void safePutWithSP(String key, String value) {
        String result = getCryptor().encrypt(value);
        putWithSP(key, result);
    }

    private static class AesCryptor implements ICryptor {
        @Override
        public String decrypt(String data) {
            // The key is fetched from EncrptKey on each call rather than held by the cryptor.
            return AES128Encrypter.decrypt(data, EncrptKey.getKey());
        }

        @Override
        public String encrypt(String data) {
            return AES128Encrypter.encrypt(data, EncrptKey.getKey());
        }
    }
}

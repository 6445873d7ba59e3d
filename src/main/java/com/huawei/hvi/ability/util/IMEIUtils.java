package com.huawei.hvi.ability.util;

import com.huawei.hvi.ability.component.encrypt.aes.AES128Encrypter;
import com.huawei.hvi.ability.component.encrypt.aes.EncrptKey;
import com.huawei.hvi.ability.component.log.Logger;

/**
 * Keeps the device imei decrypted in memory; the persisted copy in preferences is encrypted.
 */
public final class IMEIUtils {
    private static final String ENCRYPTED_IM = "encrypted_im";
    private static final String TAG = "IMEIUtils";

    /**
     * decrypted imei loaded from preferences
     */
    private static String cachedImei;

    static {
        // Runs once when the class loads. When nothing is saved, the default value comes back and
        // decryptImei keeps it unchanged.
        String encrpyt = getCachedImei();
        cachedImei = decryptImei(encrpyt);
    }

    private IMEIUtils() {
    }

    private static String decryptImei(String encrpyt) {
        // The default value is stored unencrypted, so it must skip decryption.
        if (isDefaultImei(encrpyt)) {
            return encrpyt;
        }
        String ivStr = EncrptKey.getKey();
        return AES128Encrypter.decrypt(encrpyt, ivStr);
    }

    private static String encryptedImei(String str) {
        String ivStr = EncrptKey.getKey();
        return AES128Encrypter.encrypt(str, ivStr);
    }

    /**
     * return Backup Imei, refreshed from the system when a new one is obtained
     *
     * @return Backup Imei
     */
    public static String getBackupImei() {
        String newImei = DeviceInfoUtils.getImei();
        if (StringUtils.isEmpty(newImei) || isDefaultImei(newImei) || isImeiEqual()) {
            return cachedImei;
        }
        Logger.i(TAG, "get backup im, get new!");
        // On EMUI 10.x or higher, the new value lives only in memory and is lost when the process
        // restarts.
        cachedImei = DeviceInfoUtils.getImei();
        // do not persist imei on EMUI 10.x or higher
        if (!EmuiUtils.isEMUI10xorHigher()) {
            ParameterHelper.setStringData(ENCRYPTED_IM, encryptedImei(cachedImei));
        }
        return cachedImei;
    }

    /**
     * return imei which saved in sharedPreferences
     *
     * @return encrypted imei
     */
    private static String getCachedImei() {
        return ParameterHelper.getStringData(ENCRYPTED_IM, "000000000000000");
    }

    /**
     * return effective imei
     *
     * @return effective imei
     */
    public static String getEffectiveImei() {
        // The cache matches the system value, so there is nothing to save.
        if (isImeiEqual()) {
            return cachedImei;
        }

        // obtained is normal
        if (StringUtils.isNotEmpty(DeviceInfoUtils.getImei()) && !isDefaultImei(DeviceInfoUtils.getImei())) {
            Logger.i(TAG, "get effective, obtained is not the default!");
            String obtained = DeviceInfoUtils.getImei();
            // do not persist imei on EMUI 10.x or higher
            if (!EmuiUtils.isEMUI10xorHigher()) {
                // saveImei also refreshes cachedImei from storage, so later isImeiEqual checks hit
                // the fast path.
                saveImei(obtained);
            }
            return obtained;
        }

        // obtained is default && saved is normal
        if (!isDefaultImei(cachedImei)) {
            Logger.i(TAG, "get effective, cached is not the default!");
            return cachedImei;
        }

        // both are default
        return "000000000000000";
    }

    /**
     * has backup imei
     *
     * @return true for has a normal backup, false for default
     */
    public static boolean hasBackupImei() {
        return !isDefaultImei(cachedImei);
    }

    /**
     * check if it is a default 15 imei
     *
     * @param imei check imei
     * @return true for strictly the default imei, false for a normal imei
     */
    public static boolean isDefaultImei(String imei) {
        // Null and empty strings do not count as default, so hasBackupImei returns true for them.
        return StringUtils.isNotEmpty(imei) && StringUtils.isEqual("000000000000000", imei);
    }

    /**
     * return true when cached Imei is equal to obtained
     *
     * @return true if equal
     */
    private static boolean isImeiEqual() {
        // An empty system value never matches, even when the cache is empty too.
        return StringUtils.isNotEmpty(DeviceInfoUtils.getImei())
            && StringUtils.isEqual(cachedImei, DeviceInfoUtils.getImei());
    }

    /**
     * save imei which could be fetched from system
     */
    private static void saveImei(String imei) {
        Logger.i(TAG, "save, save im!");
        ParameterHelper.setStringData(ENCRYPTED_IM, encryptedImei(imei));
        // The cache is read back from storage instead of being assigned, so it always equals the
        // decrypted persisted value.
        cachedImei = decryptImei(getCachedImei());
    }

}

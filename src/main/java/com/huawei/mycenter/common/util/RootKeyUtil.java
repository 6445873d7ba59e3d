/*
 * Builds the root key once per process by passing two fragment strings, a fixed text, a 16-byte
 * salt from KeyCache and an SDK-dependent flag to fz1.k; WorkKeyUtil reads the result through
 * getRootKey.
 */
package com.huawei.mycenter.common.util;

import android.os.Build;

import unnamed.FirstKeyComponent;
import unnamed.KeyCache;
import unnamed.MyCenterLog;
import unnamed.SecondKeyComponent;
import unnamed.fz1;

/**
 * 根密钥工具类，相对固定，用来加密或解密WorkKey。
 *
 */
class RootKeyUtil {
    private static volatile byte[] rootKey;
    private static final Object LOCK = new Object();

    public static byte[] getRootKey() {
        // Double-checked under LOCK with a volatile field. If fz1.k returns null, the field stays
        // null and the next call repeats the whole derivation.
        if (rootKey == null) {
            synchronized (LOCK) {
                if (rootKey == null) {
                    MyCenterLog.warn("MyRootKeyUtil", "generate RootKeyUtil start...");
                    String keyFrag1 = FirstKeyComponent.get();
                    String keyFrag2 = SecondKeyComponent.get();
                    byte[] salt = getRootKeySalt();

                    // Devices below Android O pass false as the last argument; O and later pass
                    // true.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        MyCenterLog.info("MyRootKeyUtil", "getInstance, exportRootKey32: " + Build.VERSION.SDK_INT);
                        rootKey = fz1.k(keyFrag1, "ROOT_KEY_PART_PLACEHOLDER", keyFrag2, salt, false);
                    } else {
                        rootKey = fz1.k(keyFrag1, "ROOT_KEY_PART_PLACEHOLDER", keyFrag2, salt, true);
                    }
                    MyCenterLog.info("MyRootKeyUtil",
                            "generate RootKeyUtil finish, arrRootKey is: " + (rootKey != null ? rootKey.length : 0));
                }
            }
        }
        return rootKey;
    }

    /**
     * get root key salt
     *
     * @return root key salt
     */
    private static byte[] getRootKeySalt() {
        return KeyCache.getOrCreateKeyBytes("keyRootSalt",
                16);
    }
}

/*
 * Keeps the work key in memory, and in preferences under enWorkKey a value built from it with the
 * root key. On first use, getWorkKey either creates a new key through generateWorkKey or, when a
 * stored value exists, sets the key from jz1.b applied to that value and the root key. If the key
 * is still empty after that, the stored value is cleared and a new one is generated.
 */
package com.huawei.mycenter.common.util;

import android.text.TextUtils;

import unnamed.MyCenterLog;
import unnamed.PreferenceManager;
import unnamed.gz1;
import unnamed.jz1;

/**
 * 动态密钥管理工具。
 *
 */
public class WorkKeyUtil {
    /**
     * Empty means not yet obtained; generateWorkKey also writes this field as a side effect.
     */
    private static volatile String workKey = "";
    private static final Object LOCK = new Object();

    /**
     * generate work key
     *
     * @return en work key
     */
    private static String generateWorkKey() {
        String enWorkKey = PreferenceManager.getInstance().getString("enWorkKey", "");
        if (TextUtils.isEmpty(enWorkKey)) {
            byte[] rootKey = RootKeyUtil.getRootKey();
            // The new key goes into workKey at once, so getWorkKey skips jz1.b for it; the value
            // from jz1.d is saved synchronously only when it is non-empty.
            workKey = gz1.e(16);
            enWorkKey  = jz1.d(workKey, rootKey);

            if (!TextUtils.isEmpty(enWorkKey)) {
                MyCenterLog.info("MyWorkKeyUtil",
                        "generate work key: "
                                + PreferenceManager.getInstance().putStringSync("enWorkKey", enWorkKey));
            } else {
                MyCenterLog.warn("MyWorkKeyUtil",
                        "generate work key failed." + " rootKeyUtil is null: " + (rootKey == null));
            }
        }
        return enWorkKey;
    }

    /**
     * get work key by root key and en work key
     *
     * @return work key
     */
    public static String getWorkKey() {
        if (TextUtils.isEmpty(workKey)) {
            synchronized (LOCK) {
                if (TextUtils.isEmpty(workKey)) {
                    byte[] rootKey = RootKeyUtil.getRootKey();
                    MyCenterLog.info("MyWorkKeyUtil",
                            "getWorkKey get RootKeyUtil len: " + (rootKey == null ? 0 : rootKey.length));
                    String enWorkKey = generateWorkKey();
                    // Reached with an empty workKey only when a stored value already existed,
                    // since a fresh generation has filled workKey.
                    if (rootKey != null && TextUtils.isEmpty(workKey)) {
                        try {
                            workKey = jz1.b(enWorkKey, rootKey);
                            MyCenterLog.info("MyWorkKeyUtil",
                                    "getWorkKey decryptWorkKey. enWorkKey len: "
                                            + (workKey != null ? workKey.length() : 0));
                        } catch (Exception e) {
                            MyCenterLog.errorWithValue("MyWorkKeyUtil", "WorkKeyCryptUtil decryptWorkKey Exception",
                                    e.getMessage());
                        }
                    }

                    // For example, a stored value for which jz1.b throws leaves workKey empty
                    // while enWorkKey is set, so the preference is cleared and generateWorkKey
                    // fills workKey with a new key.
                    if ((rootKey == null || rootKey.length == 0 || !TextUtils.isEmpty(enWorkKey))
                            && TextUtils.isEmpty(workKey)) {
                        MyCenterLog.warn("MyWorkKeyUtil", "getWorkKey, clear old EN_WORK_KEY SP.");
                        PreferenceManager.getInstance().putString("enWorkKey", "");
                        generateWorkKey();
                    }
                }
            }
        }
        return workKey;
    }

    public static void initWorkKey() {
        // Calling getWorkKey here loads the key early; the log shows only whether it is non-empty.
        MyCenterLog.debug("MyWorkKeyUtil", "initWorkKey start...");
        MyCenterLog.debug("MyWorkKeyUtil", "initWorkKey finished " + !TextUtils.isEmpty(getWorkKey()));
    }


}

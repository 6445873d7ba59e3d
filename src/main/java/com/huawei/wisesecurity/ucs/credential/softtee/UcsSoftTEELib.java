/*
 * Static entry points over the DefaultUcsSoftTEECA singleton that make sure the CA is usable
 * before delegating to it. Calls that take a Context create the client and session on demand,
 * while genReqJws only checks that an earlier call already did so.
 */
package com.huawei.wisesecurity.ucs.credential.softtee;

import android.content.Context;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.common.log.LogUcs;
import com.huawei.wisesecurity.ucs.credential.entity.RSASplitKey;

/**
 * UcsSoftTEELib
 *
 */
public class UcsSoftTEELib {
    private static final String TAG = "UcsSoftTEELib";

    private static DefaultUcsSoftTEECA CA = DefaultUcsSoftTEECA.getInstance();

    /**
     * Check-only variant: it never creates anything and just fails with 1050 when the CA is not
     * available.
     */
    private static void checkSoftTEEService() throws UcsException {
        if (!CA.isSoftTEEAvailable()) {
            LogUcs.e(TAG, "SoftTEE CA is not available");
            throw new UcsException(1050L, "SoftTEE CA is not available");
        }
    }

    public static void checkSoftTEEService(Context context) throws UcsException {
        try {
            CA.create(context);
        } catch (Throwable e) {
            String err = "create SoftTEE CA failed, " + e.getMessage();
            LogUcs.e(TAG, err);
            throw new UcsException(1050L, err);
        }
    }

    public static byte[] decryptWithSoftTEERsa(byte[] ciphertext, Context context,
                                               RSASplitKey rsaSplitKey) throws UcsException {
        checkSoftTEEService(context);
        return CA.decryptWithSoftTEERsa(ciphertext, rsaSplitKey);
    }

    public static void destroySoftTEEService() throws UcsException {
        CA.destroy();
    }

    public static byte[] genReqJws(String rpUid, String secIdInfo, int keyType, int needAge,
                                   RSASplitKey rsaSplitKey) throws UcsException {
        // Without a Context this call cannot create the CA, so one of the Context-taking calls
        // must have run first.
        checkSoftTEEService();
        return CA.genReqJws(rpUid, secIdInfo, keyType, needAge, rsaSplitKey);
    }

    public static int ucsGetSoVersion(Context context) throws UcsException {
        checkSoftTEEService(context);
        return CA.getSoVersion();
    }
}

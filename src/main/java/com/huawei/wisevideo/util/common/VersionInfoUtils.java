package com.huawei.wisevideo.util.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.huawei.wisevideo.util.log.Logger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The host app's package name, version code and signing certificate.
 */
public final class VersionInfoUtils {
    private static final String TAG = "VersionInfoUtils";

    private VersionInfoUtils() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The host's version code, 0 when the package can't be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, "getVersionCode: package not found");
            return 0;
        }
    }

    /**
     * SHA-256 of the host's first signing certificate, in upper-case hex; empty when it can't be
     * read.
     */
    public static String getSignatureInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.ENGLISH, "%02X", b));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Logger.e(TAG, "getSignatureInfo failed");
            return "";
        }
    }

    /**
     * The form fields of the engine's update query: the app's package, version and signature, and
     * the engine version that is installed.
     */
    public static Map<String, String> getVersionInfoMap(Context context, int dmpVersion) {
        Map<String, String> map = new HashMap<>();
        map.put("packageName", getPackageName(context));
        map.put("versionCode", String.valueOf(getVersionCode(context)));
        map.put("signature", getSignatureInfo(context));
        map.put("dmpVersion", String.valueOf(dmpVersion));
        return map;
    }
}

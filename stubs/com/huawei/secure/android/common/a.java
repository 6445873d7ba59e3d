package com.huawei.secure.android.common;

/*
 * Stand-in for the vendor secure-coding SDK's package signature reader (under its one-letter name), which no
 * registry serves: the upper-case hex SHA-256 of an installed package's first signing certificate, "" when
 * the package is not there.
 */

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class a {
    private a() {
    }

    @SuppressWarnings("deprecation")
    public static String a(Context context, String packageName) {
        if (context == null || packageName == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * Whether the installed package's signing certificate has the given SHA-256 (hex, any case).
     */
    public static boolean a(Context context, String expectedSha256, String packageName) {
        String actual = a(context, packageName);
        return expectedSha256 != null && !actual.isEmpty() && actual.equalsIgnoreCase(expectedSha256);
    }
}

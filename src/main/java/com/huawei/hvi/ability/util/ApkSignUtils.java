package com.huawei.hvi.ability.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.huawei.hvi.ability.component.log.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Reads the signing certificate of an APK file or an installed package and turns it into a
 * colon-separated uppercase SHA-256 fingerprint.
 */
public final class ApkSignUtils {
    public static final String TAG = "ApkSignUtils";

    private static final String SHA256 = "SHA256";

    private ApkSignUtils() {

    }

    /**
     * Formats bytes as uppercase hex pairs joined by ':', for example {0x0A, (byte) 0xFF} gives
     * "0A:FF". Null or empty input gives "".
     */
    private static String byte2HexFormatted(byte[] arr) {
        if (ArrayUtils.isEmpty(arr)) {
            return "";
        }

        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // Negative bytes are sign-extended, so (byte) 0xFF gives "ffffffff" and only the last
            // two characters are kept. A single digit such as "a" becomes "0a".
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) {
                h = "0" + h;
            }
            if (l > 2) {
                h = h.substring(l - 2, l);
            }
            str.append(StringUtils.str2UpperCase(h));
            if (i < arr.length - 1) {
                str.append(':');
            }
        }
        return str.toString();
    }

    /**
     * Compare whether two byte arrays are identical
     * @param src source byte array
     * @param dst destination byte array
     * @return whether two byte arrays are identical
     */
    public static boolean compareByteArray(byte[] src, byte[] dst) {
        // A null or empty array on either side always counts as not identical, even when both are
        // empty.
        if (ArrayUtils.isEmpty(src) || ArrayUtils.isEmpty(dst)) {
            return false;
        }

        if (src.length != dst.length) {
            return false;
        }

        for (int i = 0, len = src.length; i < len; i++) {
            if (src[i] != dst[i]) {
                return false;
            }
        }

        return true;
    }

    /**
     * Get Apk file signature from package
     * @param apkFilePath Apk file path
     * @return signature got from package
     *         Notice: empty array is returned if find nothing
     */
    public static byte[] getApkFileSignature(String apkFilePath) {
        if (!FileUtils.isFileExists(apkFilePath)) {
            return new byte[0];
        }

        JarFile jarFile = null;
        InputStream is = null;

        try {
            jarFile = new JarFile(apkFilePath);
            JarEntry je = jarFile.getJarEntry("AndroidManifest.xml");
            if (je == null) {
                return new byte[0];
            }
            // JarEntry.getCertificates() returns certificates only after the entry has been read
            // to the end. The loop reads and discards the data for that reason.
            byte[] readBuffer = new byte[4096];
            is = new BufferedInputStream(jarFile.getInputStream(je));
            while (is.read(readBuffer, 0, readBuffer.length) != -1) {
                Logger.d(TAG, "read jarEntry");
            }
            Certificate[] certs = je.getCertificates();
            if (!ArrayUtils.isEmpty(certs)) {
                // Only the first certificate is returned. Any further certificates are ignored.
                X509Certificate ce = (X509Certificate) certs[0];
                if (ce != null) {
                    return ce.getEncoded();
                }
            }
        } catch (IOException e) {
            Logger.e(TAG, e);
        } catch (Exception e) {
            Logger.e(TAG, e);
        } finally {
            // The finally block also runs after the early returns inside the try, so both the jar
            // and the stream are always closed.
            CloseUtils.close(jarFile);
            CloseUtils.close(is);
        }

        return new byte[0];
    }

    /**
     * Get SHA-256 fingerprint from signature
     * @param signature byte array of signature
     * @return HAS SHA-256 fingerprint
     *         Notice: null if failed to distill
     */
    public static String getFingerPrintFromSignature(byte[] signature) {
        if (ArrayUtils.isEmpty(signature)) {
            return null;
        }

        String fingerPrint = null;
        InputStream is = null;

        try {
            is = new ByteArrayInputStream(signature);
            CertificateFactory cf = CertificateFactory.getInstance("X509");
            // The bytes must be a DER-encoded X.509 certificate. Anything else throws
            // CertificateException, and the method returns null.
            X509Certificate x509Me = (X509Certificate) cf.generateCertificate(is);
            fingerPrint = byte2HexFormatted(MessageDigest.getInstance(SHA256).digest(x509Me.getEncoded()));
        } catch (CertificateException e) {
            Logger.e(TAG, e);
        } catch (NoSuchAlgorithmException e) {
            Logger.e(TAG, e);
        } finally {
            CloseUtils.close(is);
        }

        return fingerPrint;
    }

    /**
     * @param packageName package name
     * @return signature if success
     *         Notice: empty array if failed
     */
    public static byte[] getPackageSignature(Context context, String packageName) {
        // context must not be null here, because only the public wrappers check it. An unknown
        // package returns an empty array, and the fingerprint step turns that into null.
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return new byte[0];
        }

        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signs = packageInfo.signatures;
            if (!ArrayUtils.isEmpty(signs)) {
                return signs[0].toByteArray();
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, "getPackageSignature NameNotFoundException");
        }

        return new byte[0];
    }

    /**
     *
     * @param context context can not be null
     * @param packageName package name
     * @return the SHA-256 fingerprint of package
     *         Notice: null if failed to distill
     */
    public static String getSHA256FingerPrintByPackageName(Context context, String packageName) {
        if (context == null) {
            return null;
        }
        byte[] signature = getPackageSignature(context, packageName);
        return getFingerPrintFromSignature(signature);
    }

    /**
     *
     * @param context context can not be null
     * @param uid uid
     * @return the SHA-256 fingerprint of package
     *         Notice: null if failed to distill
     */
    public static String getSHA256FingerPrintByUid(Context context, int uid) {
        if (context == null) {
            return null;
        }

        // A uid shared by several packages returns them all, and only the first package's
        // signature is used.
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        if (ArrayUtils.isEmpty(packages)) {
            return null;
        }

        byte[] signature = getPackageSignature(context, packages[0]);
        return getFingerPrintFromSignature(signature);
    }

}

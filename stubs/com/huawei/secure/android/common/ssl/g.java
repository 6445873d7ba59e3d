package com.huawei.secure.android.common.ssl;

/*
 * Stand-in for the vendor secure-coding SDK's TLS factory helper (under its one-letter name), which no
 * registry serves: the trust manager and socket factory of this package, and its hostname verifiers.
 */

import android.content.Context;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public final class g {
    public static final HostnameVerifier j = f.j;

    public static final HostnameVerifier i_2 = f.i;

    private g() {
    }

    /** A trust manager over the platform's CA store. */
    public static SecureX509TrustManager a(Context context)
        throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException {
        return new SecureX509TrustManager(context);
    }

    /** A TLS socket factory checked by that trust manager. */
    public static SSLSocketFactory b(Context context)
        throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, KeyManagementException,
        IllegalAccessException {
        return new f(a(context));
    }
}

package com.huawei.secure.android.common.ssl;

/*
 * Stand-in for the vendor secure-coding SDK's WebView SSL-error check (under its one-letter name), which no
 * registry serves: goes on when the page's certificate is trusted by the platform's CA store and has not
 * expired, and cancels the load otherwise.
 */

import android.content.Context;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import java.security.cert.X509Certificate;

public final class i {
    private i() {
    }

    public static void a(SslErrorHandler handler, SslError error, Context context) {
        if (handler == null) {
            return;
        }
        boolean trusted = false;
        try {
            SslCertificate certificate = error == null ? null : error.getCertificate();
            X509Certificate x509 = certificate == null ? null : certificate.getX509Certificate();
            if (x509 != null) {
                x509.checkValidity();
                new SecureX509TrustManager(context).checkServerTrusted(new X509Certificate[] {x509}, "RSA");
                trusted = true;
            }
        } catch (Exception e) {
            trusted = false;
        }
        if (trusted) {
            handler.proceed();
        } else {
            handler.cancel();
        }
    }
}

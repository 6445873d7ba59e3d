/*
 * Builds HttpClient builders preset with connect and read timeouts of 3000, one retry on
 * connection failure when asked and none otherwise, and a TLS 1.2 socket factory paired with a
 * SecureX509TrustManager built from the application context. The private factory method feeds the
 * public builder method. If either setup step throws, the builder is still returned, only without
 * the custom TLS setup, after logging which group of errors occurred.
 */
package com.huawei.mycenter.networkkit;

import android.os.Build;

import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.secure.android.common.ssl.SecureX509TrustManager;
import com.huawei.secure.android.common.ssl.f;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import unnamed.MyCenterLog;
import unnamed.AppContext;

public class HttpClientBuildUtil {
    public static HttpClient.Builder getHttpClientBuilder(boolean retryOnConnectionFailure) {
        HttpClient.Builder builder = new HttpClient.Builder().connectTimeout(3000).readTimeout(3000).retryTimeOnConnectionFailure(retryOnConnectionFailure ? 1 : 0).hostnameVerifier(f.i);
        // The default text covers the trust manager's exceptions and is replaced only when
        // creating the socket factory itself fails.
        String message = "getHttpClientBuilder, get secureX509TrustManager CertificateException, IOException or KeyStoreException";
        try {
            return builder.sslSocketFactory(createSslSocketFactory(), new SecureX509TrustManager(AppContext.getContext()));
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            message = "getHttpClientBuilder, get socketFactory NoSuchAlgorithmException or KeyManagementException";
        } catch (CertificateException | IOException | KeyStoreException e) {
        }
        MyCenterLog.error("HttpClientBuildUtil", message);
        return builder;
    }

    private static SSLSocketFactory createSslSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext instance = SSLContext.getInstance("TLSv1.2");
        // Null key and trust managers make the context fall back to the JSSE defaults; on API 26
        // and later the strong SecureRandom is used, and its lookup can throw
        // NoSuchAlgorithmException, which the caller catches.
        instance.init(null, null, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? SecureRandom.getInstanceStrong() : new SecureRandom());
        return instance.getSocketFactory();
    }
}

/*
 * Lazily builds and caches one shared HTTP client for the SDK download code. getStoreHttpClient
 * creates it on the first call under LOCK, passing a parameter object through createClientBuilder,
 * which sets request limits, idle-connection pooling, timeouts and TLS objects made from
 * SdkContext's context. Later calls return the cached instance.
 */
package com.huawei.wisevideo.sdkdown.http;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;
import com.huawei.secure.android.common.ssl.g;
import com.huawei.wisevideo.sdkdown.util.SdkContext;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import unnamed.dm3;
import unnamed.ol3;
import unnamed.yl3;

public final class OKHttpManager {
    private static final int CONNECT_TIMEOUT = 8;
    private static final int KEEP_ALIVE_DURATION = 10;
    /**
     * This zero-length array is used only as the monitor in getStoreHttpClient, so that checking
     * and creating okHttpClient happen once across threads.
     */
    private static final byte[] LOCK = new byte[0];
    private static final int MAX_IDLE_CONNECTIONS = 8;
    private static final String TAG = "APLG_OKHttpManager";
    /**
     * Stays null until the first getStoreHttpClient call, and this class never replaces it
     * afterwards.
     */
    private static dm3 okHttpClient;

    private OKHttpManager() {
    }

    private static dm3.b createClientBuilder(OKHttpClientParams params) {
        yl3 dispatcher = new yl3();
        dispatcher.m(params.getMaxRequests());
        dispatcher.u(params.getMaxHttp1RequestsPerHost());
        dispatcher.v(params.getMaxHttp2RequestsPerHost());
        dm3.b builder = new dm3.b();
        builder.f(dispatcher);
        builder.g(true);
        builder.h(true);
        // The keep-alive value is read in minutes, so the 10 set by getStoreHttpClient means ten
        // minutes, while the timeouts below are in seconds.
        builder.e(new ol3(params.getMaxIdleConnections(), params.getKeepAliveDuration(), TimeUnit.MINUTES));
        builder.d(params.getConnectTimeout(), TimeUnit.SECONDS);
        builder.m(params.getReadTimeout(), TimeUnit.SECONDS);
        builder.p(params.getWriteTimeout(), TimeUnit.SECONDS);
        builder.o(getSecuritySDKSocketFactory(), getSecuritySDKX509TrustManager());
        builder.i(g.j);
        return builder;
    }

    /**
     * Every checked failure is rethrown as AssertionError, which is an Error, so handlers that
     * catch only Exception will not stop it from escaping client creation.
     */
    private static SSLSocketFactory getSecuritySDKSocketFactory() {
        try {
            return g.b(SdkContext.getContext());
        } catch (IOException e) {
            throw new AssertionError(e);
        } catch (CertificateException e) {
            throw new AssertionError(e);
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }
    }

    private static X509TrustManager getSecuritySDKX509TrustManager() {
        try {
            return new SecureX509TrustManager(SdkContext.getContext());
        } catch (IOException e) {
            throw new AssertionError(e);
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (CertificateException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    public static dm3 getStoreHttpClient() {
        synchronized (LOCK) {
            if (okHttpClient == null) {
                OKHttpClientParams params = new OKHttpClientParams();
                params.setMaxIdleConnections(8);
                params.setKeepAliveDuration(10);
                params.setConnectTimeout(8);
                // Only idle connections, keep-alive and connect timeout are set here, so the other
                // limits and the read and write timeouts keep the values a new OKHttpClientParams
                // holds.
                okHttpClient = createClientBuilder(params).b();
            }
            return okHttpClient;
        }
    }
}

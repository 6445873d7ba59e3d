/*
 * Builds one shared OkHttpClient for the SDK download path and hands it out lazily.
 * getStoreHttpClient fills an OKHttpClientParams with three fixed values and passes it to
 * createClientBuilder. That method turns the params into dispatcher limits, a connection pool,
 * timeouts and TLS settings, and the built client is cached in a static field guarded by LOCK. The
 * TLS socket factory and trust manager both read SdkContext.getContext(), so SdkContext.init must
 * run before the first call.
 */
package com.huawei.hvi.ability.sdkdown.http;

import com.huawei.hvi.ability.sdkdown.util.SdkContext;
import com.huawei.wisevideo.sdkdown.http.OKHttpClientParams;
import com.huawei.secure.android.common.ssl.SecureX509TrustManager;
import com.huawei.secure.android.common.ssl.g;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * okHttp 客户端
 *
 */
public final class OKHttpManager {
    private static final String TAG = "APLG_OKHttpManager";

    private static final int MAX_IDLE_CONNECTIONS = 8;

    private static final int KEEP_ALIVE_DURATION = 10;

    private static final int CONNECT_TIMEOUT = 8;

    /**
     * A zero-length array used only as a monitor for the lazy initialisation; every call to
     * getStoreHttpClient takes it, including calls made after the client exists.
     */
    private static final byte[] LOCK = new byte[0];

    /**
     * Stays null until a build fully succeeds, so if building throws, the next getStoreHttpClient
     * call tries again from scratch.
     */
    private static OkHttpClient okHttpClient;

    private OKHttpManager() {
    }

    /**
     * 创建okHttpClient的Builder
     *
     * @param okHttpClientParams okHttpClientParams
     * @return okHttpClient的Builder
     */
    private static OkHttpClient.Builder createClientBuilder(OKHttpClientParams okHttpClientParams) {
        // A fresh Dispatcher per client, so the request limits below apply only to this client's
        // calls.
        Dispatcher dispatcher = new Dispatcher();
        // 最大请求数
        dispatcher.setMaxRequests(okHttpClientParams.getMaxRequests());
        // 每个主机最大请求数
        // OkHttp 3 has one per-host limit for all protocols; the lower, HTTP/1 limit is used.
        dispatcher.setMaxRequestsPerHost(okHttpClientParams.getMaxHttp1RequestsPerHost());

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Keep-alive is read in minutes here, while the timeouts below are in seconds. With
        // getStoreHttpClient's values that gives up to 8 idle connections kept for 10 minutes and
        // an 8-second connect timeout.
        builder.dispatcher(dispatcher)
                // 是否处理重定向 true
                .followRedirects(true)
                // 请求出错是否重连 true
                .retryOnConnectionFailure(true)
                // 设置连接池
                .connectionPool(
                        new ConnectionPool(okHttpClientParams.getMaxIdleConnections(),
                                okHttpClientParams.getKeepAliveDuration(), TimeUnit.MINUTES));
        // 设置连接超时时间
        builder.connectTimeout(okHttpClientParams.getConnectTimeout(), TimeUnit.SECONDS);
        // 设置读取超时时间
        builder.readTimeout(okHttpClientParams.getReadTimeout(), TimeUnit.SECONDS);
        // 设置写入超时时间
        builder.writeTimeout(okHttpClientParams.getWriteTimeout(), TimeUnit.SECONDS);
        // 设置HTTPS 证书验证信息
        builder.sslSocketFactory(getSecuritySDKSocketFactory(), getSecuritySDKX509TrustManager());
        // 设置注册HostnameVerifier
        builder.hostnameVerifier(g.j);
        return builder;
    }

    /**
     * 获取SSL的Factory
     *
     * @return SSLSocketFactory
     */
    private static SSLSocketFactory getSecuritySDKSocketFactory() {
        // Every checked exception from the socket factory setup is rethrown as an unchecked
        // AssertionError. The failure then surfaces out of createClientBuilder and
        // getStoreHttpClient, and no client is built or cached.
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

    /**
     * 获取SSLFactory 管理类的信息
     *
     * @return X509TrustManager X509信任管理器
     */
    private static X509TrustManager getSecuritySDKX509TrustManager() {
        // Uses the same conversion as getSecuritySDKSocketFactory: the trust manager's checked
        // exceptions become AssertionError, which leaves okHttpClient unset.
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

    /**
     * 创建downLoadHttpClient 下载SDK使用
     *
     * @return okhttpClient
     */
    public static OkHttpClient getStoreHttpClient() {
        synchronized (LOCK) {
            if (okHttpClient == null) {
                // Only the idle-connection count, keep-alive and connect timeout are set here;
                // request limits and the read and write timeouts keep whatever values a new
                // OKHttpClientParams holds.
                OKHttpClientParams jsonClientParams = new OKHttpClientParams();
                jsonClientParams.setMaxIdleConnections(MAX_IDLE_CONNECTIONS);
                jsonClientParams.setKeepAliveDuration(KEEP_ALIVE_DURATION);
                jsonClientParams.setConnectTimeout(CONNECT_TIMEOUT);

                // Assignment happens inside the lock after build returns, so concurrent first
                // callers build only once and all receive the same instance.
                okHttpClient = createClientBuilder(jsonClientParams).build();
            }
            return okHttpClient;
        }
    }
}

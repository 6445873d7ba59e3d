/*
 * Wraps the X509 trust manager built from a given KeyStore and delegates server chain validation
 * to it. The constructor keeps the first X509TrustManager the factory returns. If the algorithm or
 * key store fails, it logs and leaves the delegate null, and server checks then throw
 * UnHandleException. Client checks only log, and getAcceptedIssuers returns an empty array.
 */
package com.huawei.hvi.ability.component.http.accessor;

import com.huawei.hvi.ability.component.exception.UnHandleException;
import com.huawei.hvi.ability.component.log.Logger;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 证书信任校验: 校验服务端证书的合法性,为接口checkServerTrusted提供支持.
 */
public class TurcellTrustManager implements X509TrustManager {
    private static final String TAG = "TurcellTrustManager"; /** tag for logging */

    /**
     * Null when construction failed or the factory returned no X509 manager; checkServerTrusted
     * depends on this.
     */
    private X509TrustManager mX509TrustManager;

    /**
     * 构造器,初始化变量
     *
     * @param trustStore
     *            trustStore
     */
    public TurcellTrustManager(KeyStore trustStore) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance("X509"); /** 工厂类,用于生成信任管理器 */

            // Per the JSSE API, a null store here makes the factory use the platform's default
            // trusted certificates.
            factory.init(trustStore);

            TrustManager[] trustManagers = factory.getTrustManagers(); /** 获取信任管理器 */
            // Stops at the first X509 manager, so any later ones are ignored.
            for (int i = 0; i < trustManagers.length; i++) {
                if (trustManagers[i] instanceof X509TrustManager) {
                    mX509TrustManager = (X509TrustManager) trustManagers[i];
                    return;
                }
            }
        } catch (NoSuchAlgorithmException e) {
            Logger.e(TAG, "TurcellTrustManager:NoSuchAlgorithmException", e);
        } catch (KeyStoreException e) {
            Logger.e(TAG, "TurcellTrustManager:KeyStoreException", e);
        }
    }

    /**
     * checkClientTrusted, 在服务端校验客户端证书时调用此接口; 这里只记录日志
     *
     * @param chain
     *            certificate chain
     * @param authType
     *            authentication type used
     * @throws CertificateException
     *             never thrown here
     */
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
                    throws CertificateException {
        Logger.d(TAG, "checkClientTrusted");
    }

    /**
     * check certification
     *
     * @param chain
     *            certificate chain
     * @param authType
     *            authentication type used
     * @throws CertificateException
     *             证书校验失败时
     */
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
                    throws CertificateException {
        // With no delegate, every server chain is rejected instead of being accepted unchecked.
        if (mX509TrustManager == null) {
            throw new UnHandleException("VerifyCer Error!");
        }

        // Throws CertificateException when the chain does not lead to a certificate in the store
        // given to the constructor.
        mX509TrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Always empty, whatever the key store holds.
        return new X509Certificate[0];
    }

}

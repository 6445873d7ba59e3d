/*
 * Opens an HTTPS connection for a URL. When the request's config enables the Aegis certificate
 * flag, it also installs an SSL socket factory and a hostname verifier before returning the
 * connection. For each of the two, a custom one from HttpGlobalConfig takes precedence, and
 * otherwise a fallback from g is used. The connection is returned unconnected, so callers still
 * set the method and headers and then connect.
 */
package com.huawei.hvi.ability.util;

import com.huawei.hvi.ability.component.http.transport.HttpRequest;
import com.huawei.hvi.ability.component.http.transport.beans.HttpGlobalConfig;
import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.secure.android.common.ssl.g;

import java.io.IOException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class HttpClientUtils {
    private static final String TAG = "HttpClient";

    /**
     * assert parmas is not null
     * @param url URL
     * @param request HttpRequest
     * @return HttpsURLConnection
     * @throws IOException IOException
     */
    public static HttpsURLConnection openSafeConnection(URL url, HttpRequest request) throws IOException {
        // The url must use HTTPS, or this cast fails; request and its config must be non-null,
        // since they are used without checks.
        HttpsURLConnection httpsConn = (HttpsURLConnection)url.openConnection();

        // When the flag is false, the connection keeps the platform's default socket factory and
        // hostname verifier.
        if (request.getConfig().isAegisCertificate()) {
            try {
                SSLSocketFactory secureSSLSocketFactory = HttpGlobalConfig.getInstance().getCusSSLSocketFactory();
                // g.b is called with the application context only when no global factory is
                // configured.
                httpsConn.setSSLSocketFactory(secureSSLSocketFactory != null ? secureSSLSocketFactory : g.b(AppContext.getContext()));
            } catch (IOException | NoSuchAlgorithmException | CertificateException | KeyStoreException | IllegalAccessException | KeyManagementException e) {
                Logger.e(TAG, "SecureSSLSocketFactory init failed! : ", e);
                // Every setup failure surfaces as one IOException type; the original cause is only
                // logged.
                throw new IOException("SecureSSLSocketFactory init failed!");
            }

            HostnameVerifier hostNameVerifier = HttpGlobalConfig.getInstance().getCusHostNameVerifier();
            // Same precedence as the factory: a configured verifier wins, otherwise g.i_2.
            httpsConn.setHostnameVerifier(hostNameVerifier != null ? hostNameVerifier : g.i_2);
        }

        return httpsConn;
    }
}

/*
 * Creates TLS sockets from a TLSv1.2 SSLContext built with the caller's trust managers and a
 * SHA1PRNG random source. Each of the five createSocket overloads asks that context's factory for
 * a socket through a matching private getSocket helper, then passes the result to
 * setEnableSafeCipherSuites. That method limits the socket to TLSv1.2 and re-enables only the
 * cipher suites that pass a check against a fixed static set of names. The static set is filled
 * once when the class loads and is only read afterwards.
 */
package com.huawei.hvi.ability.component.http.transport;

import com.huawei.hvi.ability.component.security.SafeRandom;
import com.huawei.hvi.ability.util.StringUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * 安全套接字 SSL 协议套接字工场。
 * <p>
 * 本工厂类主要用于修改 HTTPS 服务质量为： {@code ssl 协议} 修改为 TLSv1.2 协议，并过滤不安全的密码套件。
 */
@Deprecated
public class SecureNetSSLSocketFactory extends SSLSocketFactory {
    /**
     * SSL/TLS 协议
     */
    private static final String PROTOCOL = "TLSv1.2";

    /**
     * 不安全密码算法
     */
    private static final Set<String> UNSAFE_CIPHER_SUITES = new HashSet<String>();

    /**
     * SSL 协议上下文
     */
    private SSLContext sslContext = null;
    static {
        // Entries are stored exactly as written here. The lookup in setEnableSafeCipherSuites
        // upper-cases the suite name before checking this set.
        UNSAFE_CIPHER_SUITES.add("RC4");
        UNSAFE_CIPHER_SUITES.add("DES");
        UNSAFE_CIPHER_SUITES.add("MD5");
        UNSAFE_CIPHER_SUITES.add("ANON");
        UNSAFE_CIPHER_SUITES.add("NULL");

        UNSAFE_CIPHER_SUITES.add("aNULL");
        UNSAFE_CIPHER_SUITES.add("eNULL");
        UNSAFE_CIPHER_SUITES.add("TLS_EMPTY_RENEGOTIATION_INFO_SCSV");
        UNSAFE_CIPHER_SUITES.add("TEA");
        UNSAFE_CIPHER_SUITES.add("SHA0");

        UNSAFE_CIPHER_SUITES.add("MD2");
        UNSAFE_CIPHER_SUITES.add("MD4");
        UNSAFE_CIPHER_SUITES.add("RIPEMD");
        UNSAFE_CIPHER_SUITES.add("GCM");
        UNSAFE_CIPHER_SUITES.add("DESX");

        UNSAFE_CIPHER_SUITES.add("DES40");
        UNSAFE_CIPHER_SUITES.add("RC2");
        UNSAFE_CIPHER_SUITES.add("TLS_RSA");
        UNSAFE_CIPHER_SUITES.add("CBC");
    }


    /**
     * 构造方法
     *
     * @param trustManagers
     *            Trust 管理（ null 表示使用缺省 trust 管理）
     * @throws GeneralSecurityException
     *             SSL 协议工程创建失败
     */
    public SecureNetSSLSocketFactory(final TrustManager[] trustManagers) throws GeneralSecurityException {
        // getInstance throws NoSuchAlgorithmException, which is a GeneralSecurityException, if the
        // platform has no TLSv1.2 provider.
        sslContext = SSLContext.getInstance(PROTOCOL);
        // Passing null key managers means the context has no client certificate of its own. The
        // trust managers come straight from the caller.
        sslContext.init(null, trustManagers, SafeRandom.getRandomInstance("SHA1PRNG"));
    }


    /**
     * Every getSocket overload returns null when the factory is null and otherwise forwards to the
     * matching factory call. The unchecked cast lets createSocket assign the result straight to an
     * SSLSocket.
     */
    private <T extends Socket> T getSocket(final SSLSocketFactory factory, final String host, final int port)
            throws IOException {
        if (factory != null) {
            return (T) factory.createSocket(host, port);
        } else {
            return null;
        }
    }

    private <T extends Socket> T getSocket(final SSLSocketFactory factory, final String host, final int port, final InetAddress localHost,
            final int localPort) throws IOException {
        if (factory != null) {
            return (T) factory.createSocket(host, port, localHost, localPort);
        } else {
            return null;
        }
    }

    private <T extends Socket> T getSocket(final SSLSocketFactory factory, final InetAddress address, final int port)
            throws IOException {
        if (factory != null) {
            return (T) factory.createSocket(address, port);
        } else {
            return null;
        }
    }

    private <T extends Socket> T getSocket(final SSLSocketFactory factory, final InetAddress address, final int port,
            final InetAddress localAddress, final int localPort) throws IOException {
        if (factory != null) {
            return (T) factory.createSocket(address, port, localAddress, localPort);
        } else {
            return null;
        }
    }

    /**
     * This overload layers TLS over an existing socket; autoClose decides whether closing the TLS
     * socket also closes s.
     */
    private <T extends Socket> T getSocket(final SSLSocketFactory factory, final Socket s, final String host,
            final int port, final boolean autoClose) throws IOException {
        if (factory != null) {
            return (T) factory.createSocket(s, host, port, autoClose);
        } else {
            return null;
        }
    }

    /**
     * 设置支持的安全 SSL 协议以及对应的安全的密码套件
     *
     * @param sslSocket
     *            待判定的安全套件
     */
    public static void setEnableSafeCipherSuites(final SSLSocket sslSocket) {
        // A null socket from a getSocket helper reaches here unchanged, so it is skipped and
        // createSocket returns null.
        if (null == sslSocket) {
            return;
        }

        //设置安全协议
        sslSocket.setEnabledProtocols(new String[] {PROTOCOL});

        // 算法安全判定
        String[] cipherSuites = sslSocket.getEnabledCipherSuites();
        // Suites are copied in their original order and casing; only the lookup key is
        // upper-cased.
        List<String> safeCipherSuites = new ArrayList<String>();
        for (String cipherStr : cipherSuites) {
            String tmpCipherStr = StringUtils.str2UpperCase(cipherStr);
            if (!UNSAFE_CIPHER_SUITES.contains(tmpCipherStr)) {
                safeCipherSuites.add(cipherStr);
            }
        }

        // The filtered list replaces the enabled suites on this one socket. The suites that were
        // enabled before the call are read from the socket, not from this factory.
        sslSocket.setEnabledCipherSuites(safeCipherSuites.toArray(new String[0]));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String[] getDefaultCipherSuites() {
        // These two overrides return empty arrays rather than reading the context's factory.
        return new String[0];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Socket createSocket(final String host, final int port) throws IOException {
        // Every createSocket overload follows the same order: build the socket first, then
        // restrict its protocol and suites before returning it.
        SSLSocket sslSocket = getSocket(sslContext.getSocketFactory(), host, port);

        setEnableSafeCipherSuites(sslSocket);
        return sslSocket;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Socket createSocket(final String host, final int port, final InetAddress localHost, final int localPort)
            throws IOException {
        SSLSocket sslSocket = getSocket(sslContext.getSocketFactory(), host, port, localHost, localPort);

        setEnableSafeCipherSuites(sslSocket);
        return sslSocket;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Socket createSocket(final InetAddress address, final int port) throws IOException {
        SSLSocket sslSocket = getSocket(sslContext.getSocketFactory(), address, port);

        setEnableSafeCipherSuites(sslSocket);
        return sslSocket;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Socket createSocket(final InetAddress address, final int port, final InetAddress localAddress,
            final int localPort) throws IOException {
        SSLSocket sslSocket = getSocket(sslContext.getSocketFactory(), address, port, localAddress, localPort);

        setEnableSafeCipherSuites(sslSocket);
        return sslSocket;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Socket createSocket(final Socket s, final String host, final int port, final boolean autoClose)
            throws IOException {
        SSLSocket sslSocket = getSocket(sslContext.getSocketFactory(), s, host, port, autoClose);

        // 算法安全判定
        setEnableSafeCipherSuites(sslSocket);
        return sslSocket;
    }
}

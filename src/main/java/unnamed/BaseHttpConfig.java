/*
 * Holds HTTP client settings copied from an HttpConfig builder and runs a two-step start-up that
 * subclasses fill in through onPreInit and onInit. init calls onPreInit only when pre-init is
 * enabled, and always calls it before onInit.
 */
package unnamed;

import android.content.Context;

import com.huawei.location.lite.common.report.ReportBuilder;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public abstract class BaseHttpConfig implements Initializable {
    /**
     * Read once when the class loads, so later changes in the number of available processors are
     * not seen.
     */
    protected static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    protected List<NetworkInterceptor> interceptors;

    protected List<NetworkInterceptor> networkInterceptors;

    protected int connectTimeout;

    protected int readTimeout;

    protected int writeTimeout;

    protected int retryCount;

    protected SSLSocketFactory sslSocketFactory;

    protected X509TrustManager trustManager;

    protected HostnameVerifier hostnameVerifier;

    protected Proxy proxy;

    protected boolean preInitEnabled;

    protected boolean reportEnabled;
    protected ReportBuilder reportBuilder;

    protected boolean cacheEnabled;
    /**
     * The interceptor lists are shared with the builder by reference, not copied.
     */
    public BaseHttpConfig(HttpConfig builder, Context context) {
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
        retryCount = builder.retryCount;
        sslSocketFactory = builder.sslSocketFactory;
        trustManager = builder.trustManager;
        hostnameVerifier = builder.hostnameVerifier;
        proxy = builder.proxy;
        preInitEnabled = builder.preInitEnabled;
        reportEnabled = builder.reportEnabled;
        cacheEnabled = builder.cacheEnabled;
         reportBuilder = builder.reportBuilder;
        interceptors = builder.interceptors;
        // A null interceptor list becomes an empty one with capacity 8, so subclasses can add to
        // it without a null check; networkInterceptors gets no such default and may stay null.
        if (interceptors == null) {
            interceptors = new ArrayList<>(8);
        }
        networkInterceptors = builder.networkInterceptors;
        }
    protected abstract void onPreInit();
    public ReportBuilder getReportBuilder(){
        return reportBuilder;
    }

    protected abstract void onInit();

    @Override
    public void init() {
        if (preInitEnabled) {
             onPreInit();
        }
        onInit();
    }
}

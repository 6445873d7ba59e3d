/*
 * HTTP client interceptor that stamps every outgoing request with two headers before passing it
 * down the chain. appVersion carries the cached version code of this app, and countryCode carries
 * the account's service country, or the device locale's country when that is missing.
 */
package unnamed;

import com.huawei.hms.network.httpclient.Interceptor;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import unnamed.AppContext;
import com.huawei.mycenter.router.annotation.RouterService;
import com.huawei.mycenter.util.PackageUtils;

import java.io.IOException;
import java.util.Locale;

/**
 * 动态添加http header拦截器
 */
@RouterService
public class HeaderInterceptor extends Interceptor {
    private static final String TAG = "HeaderInterceptor";

    private static final String APP_VERSION = "appVersion";

    private static final String COUNTRY_CODE = "countryCode";

    @Override
    public Response<ResponseBody> intercept(Chain chain) throws IOException {
        int appVerCode = PackageUtils.getCachedVersionCode(AppContext.getContext());
        String countryCode = AccountUtils.getServiceCountryCode();
        if (countryCode == null) {
            // Locale.getCountry returns an empty string rather than null when the locale has no
            // country (for example "DE" for Germany otherwise), so the header value is never null.
            countryCode = Locale.getDefault().getCountry();
        }
        MyCenterLog.infoWithValue(TAG, "intercept, mycenter version:" + appVerCode + ", countryCode:", countryCode);
        Request request = chain.request().newBuilder()
                .addHeader(APP_VERSION, String.valueOf(appVerCode))
                .addHeader(COUNTRY_CODE, countryCode)
                .build();
        // The rebuilt request is what gets forwarded, not chain.request(), so both added headers
        // reach the next interceptor and the server.
        return chain.proceed(request);
    }
}

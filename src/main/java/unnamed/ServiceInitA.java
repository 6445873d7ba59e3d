package unnamed;

import com.huawei.hms.network.httpclient.Interceptor;
import com.huawei.mycenter.router.service.RouterService2;

/**
 * Generated service table: the network kit's request interceptors, by the keys that RestClientUtil asks for.
 */
public class ServiceInitA {
    public static void init() {
        RouterService2.register("Application", Interceptor.class, "sevice_key_interceptor_header",
                HeaderInterceptor.class, true);
        RouterService2.register("Application", Interceptor.class, "sevice_key_interceptor_cache_data",
                CacheInterceptor.class, true);
        RouterService2.register("Application", Interceptor.class, "sevice_key_interceptor_parameter",
                DebugLogInterceptor.class, true);
        RouterService2.register("Application", Interceptor.class, "sevice_key_interceptor_token",
                TokenInterceptor.class, true);
    }
}

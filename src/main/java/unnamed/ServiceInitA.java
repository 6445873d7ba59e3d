package unnamed;

import com.huawei.hms.network.httpclient.Interceptor;
import com.huawei.mycenter.router.service.ServiceTable;

/**
 * Generated service table: the network kit's request interceptors, by the keys that RestClientUtil asks for.
 */
public class ServiceInitA {
    public static void init() {
        ServiceTable.register("Application", Interceptor.class, "sevice_key_interceptor_header",
                HeaderInterceptor.class, true);
        ServiceTable.register("Application", Interceptor.class, "sevice_key_interceptor_cache_data",
                CacheInterceptor.class, true);
        ServiceTable.register("Application", Interceptor.class, "sevice_key_interceptor_parameter",
                DebugLogInterceptor.class, true);
        ServiceTable.register("Application", Interceptor.class, "sevice_key_interceptor_token",
                TokenInterceptor.class, true);
    }
}

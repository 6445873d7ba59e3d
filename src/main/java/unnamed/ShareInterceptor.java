package unnamed;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.router.core.UriInterceptor;

/**
 * One of the interceptors of the web page routes (MainRouteInitializer). Nothing in the app says
 * which of those paths it rewrites, so it passes every request on to the next interceptor.
 */
public class ShareInterceptor implements UriInterceptor {
    @Override
    public void intercept(@NonNull RouteRequest request, @NonNull UriCallback callback) {
        callback.onNext();
    }
}

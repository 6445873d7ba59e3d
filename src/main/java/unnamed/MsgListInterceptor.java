package unnamed;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.router.core.UriInterceptor;

/**
 * Route interceptor of the message list pages (the page tells the list by its path). The sign-in check runs before it (AccountAuthInterceptor); the page
 * reads nothing but its URI's path, so the request passes on unchanged.
 */
public class MsgListInterceptor implements UriInterceptor {
    @Override
    public void intercept(@NonNull RouteRequest request, @NonNull UriCallback callback) {
        callback.onNext();
    }
}

package unnamed;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.router.core.UriInterceptor;

/**
 * Route interceptor of the crowd-test feedback reply page. The sign-in check runs before it (AccountAuthInterceptor); the page
 * reads everything else from its URI, so the request passes on unchanged.
 */
public class FeedBackReplyInterceptor implements UriInterceptor {
    @Override
    public void intercept(@NonNull RouteRequest request, @NonNull UriCallback callback) {
        callback.onNext();
    }
}

package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.common.RouteRegistry;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.router.core.UriInterceptor;
import com.huawei.mycenter.util.UriSafeUtil;

/**
 * Route interceptor of the crowd-test feedback reply page. The sign-in check runs before it (AccountAuthInterceptor); the page
 * reads its values (taskId, appName, versionName, isFromHarmony) as intent extras, so each of the URI's query parameters
 * is handed on as a string extra.
 */
public class FeedBackReplyInterceptor implements UriInterceptor {
    @Override
    public void intercept(@NonNull RouteRequest request, @NonNull UriCallback callback) {
        Uri uri = request.getUri();
        Bundle extras = new Bundle();
        for (String name : uri.getQueryParameterNames()) {
            extras.putString(name, UriSafeUtil.getSafeParameter(uri, name));
        }
        request.putField(RouteRegistry.FIELD_INTENT_EXTRA, extras);
        callback.onNext();
    }
}

/*
 * Route interceptor that prepares the medal list screen. For the "/medallist" path it fills the
 * activity's extras bundle with a service id and, for request code 1, a back flag. It may also add
 * a clear-top flag, then lets routing continue with onNext.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.router.core.UriInterceptor;
import com.huawei.mycenter.util.UriSafeUtil;

public class MyMedalsInterceptor implements UriInterceptor {
    @Override
    public void intercept(@NonNull RouteRequest routeRequest, @NonNull UriCallback callback) {
        String needback = UriSafeUtil.getSafeParameterFromRequest(routeRequest, "needback");
        // An empty value or "0" gives 0, and any other value, such as "2" or "true", gives 1.
        int needBack = (TextUtils.isEmpty(needback) || "0".equals(needback)) ? 0 : 1;
        switch (routeRequest.getUri().getPath()) {
            case "/medallist":
                String serviceId = UriSafeUtil.getSafeParameterFromRequest(routeRequest, "serviceid");
                MyCenterLog.debug("MyMedalsInterceptor", "jumpToMedalList, serviceId: " + serviceId, false);
                // Reuses any extras bundle already on the request, or else a new one, and puts it
                // back below so that earlier extras survive.
                Bundle bundle = routeRequest.getField(Bundle.class, "com.huawei.mycenter.router.activity.intent_extra", new Bundle());
                if (RouterUtils.getRequestCode(routeRequest) == 1) {
                    bundle.putInt("extra_third_invoke_need_back", needBack);
                }
                // A missing or empty serviceid is stored as "0".
                if (TextUtils.isEmpty(serviceId)) {
                    bundle.putString("serviceid", "0");
                } else {
                    bundle.putString("serviceid", serviceId);
                }
                routeRequest.putField("com.huawei.mycenter.router.activity.intent_extra", bundle);
                // The clear-top flag is set only when the value returned for "from" differs from
                // this constant string.
                if (!"com.huawei.mycenter".equals(com.huawei.secure.android.common.intent.c.a(routeRequest.getUri(), "from"))) {
                    routeRequest.putField("com.huawei.mycenter.router.activity.flags", Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                callback.onNext();
                return;
            default:
                break;
        }
    }
}

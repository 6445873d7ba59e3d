package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.router.core.UriInterceptor;
import com.huawei.mycenter.util.UriSafeUtil;

/**
 * Route interceptor for the energy page: it opens where the energy feature is supported, and
 * otherwise the request is redirected to the home tab.
 */
public class EnergyInterceptor implements UriInterceptor {
    @Override
    public void intercept(@NonNull RouteRequest request, @NonNull UriCallback callback) {
        if (SysCfgManager.getInstance().isSupport("energy")) {
            callback.onNext();
            return;
        }
        MyCenterLog.warn("EnergyInterceptor", "not support energy. jump to home tab.");
        String from = UriSafeUtil.getSafeParameterFromRequest(request, "from");
        request.setUri(Uri.parse("hwmycenter://com.huawei.mycenter/mainpage?tab=home&needback=1&from=" + from));
        // 301: 重定向
        callback.onComplete(301);
    }
}

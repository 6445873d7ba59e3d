/*
 * Routes "my participation" links by their tab parameter. Unless the "p_register" feature is
 * supported, routing stops with code 500. A "course" tab rewrites the request to a /mycourse URI
 * and completes with 301. A "campaign" tab puts a Bundle of extras on the request and passes it on
 * with onNext. Any other tab rewrites the request to the home tab of the main page.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.router.core.UriInterceptor;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.util.UriSafeUtil;

public class MyParticipationInterceptor implements UriInterceptor {
    @Override
    public void intercept(@NonNull RouteRequest request, @NonNull UriCallback callback) {
        // 入参:needback
        String needbackStr = UriSafeUtil.getSafeParameterFromRequest(request, "needback");
        int needback;
        // Any non-empty value other than "0" counts as 1, so "2" or "true" both give needback 1.
        if (TextUtils.isEmpty(needbackStr) || "0".equals(needbackStr)) {
            needback = 0;
        }else {
            needback = 1;
        }
        if (!SysCfgManager.getInstance().isSupport("p_register")) {
            MyCenterLog.log("MyParticipationInterceptor", "not support register.");
            callback.onComplete(500);
            return;
        }

        // 入参：tab（课程，营销）
        String tabName = UriSafeUtil.getSafeParameterFromRequest(request, "tab");
        if (!TextUtils.isEmpty(tabName) && "course".equals(tabName)) {
            Uri uri = request.getUri();

            String url = uri.getScheme() + "://" +  UriSafeUtil.getHost(uri) + "/mycourse?from=" + UriSafeUtil.getSafeParameter(uri, "from");
            // The raw needback string is forwarded as given, not the 0/1 value derived above.
            if (!TextUtils.isEmpty(needbackStr)) {
                url = url + "&needback=" + needbackStr;
            }

            uri = Uri.parse(url);
            request.setUri(uri);
            callback.onComplete(301);
            return;
        }

        if (!TextUtils.isEmpty(tabName) && "campaign".equals(tabName)) {
            Bundle bundle = new Bundle();
            bundle.putString("tab", tabName);
            // The needback extra is added only when the invoke type is 1.
            if (RouterUtils.getInvokeType(request) == 1) {
                bundle.putInt("extra_third_invoke_need_back", needback);
            }
            bundle.putString("animat_layout_id", "");
            request.putField("com.huawei.mycenter.router.activity.intent_extra", bundle);
            // onNext hands the unchanged URI, now carrying the extras Bundle, to the next step
            // instead of completing here.
            callback.onNext();
            return;
        }

        MyCenterLog.log("MyParticipationInterceptor", "not support myParticipation , jump to mainPage .");

        // This fallback always sets needback=1, whatever the caller passed, and keeps only the
        // from parameter.
        Uri url = Uri.parse("hwmycenter://com.huawei.mycenter/mainpage?tab=home&needback=1&from="
                + UriSafeUtil.getSafeParameterFromRequest(request, "from"));
        request.setUri(url);
        callback.onComplete(301);
    }
}

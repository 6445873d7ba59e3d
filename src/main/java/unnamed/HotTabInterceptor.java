/*
 * Router interceptor for links whose "tab" parameter starts with "hot-". When the system config
 * reports hot as unsupported and the stripped tab is not "welfare", it rewrites the request to the
 * hot page, carrying tab, needback and from, and completes with 301. Every other request continues
 * through onNext.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.router.core.UriInterceptor;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.util.UriSafeUtil;

/**
 * 热点拦截处理
 *
 */
public class HotTabInterceptor implements UriInterceptor {
    @Override
    public void intercept(@NonNull RouteRequest request, @NonNull UriCallback callback) {
        String hotTabName = UriSafeUtil.getSafeParameterFromRequest(request, "tab");
        // A missing or empty tab skips all checks and reaches onNext below.
        if (!TextUtils.isEmpty(hotTabName)) {
            if (!hotTabName.startsWith("hot-")) {
                callback.onNext();
                return;
            }
            // 需要去掉前面的hot-
            hotTabName = hotTabName.replace("hot-", "");
            boolean supportHot = SysCfgManager.getInstance().isSupportHot();
            // 福利页无需跳转
            if (!supportHot && !"welfare".equals(hotTabName)) {
                MyCenterLog.info("HotInterceptor", "redirect to hot");
                String from = UriSafeUtil.getSafeParameterFromRequest(request, "from");
                // For example tab=hot-news yields tab=news, with needback and from copied from the
                // incoming request.
                request.setUri(Uri.parse("hwmycenter://com.huawei.mycenter/hot?tab=" +
                        hotTabName + "&needback=" +
                        UriSafeUtil.getSafeParameterFromRequest(request, "needback") +
                        "&from=" + from));
                // 301: 重定向
                callback.onComplete(301);
                return;
            }
            MyCenterLog.info("HotInterceptor", "onNext, isSupportHot = " + supportHot);
        }
        // Reached for an empty tab, a tab without the prefix being handled above, or when hot is
        // supported or the tab is welfare.
        callback.onNext();
    }
}

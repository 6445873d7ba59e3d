/*
 * Starts an Activity for a route request. handleRoute asks the subclass's createIntent for an
 * explicit Intent, copies the request URI and extras into it, and records on the request whether
 * the launch is package-limited. It then hands the Intent to ActivityStarter and reports the
 * result code to the callback. Subclasses supply createIntent and may override onIntentResult and
 * isLimitPackage; every route is allowed.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.core.RouteHandler;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.router.core.RouterLog;
import com.huawei.mycenter.router.core.UriCallback;

/**
 * 带有限制的Activity跳转/启动的通用handler
 *
 */
public abstract class AbstractActivityHandler extends RouteHandler {
    @Override
    protected void handleRoute(@NonNull String path, @NonNull RouteRequest request, @NonNull UriCallback routeCallback) {
        int resultCode;
        Intent targetIntent = createIntent(request);
        // An Intent with no component is rejected with code 500 before anything starts, so an
        // implicit Intent never reaches ActivityStarter.
        if (targetIntent == null || targetIntent.getComponent() == null) {
            RouterLog.error("AbsActivityHandler.createIntent()应返回的带有ClassName的显式跳转Intent");
            resultCode = 500;
        } else {
            targetIntent.setData(request.getUri());
            RouterUtils.fillIntent(targetIntent, request);
            // The limit flag travels on the request as a field so ActivityStarter.start can read
            // it, which is why it must be set before start is called.
            request.putField(ActivityStarter.FIELD_LIMIT_PACKAGE, isLimitPackage());
            resultCode = ActivityStarter.start(request, targetIntent);
            onIntentResult(request, resultCode);
        }
        // The callback runs once on either branch, with 500 or the code from the starter.
        routeCallback.onComplete(resultCode);
    }

    @Override
    protected boolean isRouteAllowed(@NonNull String routePath, @NonNull RouteRequest routeRequest) {
        return true;
    }

    /**
     * 创建Intent
     *
     * @param request 请求参数
     * @return 应返回带有ClassName的显式跳转Intent
     */
    @NonNull
    protected abstract Intent createIntent(@NonNull RouteRequest request);

    /**
     * 处理Intent执行后的结果
     *
     * @param request    请求参数
     * @param resultCode 结果码
     */
    protected void onIntentResult(@NonNull RouteRequest request, int resultCode) {
    }

    /**
     * 是否限定跳转的包名
     *
     * @return 返回结果
     */
    protected boolean isLimitPackage() {
        return true;
    }
}

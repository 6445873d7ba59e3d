/*
 * Decides where a main-page route goes before it continues. For requests of type 1, a non-empty
 * taskid rewrites the path to the task detail page, and a tab of task-category rewrites the whole
 * uri to the task category page. Both of these end the chain with onComplete(301) and leave the
 * new uri on the request. Any other type-1 request gets the needback flag stored as an int extra.
 * Type-1 requests that are not redirected, and all other types, continue through onNext().
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.router.core.UriInterceptor;
import com.huawei.mycenter.util.UriSafeUtil;

public class MainPageInterceptor implements UriInterceptor {

    // 跳转至任务分类页，若needback不为空则一并携带
    private void redirectToTaskCategory(RouteRequest request, UriCallback callback) {
        MyCenterLog.q("MainPageInterceptor", "redirectToTaskCategory");
        Uri uri = request.getUri();
        String taskCategoryUri = "hwmycenter://com.huawei.mycenter/task-category?from="
                + UriSafeUtil.getSafeParameter(uri, "from");
        String needBackParam = UriSafeUtil.getSafeParameter(uri, "needback");
        if (!TextUtils.isEmpty(needBackParam)) {
            // The needback value is appended only when it is non-empty, so needback=1 gives
            // ...task-category?from=X&needback=1.
            taskCategoryUri = taskCategoryUri + "&needback=" + UriSafeUtil.getSafeParameter(uri, "needback");
        }
        request.setUri(Uri.parse(taskCategoryUri));
        // Completes with 301 instead of calling onNext(), with the rewritten uri set on the
        // request.
        callback.onComplete(301);
    }

    // 将请求路径替换为任务详情页
    private void redirectToTaskDetail(@NonNull RouteRequest request, @NonNull UriCallback callback) {
        MyCenterLog.q("MainPageInterceptor", "redirectToTaskDetail");
        Uri.Builder uriBuilder = request.getUri().buildUpon();
        // path() replaces only the path, so the scheme, authority and query (including taskid)
        // carry over to /taskinfo.
        uriBuilder.path("/taskinfo");

        request.setUri(uriBuilder.build());
        callback.onComplete(301);
    }

    @Override
    public void intercept(@NonNull RouteRequest request, @NonNull UriCallback callback) {
        int requestType = RouterUtils.getRequestType(request);
        if (requestType == 1) {
            // The taskid check runs first, so a request with both taskid and tab=task-category
            // goes to the detail page.
            if (!TextUtils.isEmpty(UriSafeUtil.getSafeParameterFromRequest(request, "taskid"))) {
                redirectToTaskDetail(request, callback);
                return;
            }
            if (TextUtils.equals("task-category", UriSafeUtil.getSafeParameterFromRequest(request, "tab"))) {
                redirectToTaskCategory(request, callback);
                return;
            }
            String needBackParam = UriSafeUtil.getSafeParameterFromRequest(request, "needback");
            // Only the exact string "1" sets the flag; values such as "0", "true" or a missing
            // needback all store 0.
            boolean needBack = false;
            if (!TextUtils.isEmpty(needBackParam)) {
                needBack = "1".equals(needBackParam);
            }
            Bundle bundle = new Bundle();
            bundle.putInt("extra_third_invoke_need_back", needBack ? 1 : 0);
            request.putExtras("com.huawei.mycenter.router.activity.intent_extra", bundle);
        }
        callback.onNext();
    }
}

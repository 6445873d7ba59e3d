/*
 * Router interceptor that rewrites requests for the path "/taskinfo" and lets every other path
 * continue unchanged through onNext. If the task module is not supported, the request is sent to
 * the main page's home tab. Otherwise the task detail is fetched by the request's "taskid"
 * parameter. The request is then redirected to a web view task page that carries the task's H5
 * URL, or, on a failed response or incomplete data, to the task-guide tab. Every redirect copies
 * the request's "from" parameter into the new URI and ends with onComplete(301).
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkapikit.bean.request.TaskRecRequest;
import com.huawei.mycenter.networkapikit.bean.response.UserTaskDetailResponse;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.router.core.UriInterceptor;
import com.huawei.mycenter.util.UriSafeUtil;

public class TaskInterceptor implements UriInterceptor {
    /**
     * Falls back to the task tab when the response failed, has no task info, or lacks a task id or
     * an H5 URL. Past that check, both values are non-empty.
     */
    private void jumpToTaskDetail(final RouteRequest routeRequest, final UriCallback interceptorCallback, UserTaskDetailResponse userTaskDetailResponse) {
        if (userTaskDetailResponse.isSuccess()) {
            MyCenterLog.info("TaskInterceptor", "queryTaskDetail onSuccess");
            TaskInfo taskInfo = userTaskDetailResponse.getTaskInfo();
            if (taskInfo == null || TextUtils.isEmpty(taskInfo.getTaskId()) || TextUtils.isEmpty(taskInfo.getH5Url())) {
                jumpToTaskTab(routeRequest, interceptorCallback);
                return;
            }
            MyCenterLog.info("TaskInterceptor", "jumpToTaskDetail");
            String h5Url = taskInfo.getH5Url();
            String taskId = taskInfo.getTaskId();
            Bundle bundle = new Bundle();
            bundle.putString("js_id_string", taskId);
            String safeParameterFromRequest = UriSafeUtil.getSafeParameterFromRequest(routeRequest, "needback");
            // needback becomes 0 when it is absent, empty or "0", and 1 for anything else, so "2"
            // gives 1. The value is put in the bundle only when the invoke type is 1.
            int i = (TextUtils.isEmpty(safeParameterFromRequest) || "0".equals(safeParameterFromRequest)) ? 0 : 1;
            if (RouterUtils.getInvokeType(routeRequest) == 1) {
                bundle.putInt("extra_third_invoke_need_back", i);
            }
            if (h5Url != null) {
                String query = routeRequest.getUri().getQuery();
                if (query == null) {
                    query = "";
                }
                // Appends the incoming query to the H5 URL with "&" if the URL already has a "?",
                // else with "?". For example, "a/b?x=1" with the query "taskid=7" gives
                // "a/b?x=1&taskid=7"; with no query, the URL ends in the bare separator.
                StringBuilder sb = new StringBuilder(h5Url);
                sb.append(h5Url.contains("?") ? "&" : "?");
                sb.append(query);
                bundle.putString("taskurl", sb.toString());
            }
            String detailUrl = "hwmycenter://com.huawei.mycenter/webview/task?from="
                    + UriSafeUtil.getSafeParameterFromRequest(routeRequest, "from");
            // The extra is attached before the URI is replaced and onComplete is called, so the
            // task id and URL travel with the redirected request.
            routeRequest.putExtra("com.huawei.mycenter.router.activity.intent_extra", bundle);
            routeRequest.setUri(Uri.parse(detailUrl));
            interceptorCallback.onComplete(301);
            return;
        }
        MyCenterLog.error("TaskInterceptor", "queryTaskDetail onFailed");
        jumpToTaskTab(routeRequest, interceptorCallback);
    }

    private void onTaskDetailResponse(final RouteRequest routeRequest, final UriCallback interceptorCallback, final UserTaskDetailResponse userTaskDetailResponse) {
        jumpToTaskDetail(routeRequest, interceptorCallback, userTaskDetailResponse);
    }

    /**
     * Shared fallback for both a failed response and unusable task data; it always asks for a back
     * step via needback=1.
     */
    private void jumpToTaskTab(RouteRequest routeRequest, UriCallback interceptorCallback) {
        MyCenterLog.error("TaskInterceptor", "jump to task tab .");
        routeRequest.setUri(Uri.parse("hwmycenter://com.huawei.mycenter/mainpage?tab=task-guide&needback=1&from=" + UriSafeUtil.getSafeParameterFromRequest(routeRequest, "from")));
        interceptorCallback.onComplete(301);
    }

    @Override
    public void intercept(@NonNull RouteRequest routeRequest, @NonNull UriCallback interceptorCallback) {
        final String path = routeRequest.getUri().getPath();
        path.hashCode();
        if (!path.equals("/taskinfo")) {
            interceptorCallback.onNext();
        } else if (!SysCfgManager.getInstance().isSupport("task")) {
            MyCenterLog.error("TaskInterceptor", "not support module task . jump to mainPage .");
            routeRequest.setUri(Uri.parse("hwmycenter://com.huawei.mycenter/mainpage?tab=home&needback=1&from=" + UriSafeUtil.getSafeParameterFromRequest(routeRequest, "from")));
            interceptorCallback.onComplete(301);
        } else {
            // In this branch intercept returns without calling the callback; completion comes from
            // the response handler, which always ends in onComplete(301) through one of the two
            // jump methods.
            new TaskRepository().queryData(
                    (RequestCallback<TaskRecRequest>) request -> request.setTaskId(UriSafeUtil.getSafeParameterFromRequest(routeRequest, "taskid")),
                    (ResponseCallback<UserTaskDetailResponse>) response -> onTaskDetailResponse(routeRequest, interceptorCallback, response));
        }
    }
}

/*
 * Router interceptor for task pages that either continues a route with onNext or ends it with
 * onComplete. The category detail path sends guests to login and stops with 200. For other users
 * it runs an asynchronous category query, and the response either fills the intent extras and
 * continues, or rewrites the URI to the task tab and completes with 301. Every other path merges
 * URI parameters into the intent-extra Bundle and then applies a guest check.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkapikit.bean.response.TaskCategoryResponse;
import com.huawei.mycenter.networkapikit.bean.task.TaskTypeInfo;
import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.router.core.UriInterceptor;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.UriSafeUtil;

import java.util.List;

/**
 * 页面跳转拦截器
 */
public class TaskListInterceptor implements UriInterceptor {
    private static final String TAG = "TaskListInterceptor";

    private final TaskCategoryApi taskRepository = new TaskCategoryApi();

    /**
     * 进行路由跳转前的拦截工作
     * 继续跳转时执行 callback.onNext()，终止跳转时执行 callback.onComplete(CODE)
     *
     * @param request  路由请求
     * @param callback 路由回调
     */
    @Override
    public void intercept(@NonNull RouteRequest request, @NonNull UriCallback callback) {
        // The match is exact, so a different path string falls to the general branch.
        if (TextUtils.equals("/task-category-detail", request.getUri().getPath())) {
            if (AccountUtils.isGuestMode()) {
                HmsServiceManager.getInstance().startLoginFlow(null);
                MyCenterLog.q(TAG, "ThirdInvoke isGuestMode, and need login");
                callback.onComplete(200);
            } else {
                // The callback is not called here but later, from the query response handler.
                queryTaskCategory(request, callback,
                        UriSafeUtil.getSafeParameterFromRequest(request, "id"));//查询任务类型后跳转详情
            }
        } else {
            // Reuses any Bundle already on the request, so earlier extras stay unless a non-empty
            // parameter overwrites them.
            Bundle bundle = request.getField(Bundle.class, "com.huawei.mycenter.router.activity.intent_extra", new Bundle());
            String needBack = UriSafeUtil.getSafeParameterFromRequest(request, "needback");
            // A missing needback or "1" gives 1; any other value, such as "0", gives 0.
            bundle.putInt("extra_third_invoke_need_back", TextUtils.isEmpty(needBack) ? 1 : TextUtils.equals("1",
                    needBack) ? 1 : 0);
            String taskStatus = UriSafeUtil.getSafeParameterFromRequest(request, "taskStatus");
            String taskCategoryId = UriSafeUtil.getSafeParameterFromRequest(request,
                    "taskCategoryId");
            String taskCategoryName = UriSafeUtil.getSafeParameterFromRequest(request,
                    "taskCategoryName");
            MyCenterLog.q(TAG,"uriParams, taskStatus: " + taskStatus + ", taskCategoryId" + taskCategoryId + ", taskCategoryName" + taskCategoryName);
            // Starts from any taskStatus already in the bundle, with -1 if absent; a non-empty URI
            // parameter replaces it, parsed with -1 as the fallback.
            int status = bundle.getInt("taskStatus", -1);
            if (!TextUtils.isEmpty(taskStatus)) {
                status = StringParseUtil.parseInt(taskStatus, -1);
                bundle.putInt("taskStatus", status);
            }
            if (!TextUtils.isEmpty(taskCategoryId)) {
                bundle.putString("taskCategoryId", taskCategoryId);
            }
            if (!TextUtils.isEmpty(taskCategoryName)) {
                bundle.putString("taskCategoryName", taskCategoryName);
            }
            // Written back before the guest check, so a continued route carries the merged extras.
            request.putField("com.huawei.mycenter.router.activity.intent_extra", bundle);
            //游客模式未登录拦截
            if (AccountUtils.isGuestMode()) {
                // Read from the bundle, not the URI, so a category id from earlier extras also
                // counts.
                String categoryId = bundle.getString("taskCategoryId");
                // For example, a guest with no category and taskStatus=5 continues, while
                // taskStatus=1 or any category id starts login and stops with 200.
                if (TextUtils.isEmpty(categoryId) &&
                        (status == 0 ||
                                status == 5)) {
                    callback.onNext();//无任务类型且状态为0或5时不拦截
                } else {
                    HmsServiceManager.getInstance().startLoginFlow(null);
                    MyCenterLog.q(TAG, "isGuestMode, and need login, taskCategoryId: " + categoryId + ", status:" + status);
                    callback.onComplete(200);
                }
            } else {
                callback.onNext();
            }
        }
    }

    private void jumpToTaskTab(RouteRequest request, UriCallback callback) {
        MyCenterLog.f(TAG, "jump to task tab .");
        // Rewrites the target to the main page's task-guide tab, carries over the from parameter,
        // and then completes with 301 instead of calling onNext.
        request.setUri(Uri
                .parse("hwmycenter://com.huawei.mycenter/mainpage?tab=task-guide&needback=1&from=" +
                        UriSafeUtil.getSafeParameterFromRequest(request, "from")));
        callback.onComplete(301);
    }

    private void queryTaskCategory(RouteRequest request, UriCallback callback, String taskCategoryId) {
        // Sets the category id taken from the URI on the request body; the response lambda passes
        // the result to onTaskCategoryResponse.
        taskRepository.queryData(0,
                requestBody -> requestBody.setTaskTypeID(taskCategoryId),
                responseBody -> onTaskCategoryResponse(request, callback, responseBody));
    }

    private void onTaskCategoryResponse(RouteRequest request, UriCallback callback, TaskCategoryResponse response) {
        MyCenterLog.q(TAG, "queryTaskCategory response: " + response.getStatusCode());
        // Any status code other than the string "0" counts as failure and falls back to the task
        // tab.
        if (!TextUtils.equals("0", response.getStatusCode())) {
            MyCenterLog.j(TAG, "queryTaskDetail onFailed", false);
            jumpToTaskTab(request, callback);
            return;
        }
        onTaskCategoryQueried(request, callback, response);
    }

    private void onTaskCategoryQueried(RouteRequest request, UriCallback callback, TaskCategoryResponse response) {
        MyCenterLog.u(TAG, "queryTaskCategory onSuccess", false);
        List<TaskTypeInfo> taskTypeInfoList = response.getTaskTypeList();
        // An empty list, a null first entry, or a missing id or name all fall back to the task
        // tab; only the first entry is used.
        if (taskTypeInfoList == null || taskTypeInfoList.isEmpty()) {
            jumpToTaskTab(request, callback);
            return;
        }

        TaskTypeInfo taskTypeInfo = taskTypeInfoList.get(0);
        if (taskTypeInfo == null || taskTypeInfo.getTypeId() == null || taskTypeInfo.getName() == null) {
            jumpToTaskTab(request, callback);
            return;
        }

        MyCenterLog.u(TAG, "jumpToTaskCategoryDetail", false);
        String taskCategoryName = taskTypeInfo.getName();
        String taskCategoryId = taskTypeInfo.getTypeId();
        // A fresh Bundle replaces the intent extras, so earlier extras are not merged, and the id
        // and name come from the response rather than the URI.
        Bundle bundle = new Bundle();
        String needBack = UriSafeUtil.getSafeParameterFromRequest(request, "needback");
        bundle.putInt("extra_third_invoke_need_back", TextUtils.isEmpty(needBack) ? 1 : TextUtils.equals("1",
                needBack) ? 1 : 0);
        bundle.putString("taskCategoryId", taskCategoryId);
        bundle.putString("taskCategoryName", taskCategoryName);
        request.putField("com.huawei.mycenter.router.activity.intent_extra", bundle);
        callback.onNext();
    }
}

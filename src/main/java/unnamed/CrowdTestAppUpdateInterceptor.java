/*
 * Route interceptor that, before the target page opens, fetches the crowd-test task detail for the
 * task ID carried by the route. A missing task ID, a result code other than "0", or missing test
 * app info ends the route with code 404. Otherwise the task ID, the app info as JSON and, when
 * present, the user execution status are packed into a Bundle. That Bundle is stored on the
 * request under the intent-extra key, and the route continues through onNext.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.crowdtest.module.pm.HarmonyInstallManager;
import com.huawei.mycenter.networkapikit.bean.crowdtest.AppInfo;
import com.huawei.mycenter.networkapikit.bean.crowdtest.CrowdTestTaskDetailInfo;
import com.huawei.mycenter.router.core.UriCallback;
import com.huawei.mycenter.router.core.UriInterceptor;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.util.JsonUtil;

import java.util.Optional;

/**
 * crowd test app update interceptor
 *
 */
public class CrowdTestAppUpdateInterceptor implements UriInterceptor {
    private static final String TAG = "CrowdTestAppUpdateInterceptor";
    private static final String TASK_ID = "taskid";
    private static final String APP_INFO = "appInfo";
    private static final String USER_EXEC_STATUS = "userExecStatus";

    private final TaskDetailRequester requestSender = new TaskDetailRequester();

    @Override
    public void intercept(@NonNull RouteRequest routeRequest, @NonNull UriCallback callback) {
        // Defaults to an empty string, so an absent field and an empty one are both caught by the
        // isEmpty check.
        String taskId = routeRequest.getField(String.class, TASK_ID, "");
        if (TextUtils.isEmpty(taskId)) {
            MyCenterLog.info(TAG, "intercept: taskId isEmpty");
            callback.onComplete(404);
            return;
        }
        requestSender.sendRequest(request -> {
            request.setTaskID(taskId);
            request.setSupportOS(HarmonyInstallManager.isSupportTicketVerify());
        }, response -> {
            // Calling equals on the literal "0" also treats a null result code as a failure
            // instead of throwing.
            if (!"0".equals(response.getResultCode())) {
                MyCenterLog.info(TAG, "queryCrowdTestTaskDetail errorCode : " + response.getResultCode() + " , errorMsg : " + response.getResultMessage());
                callback.onComplete(404);
                return;
            }
            // The Optional chain yields null when either the task detail or its test app info is
            // missing.
            AppInfo appInfo = Optional.ofNullable(response.getTaskDetail()).map(CrowdTestTaskDetailInfo::getTestAppInfo).orElse(null);
            if (appInfo == null) {
                MyCenterLog.info(TAG, "intercept: appInfo is null");
                callback.onComplete(404);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString(TASK_ID, taskId);
            bundle.putString(APP_INFO, JsonUtil.toJsonString(appInfo));
            // The execution status is stored as the decimal string of its integer and is left out
            // when the task detail or the status is absent.
            Optional.ofNullable(response.getTaskDetail()).map(CrowdTestTaskDetailInfo::getUserExecStatus).ifPresent(s -> bundle.putString(USER_EXEC_STATUS, Integer.toString(s.getExecStatus())));
            routeRequest.putField("com.huawei.mycenter.router.activity.intent_extra", bundle);
            callback.onNext();
        });
    }
}

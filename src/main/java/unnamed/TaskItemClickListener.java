/*
 * Handles taps on rows of a task list and on each row's action button. A row tap opens the task's
 * detail page and reports an item click. A button tap either runs a guide check, which launches
 * the task's app once the check finishes, or opens the task the same way, and then reports a
 * button click. Both entry points drop rapid repeated clicks before doing anything. The
 * finishedPage flag, fixed at construction, picks which page identifiers the analytics events
 * carry.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.crowdtest.module.achievement.adapter.MyTaskAdapter;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyTaskBean;
import com.huawei.mycenter.crowdtest.util.TaskUtil;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.util.RxTimer;

import java.util.LinkedHashMap;

public class TaskItemClickListener implements MyTaskAdapter.TaskClickListener {
    private FragmentActivity activity;
    /**
     * True when the list shows finished tasks; it switches the page name and id ("0308" instead of
     * "0111") and chooses which reporting path reportItemClick takes.
     */
    private boolean finishedPage;

    public TaskItemClickListener(FragmentActivity activity, boolean finishedPage) {
        this.activity = activity;
        this.finishedPage = finishedPage;
    }

    /**
     * Looks up the guide service registered as "guideTaskService"; checkFinish jumps to the task's
     * app, checkFailed shows its message as a long toast only if the message is non-empty, and a
     * missing service is only logged.
     */
    private void checkGuideTask(final FragmentActivity activity, final TaskInfo taskInfo) {
        if (taskInfo == null) {
            MyCenterLog.error("OnTaskItemClickListener", "checkGuideTask,taskInfo is null");
            return;
        }
        AccessibilityGuideService service = ServiceRouter.getService(AccessibilityGuideService.class, "guideTaskService");
        if (service != null) {
            service.checkGuideTask(activity, taskInfo, new CheckCallback() {
                @Override
                public void checkFinish() {
                    toOtherApp(activity, taskInfo);
                    MyCenterLog.info("OnTaskItemClickListener", "onItemButtonClick,checkFinish");
                }

                @Override
                public void checkFailed(@Nullable String string) {
                    if (!TextUtils.isEmpty(string)) {
                        ToastUtils.showLongToast(string);
                    }
                }
            });
        } else {
            MyCenterLog.error("OnTaskItemClickListener", "checkGuideTask,IGuideTaskService is null");
        }
    }

    /**
     * A null view yields an empty string, so the reported buttonName is never null.
     */
    private String readButtonText(TextView buttonView) {
        if (buttonView == null) {
            return "";
        }
        return buttonView.getText().toString();
    }

    private void jumpTaskDetail(Context context, String taskId, String taskType, String url) {
        MyCenterLog.info("OnTaskItemClickListener", "jumpTaskDetail,taskId:" + taskId);
        // Only the first comma-separated id is used: "123,456" gives "123", while ",456" gives an
        // empty first entry, so no page opens.
        String finalTaskId = "";
        if (taskId != null) {
            String[] split = taskId.split(",");
            if (split.length > 0) {
                finalTaskId = split[0];
            }
        }
        if (TextUtils.isEmpty(finalTaskId)) {
            MyCenterLog.info("OnTaskItemClickListener", "OnItemClick : onClick , finalTaskID is null");
            return;
        }

        // The id, URL and type travel in this bundle to the "/webview/task" route, which is
        // started with request code -1.
        Bundle bundle = new Bundle();
        bundle.putString("js_id_string", finalTaskId);
        bundle.putString("taskurl", url);
        bundle.putString("taskType", taskType);

        InternalJump.startUriRouter(context, "/webview/task", bundle, -1);
    }

    private void reportButtonClick(MyTaskBean task, int position, String buttonName) {
        // For the finished page the sub-page and column fields are sent as empty strings;
        // otherwise they carry "3", the achievement sub-page name and the localized column title.
        String pageName = finishedPage ? "task_catogary_finished_more_page" :
            "experience_pioneer_tab_page";
        String pageId = finishedPage ? "0308" : "0111";
        String columnName = ResourceUtil.getString(com.huawei.mycenter.crowdtest.R.string.mc_my_task);

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("pagename", pageName);  //页面名称, 两个界面有不同
        params.put("pageid", pageId);
        params.put("subPageId", finishedPage ? "" : "3");
        params.put("subPageName", finishedPage ? "" : "experience_pioneer_achievement_page");
        params.put("columnName", finishedPage ? "" : columnName);
        params.put("columnId", "0");
        params.put("buttonName", buttonName);

        // Task fields and position are added only when a task exists; position is sent as text, so
        // 2 becomes "2".
        if (task != null) {
            params.put("taskid", task.getTaskID());
            params.put("taskName", task.getTitle());
            params.put("appOrder", position + "");
        }

        MyCenterAnalytics.reportEventWithParams("", "CLICK_EXPERIENCE_PIONEER_PAGE_LIST_BUTTON", params);
    }

    /**
     * Expects a TaskInfo that carries an AppInfo, since the package name is read without a check;
     * the settings and account packages additionally get request code 1.
     */
    private void toOtherApp(Context context, TaskInfo taskInfo) {
        MyCenterLog.info("OnTaskItemClickListener", "toOtherApp...");
        if (context == null) {
            return;
        }
        AppInfo appInfo = taskInfo.getAppInfo();
        IntentHelper.Builder builder = new IntentHelper.Builder();
        builder.setContext(context);
        builder.setIntentType(0);
        builder.setAppInfo(appInfo);
        String pkgName = appInfo.getPackageName();
        if (TextUtils.equals(pkgName, "com.android.settings") || TextUtils.equals(pkgName, "com.huawei.hwid")) {
            builder.setRequestCode(1);
        }
        int resultCode = builder.build().jump();
        MyCenterLog.info("OnTaskItemClickListener", "toOtherApp, resultCode: " + resultCode);

        IntentHelper.reportJumpResult(resultCode, appInfo, "OnTaskItemClickListener");

        // Result code 1 schedules, 500 ms later, a synthetic window-state-changed event to the
        // guide service; any other result clears the guide task service instead.
        if (resultCode == 1) {
            RxTimer rxTimer = new RxTimer();
            rxTimer.startTimer(500L, aLong -> {
                AccessibilityCallback guideService = ServiceRouter.getService(AccessibilityGuideService.class, "guideTaskService");
                if (guideService != null) {
                    guideService.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
                }
            });
        } else {
            GuideTaskServiceHelper.getGuideTaskService().clear();
        }
    }

    @Override
    public void onTaskClick(MyTaskBean task, int position) {
        // A rapid repeat click returns before both opening and reporting.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        openTask(activity, task);
        reportItemClick(task, position);
    }

    @Override
    public void onTaskActionClick(TextView buttonView, MyTaskBean task, int position, boolean isGuide) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        if (task == null) {
            return;
        }
        // The guide check completes through its callback, so the button click below is reported
        // whatever the check's outcome.
        if (isGuide) {
            checkGuideTask(activity, task.getTaskInfo());
        } else {
            openTask(activity, task);
        }
        reportButtonClick(task, position, readButtonText(buttonView));
    }

    /**
     * Reads task without a null check, so callers must pass a non-null task.
     */
    public void openTask(Context context, MyTaskBean task) {
        MyCenterLog.info("OnTaskItemClickListener", "onItemClick, taskStatus:" + task.getTaskStatus());
        // Status -3 opens nothing; type 0 goes to the crowd-test detail, type 1 to the web task
        // page with the H5 URL, and any other type does nothing.
        if (task.getTaskStatus() == -3) {
            return;
        }
        if (task.getTaskType() == 0) {
            TaskUtil.jumpToCrowdTaskDetail(context, task.getTaskID(), String.valueOf(task.getTaskType()));
        } else if (task.getTaskType() == 1) {
            jumpTaskDetail(context, task.getTaskID(), String.valueOf(task.getTaskType()), task.getH5URL());
        }
    }

    public void reportItemClick(MyTaskBean task, int position) {
        // Outside the finished page the report is handed to TaskUtil; only the finished page
        // builds its own event with page id "0308".
        if (!finishedPage) {
            TaskUtil.reportTaskClick(task, position);
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("pageid", "0308");
        map.put("pagename", "task_catogary_finished_more_page");
        map.put("taskid", task.getTaskID());
        map.put("taskName", task.getTitle());
        map.put("appOrder", Integer.toString(position));
        //点击内测任务列表对应的任务
        MyCenterAnalytics.reportEventWithParams("", "CLICK_EXPERIENCE_PIONEER_PAGE_LIST_ITEM", map);
    }
}

package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.guidetaskkit.clocktask.bean.TaskData;
import com.huawei.mycenter.guidetaskkit.data.bean.GuideInfo;
import com.huawei.mycenter.guidetaskkit.data.bean.v2.ViewNode;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The running clock task (guide type 1): its task data and target app, and the text pages that
 * AccessibilityTaskController collects from the target app while the task runs. Text nodes are
 * grouped into pages of the task's group size, and at most its cache size of pages is kept.
 */
public class PageSizeProvider {
    private static final String TAG = "PageSizeProvider";

    private static GuideInfo runningGuide;

    private final List<List<ViewNode>> extraPages = new ArrayList<>();

    /**
     * Told how the task ended: 1 when its count-down finished.
     */
    public interface TaskExecuteListener {
        void onTaskExit(int exitCode);
    }

    public static synchronized void startTask(@NonNull GuideInfo guideInfo, @Nullable TaskInfo taskInfo) {
        MyCenterLog.info(TAG, "startTask, guide: " + guideInfo.getGuideId());
        runningGuide = guideInfo;
    }

    public static synchronized boolean isTaskRunning() {
        return runningGuide != null && runningGuide.getClockData() != null;
    }

    /**
     * The home page opened again: a clock task still marked running was left without its
     * count-down ending, so it ends now with exit code 0 and the guide is idle again.
     */
    public static void restoreTaskState(@NonNull Context context) {
        if (isTaskRunning()) {
            MyCenterLog.info(TAG, "restoreTaskState, end the task left running");
            new PageSizeProvider().setExitCode(0);
        }
    }

    public static int getPageSize() {
        TaskData taskData = getRunningTaskData();
        return taskData != null ? Math.max(1, taskData.getAutoMatchGroupSize()) : TaskData.DEFAULT_GROUP_SIZE;
    }

    @Nullable
    private static synchronized TaskData getRunningTaskData() {
        return runningGuide != null ? runningGuide.getClockData() : null;
    }

    @Nullable
    public TaskData getTaskData() {
        return getRunningTaskData();
    }

    @NonNull
    public String getPackageName() {
        GuideInfo guideInfo = runningGuide;
        String packageName = guideInfo != null ? guideInfo.getTargetPackage() : null;
        return packageName != null ? packageName : "";
    }

    /**
     * Auto-matching tasks re-check the screen after clicks.
     */
    public boolean isEnabled() {
        TaskData taskData = getRunningTaskData();
        return taskData != null && taskData.isAutoMatch();
    }

    public boolean shouldAddExtraPages(@NonNull AccessibilityNodeInfo root) {
        return root.getPackageName() != null && getPackageName().equals(root.getPackageName().toString());
    }

    public synchronized void addExtraPages(@NonNull List<List<ViewNode>> pages) {
        TaskData taskData = getRunningTaskData();
        int cacheSize = taskData != null ? taskData.getAutoMatchCacheSize() : TaskData.DEFAULT_CACHE_SIZE;
        extraPages.addAll(pages);
        while (extraPages.size() > cacheSize) {
            extraPages.remove(0);
        }
    }

    @NonNull
    public synchronized List<List<ViewNode>> getExtraPageNodes() {
        return new ArrayList<>(extraPages);
    }

    public synchronized void clear() {
        extraPages.clear();
    }

    /**
     * Ends the task: its listener hears the exit code and no task runs any more.
     */
    public void setExitCode(int exitCode) {
        MyCenterLog.info(TAG, "task exit: " + exitCode);
        TaskData taskData = getRunningTaskData();
        synchronized (PageSizeProvider.class) {
            runningGuide = null;
        }
        clear();
        if (taskData != null && taskData.getTaskExecuteListener() != null) {
            taskData.getTaskExecuteListener().onTaskExit(exitCode);
        }
    }
}

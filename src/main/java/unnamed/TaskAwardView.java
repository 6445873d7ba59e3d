package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.task.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The one-key award area: the tasks whose awards wait to be received, at most maxColumnNum in a
 * row, and the "receive all" button, which is off while a claim runs (status 2) and on again when
 * it ends (-1 done, 1 failed).
 */
public class TaskAwardView {
    private final Activity activity;
    private final LinearLayout taskContainer;
    private final View header;
    private final View divider;
    private final View receiveButton;
    private final int maxColumnNum;
    private final List<TaskInfo> taskInfos = new ArrayList<>();
    private int pageType;
    private String exposurePageId;

    public TaskAwardView(Activity activity, View awardLayout, int maxColumnNum) {
        this.activity = activity;
        this.maxColumnNum = maxColumnNum;
        this.taskContainer = awardLayout.findViewById(R.id.ll_task_list_container);
        this.header = awardLayout.findViewById(R.id.task_award_header);
        this.divider = awardLayout.findViewById(R.id.task_award_divider);
        this.receiveButton = awardLayout.findViewById(R.id.tv_one_key_award);
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setExposureInfo(String pageId, String pageName, String eventName) {
        this.exposurePageId = pageId + "/" + pageName + "/" + eventName;
    }

    public void setHeaderVisibility(int visibility) {
        header.setVisibility(visibility);
    }

    public void setDividerVisibility(int visibility) {
        divider.setVisibility(visibility);
    }

    public void setTaskInfos(List<TaskInfo> infos) {
        taskInfos.clear();
        if (infos != null) {
            taskInfos.addAll(infos);
        }
        bindTasks();
    }

    private void bindTasks() {
        taskContainer.removeAllViews();
        int count = Math.min(maxColumnNum, taskInfos.size());
        for (int i = 0; i < count; i++) {
            TextView cell = new TextView(activity);
            cell.setGravity(Gravity.CENTER);
            cell.setText(taskInfos.get(i).getMainTitle());
            taskContainer.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        MyCenterLog.info("TaskAwardView", "page " + pageType + " " + exposurePageId + " shows " + count + " tasks");
    }

    public void updateAwardStatus(Integer status) {
        receiveButton.setEnabled(status == null || status != 2);
    }

    public void onConfigurationChanged() {
        bindTasks();
    }

    public void clearData() {
        taskInfos.clear();
        taskContainer.removeAllViews();
    }
}

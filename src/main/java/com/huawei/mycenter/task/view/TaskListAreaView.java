package com.huawei.mycenter.task.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;

import java.util.List;

import unnamed.TaskListController;

/**
 * One task section of the tasks tab (daily, initial or going tasks): the task list page's
 * controller, showing at most spanCount tasks in the section's view. Its tasks refresh the tab
 * when their state changes (belong 3).
 */
public class TaskListAreaView extends TaskListController implements TaskAreaView {
    public TaskListAreaView(FragmentActivity activity, int type, View rootView, int spanCount) {
        super(activity, rootView, spanCount);
        addHeader(3);
    }

    public void setPageSource(int pageSource) {
        setSourceType(pageSource);
    }

    public void setExposureInfo(String pageId, String pageName, String eventId) {
        setPageInfo(pageId, pageName, eventId);
    }

    public void setTaskType(int taskType) {
        setCurrentTab(taskType);
    }

    public void setReportType(int reportType) {
        removeAt(reportType);
    }

    public void setTaskInfos(List<TaskInfo> taskInfos) {
        setTasks(taskInfos);
    }

    public void clear() {
        pause();
    }

    public void refreshLayout() {
        refresh();
    }
}

package unnamed;

import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;

/**
 * onDataEmpty carries no detail, only that the list has no task left to show.
 */
public interface TaskUpdateCallback {
    void onTaskUpdate(TaskInfo taskInfo);

    void onDataEmpty();
}

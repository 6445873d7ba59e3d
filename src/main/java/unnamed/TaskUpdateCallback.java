package unnamed;

import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;

/**
 * The failure callback carries no error detail, only that the update failed.
 */
public interface TaskUpdateCallback {
    void onTaskUpdate(TaskInfo taskInfo);

    void onTaskUpdateFail();
}

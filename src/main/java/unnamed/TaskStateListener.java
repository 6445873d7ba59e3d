/*
 * Callback contract for four task lifecycle events, creation, pause, resume and finish, each
 * annotated to receive a non-null TaskInfo.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;

public interface TaskStateListener {
    void onTaskCreated(@NonNull TaskInfo taskInfo);

    void onTaskPaused(@NonNull TaskInfo taskInfo);

    void onTaskResumed(@NonNull TaskInfo taskInfo);

    void onTaskFinished(@NonNull TaskInfo taskInfo);
}

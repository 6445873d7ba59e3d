package unnamed;

import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;

/**
 * A tap on a task's button: the task, what the button does (0 take on, 1 continue, 2 claim the
 * award, 3 open the app) and the row's position.
 */
public interface TaskClickListener {
    void onTaskClick(TaskInfo task, int taskType, int pagePosition);
}

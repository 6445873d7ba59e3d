package unnamed;

import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;

/**
 * A tap on a task row: the task, its execution status and its position in the list.
 */
public interface OnItemClickListener {
    void onItemClick(TaskInfo taskInfo, int execStatus, int position);
}

/*
 * Binds TaskListRequest and TaskListResponse to the relative endpoint path "tasks/v2/taskList".
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.task.TaskListRequest;
import com.huawei.mycenter.networkapikit.bean.task.TaskListResponse;

/**
 * 查询任务列表API接口。
 *
 */
public class TaskListApi extends AbstractNetworkRequest<TaskListRequest, TaskListResponse> {
    public TaskListApi() {
        super("tasks/v2/taskList");
    }
}

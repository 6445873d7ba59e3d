package unnamed;

import com.huawei.mycenter.crowdtest.module.home.model.bean.SquarePlayResponse;
import com.huawei.mycenter.networkapikit.bean.task.TaskListRequest;

/**
 * 任务列表
 */
public class TaskListApi2 extends AbstractNetworkRequest<TaskListRequest, SquarePlayResponse> {

    public TaskListApi2() {
        // Relative endpoint path handed to AbstractNetworkRequest for this request/response pair.
        super("tasks/v2/taskList");
    }
}

package unnamed;

import com.huawei.mycenter.crowdtest.module.home.model.bean.SquarePlayResponse;
import com.huawei.mycenter.networkapikit.bean.task.TaskListRequest;

/**
 * 任务列表
 */
public class SquarePlayTaskListApi extends AbstractNetworkRequest<TaskListRequest, SquarePlayResponse> {

    public SquarePlayTaskListApi() {
        // Relative endpoint path handed to AbstractNetworkRequest for this request/response pair.
        super("tasks/v2/taskList");
    }
}

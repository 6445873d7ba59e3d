/*
 * Ties the play-machine task-list request and TaskListResponse types to the relative path
 * "tasks/v2/taskList"; the view model calls its inherited sendRequest.
 */
package unnamed;

import com.huawei.mycenter.crowdtest.module.achievement.model.bean.PlayMachineTaskListRequest;
import com.huawei.mycenter.networkapikit.bean.task.TaskListResponse;

/**
 * Play 机上的应用试玩任务列表API
 */
public class PlayMachineTaskListApi extends AbstractNetworkRequest<PlayMachineTaskListRequest, TaskListResponse> {

    /**
     * 创建Play 机上的应用试玩任务列表API.
     */
    public PlayMachineTaskListApi() {
        super("tasks/v2/taskList");
    }
}

/*
 * Binds TaskRecRequest and TaskRecResponse to the tasks/v1/receiveTask path through
 * AbstractNetworkRequest.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.TaskRecRequest;
import com.huawei.mycenter.networkapikit.bean.response.TaskRecResponse;

/**
 * 领取任务
 */
public class ReceiveTaskApi extends AbstractNetworkRequest<TaskRecRequest, TaskRecResponse> {
    public ReceiveTaskApi() {
        super("tasks/v1/receiveTask");
    }
}

package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.TaskRecRequest;
import com.huawei.mycenter.networkkit.bean.response.CommonResponse;

/**
 * 完成任务
 */
public class FinishTaskRepository extends AbstractNetworkRequest<TaskRecRequest, CommonResponse> {
    public FinishTaskRepository() {
        super("tasks/v1/finishTask");
    }
}

package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.CrowdTestTaskDetailRequest;
import com.huawei.mycenter.networkapikit.bean.response.CrowdTestTaskDetailResponse;

/**
 * One crowd-test task's details; the server answers it on the device's SN channel.
 */
public class TaskDetailRequester extends AbstractNetworkRequest<CrowdTestTaskDetailRequest, CrowdTestTaskDetailResponse> {
    public TaskDetailRequester() {
        super("crowdtest/v1/taskDetail");
    }
}

/*
 * Network request that sends a SquareTaskRequest to the "crowdtest/v1/taskList" path and yields a
 * SquareTaskResponse.
 */
package unnamed;

import com.huawei.mycenter.crowdtest.module.home.model.bean.SquareTaskRequest;
import com.huawei.mycenter.crowdtest.module.home.model.bean.SquareTaskResponse;

/**
 * 查询广场所有任务列表
 */
public class SquareTaskListApi extends AbstractNetworkRequest<SquareTaskRequest, SquareTaskResponse> {

    public SquareTaskListApi() {
        super("crowdtest/v1/taskList");
    }
}

package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.SquareHomeCachePublicRequest;
import com.huawei.mycenter.networkapikit.bean.response.CrowdTestTaskCategoryResponse;

/**
 * Loads the task categories of the crowd-test square.
 */
public class TaskCategoryRequest extends AbstractNetworkRequest<SquareHomeCachePublicRequest, CrowdTestTaskCategoryResponse> {
    public TaskCategoryRequest() {
        super("crowdtest/v1/taskCategory");
    }
}

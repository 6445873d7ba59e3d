package unnamed;

import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyCrowdTestTaskRequest;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyCrowdTestTaskResponse;

/**
 * The signed-in user's crowd-test tasks, one page at a time, ongoing or ended.
 */
public class CrowdTestRepository extends AbstractNetworkRequest<MyCrowdTestTaskRequest, MyCrowdTestTaskResponse> {
    public CrowdTestRepository() {
        super("crowdtest/v1/myTaskList");
    }
}

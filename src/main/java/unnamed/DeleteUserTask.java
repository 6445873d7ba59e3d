/*
 * Request type that binds the delete request and response beans to the endpoint path given to the
 * base constructor.
 */
package unnamed;

import com.huawei.mycenter.crowdtest.module.achievement.model.bean.DeleteCrowTestTaskRequest;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.DeleteCrowdTestTaskResponse;

public class DeleteUserTask extends AbstractNetworkRequest<DeleteCrowTestTaskRequest, DeleteCrowdTestTaskResponse> {
    public DeleteUserTask() {
        super("crowdtest/v1/delUserTask");
    }
}

/*
 * Declares a network request class bound to the path tasks/v1/receiveAward, taking a
 * TaskAwardRequest and yielding a TaskRecResponse.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.TaskAwardRequest;
import com.huawei.mycenter.networkapikit.bean.response.TaskRecResponse;

public class TaskAwardApi extends AbstractNetworkRequest<TaskAwardRequest, TaskRecResponse> {

    public TaskAwardApi() {
        super("tasks/v1/receiveAward");
    }
}

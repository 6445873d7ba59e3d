/*
 * Request wrapper that binds a CancelTaskRequest and CancelTaskResponse pair to the
 * "tasks/v2/cancelTask" endpoint path.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.CancelTaskRequest;
import com.huawei.mycenter.networkapikit.bean.response.CancelTaskResponse;

public class CancelTaskApi extends AbstractNetworkRequest<CancelTaskRequest, CancelTaskResponse> {
    public CancelTaskApi() {
        super("tasks/v2/cancelTask");
    }
}

package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.CrowdTestReceiveTaskRequest;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class ReceiveTaskRequest extends AbstractNetworkRequest<CrowdTestReceiveTaskRequest, BaseResponse> {

    /**
     * The path goes to AbstractNetworkRequest; the generic arguments fix the request and response types.
     */
    public ReceiveTaskRequest() {
        super("crowdtest/v1/receiveTask");
    }
}

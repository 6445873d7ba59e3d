package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.CrowdTestFeedBackRequest;
import com.huawei.mycenter.networkapikit.bean.response.CrowdTestFeedBackResponse;

/**
 * Endpoint crowdtest/v1/feedBack. It does not override isCacheSupported, so AbstractNetworkRequest's default
 * applies.
 */
public class CrowdTestFeedbackApi extends AbstractNetworkRequest<CrowdTestFeedBackRequest, CrowdTestFeedBackResponse> {
    public CrowdTestFeedbackApi() {
        super("crowdtest/v1/feedBack");
    }
}

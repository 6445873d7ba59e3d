/*
 * Pairs one fixed endpoint path with its request and response bean types; the generic base class
 * receives the path through its constructor.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.SquareHomeCachePublicRequest;
import com.huawei.mycenter.networkapikit.bean.response.CrowdTestHomeConfigResponse;

public class CrowdTestHomeConfigRequest extends AbstractNetworkRequest<SquareHomeCachePublicRequest, CrowdTestHomeConfigResponse> {
    public CrowdTestHomeConfigRequest() {
        super("crowdtest/v1/homeConfig");
    }
}

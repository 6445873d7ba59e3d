/*
 * Binds the growth-value availability request and response beans to the endpoint path
 * "member/v1/isGrowthValueAvailable".
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.IsGrowthValueAvailableRequest;
import com.huawei.mycenter.networkapikit.bean.response.IsGrowthValueAvailableResponse;

public class IsGrowthValueAvailableApi extends AbstractNetworkRequest<IsGrowthValueAvailableRequest, IsGrowthValueAvailableResponse> {
    public IsGrowthValueAvailableApi() {
        super("member/v1/isGrowthValueAvailable");
    }
}

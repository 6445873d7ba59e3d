/*
 * Request binding for the campaigns list endpoint, pairing hot-campaign requests with campaign
 * list responses.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.HotCampaignsRequest;
import com.huawei.mycenter.networkapikit.bean.response.CampaignsListResponse;

public class HotCampaignsApi extends AbstractNetworkRequest<HotCampaignsRequest, CampaignsListResponse> {
    public HotCampaignsApi() {
        super("campaigns/v1/list");
    }

    /**
     * Returns true to mark this endpoint as cacheable to the base class.
     */
    @Override
    protected boolean isCacheSupported() {
        return true;
    }
}

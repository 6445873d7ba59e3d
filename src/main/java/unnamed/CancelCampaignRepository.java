package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.CancelCampaignRequest;
import com.huawei.mycenter.networkapikit.bean.response.CancelCampaignResponse;

/**
 * Cancels the user's sign-up to a campaign.
 */
public class CancelCampaignRepository extends AbstractNetworkRequest<CancelCampaignRequest, CancelCampaignResponse> {
    public CancelCampaignRepository() {
        super("campaign/v1/cancelCampaign");
    }
}

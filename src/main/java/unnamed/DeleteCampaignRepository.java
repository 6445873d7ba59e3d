package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.DeleteCampaignRequest;
import com.huawei.mycenter.networkapikit.bean.response.DeleteCampaignResponse;

/**
 * Removes a campaign from the user's list of joined campaigns.
 */
public class DeleteCampaignRepository extends AbstractNetworkRequest<DeleteCampaignRequest, DeleteCampaignResponse> {
    public DeleteCampaignRepository() {
        super("campaign/v1/deleteCampaign");
    }
}

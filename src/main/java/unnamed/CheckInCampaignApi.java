package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.CheckInCampaignRequest;
import com.huawei.mycenter.networkapikit.bean.response.CheckInCampaignResponse;

/**
 * Checks a member in to a campaign by the code scanned from the member's ticket.
 */
public class CheckInCampaignApi extends AbstractNetworkRequest<CheckInCampaignRequest, CheckInCampaignResponse> {
    public CheckInCampaignApi() {
        super("campaign/v1/checkIn");
    }
}

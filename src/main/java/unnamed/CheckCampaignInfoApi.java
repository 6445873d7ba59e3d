package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.CheckCampaignInfoRequest;
import com.huawei.mycenter.networkapikit.bean.response.CheckCampaignInfoResponse;

/**
 * The check-in counts of one campaign: members checked in and members enrolled.
 */
public class CheckCampaignInfoApi extends AbstractNetworkRequest<CheckCampaignInfoRequest, CheckCampaignInfoResponse> {
    public CheckCampaignInfoApi() {
        super("campaign/v1/queryCheckInInfo");
    }
}

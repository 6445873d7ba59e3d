package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.CampaignDetailRequest;
import com.huawei.mycenter.networkapikit.bean.response.CampaignDetailResponse;

/**
 * The detail of one campaign.
 */
public class CampaignDetailRepository extends AbstractNetworkRequest<CampaignDetailRequest, CampaignDetailResponse> {
    public CampaignDetailRepository() {
        super("campaign/v1/queryCampaignDetail");
    }
}

package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.CampaignsListRequest;
import com.huawei.mycenter.networkapikit.bean.response.CampaignsListResponse;

/**
 * Pages of campaigns: the ones the user joined, or a search.
 */
public class CampaignsListRepository extends AbstractNetworkRequest<CampaignsListRequest, CampaignsListResponse> {
    public CampaignsListRepository() {
        super("campaigns/v1/list");
    }
}

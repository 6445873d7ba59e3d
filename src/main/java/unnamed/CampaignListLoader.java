package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.CheckCampaignInfoRequest;
import com.huawei.mycenter.networkapikit.bean.response.CheckCampaignListResponse;

/**
 * The campaigns in which the signed-in staff member checks members in; a campaign id narrows the
 * list to that campaign, null asks for all of them.
 */
public class CampaignListLoader extends AbstractNetworkRequest<CheckCampaignInfoRequest, CheckCampaignListResponse> {
    public CampaignListLoader() {
        super("campaign/v1/queryCheckCampaignList");
    }

    public void query(String campaignId, ResponseCallback<CheckCampaignListResponse> callback) {
        load(0, campaignId, callback);
    }

    public void load(int queryType, String campaignId, ResponseCallback<CheckCampaignListResponse> callback) {
        sendRequest(queryType, request -> request.setCampaignID(campaignId), callback);
    }
}

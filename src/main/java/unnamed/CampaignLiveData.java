package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.CampaignDetailRequest;
import com.huawei.mycenter.networkapikit.bean.response.CampaignDetailResponse;
import com.huawei.mycenter.util.SafeLiveData;

/**
 * Looks up a campaign and posts the answer to its live data.
 */
public class CampaignLiveData {
    private final SafeLiveData<CampaignDetailResponse> liveData = new SafeLiveData<>();

    public SafeLiveData<CampaignDetailResponse> getLiveData() {
        return liveData;
    }

    public void requestCampaign(String campaignId) {
        new CampaignDetailRepository().queryData(3,
                (RequestCallback<CampaignDetailRequest>) request -> request.setCampaignID(campaignId),
                response -> liveData.postSafe(response, false));
    }
}

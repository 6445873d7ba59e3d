package unnamed;

import com.huawei.mycenter.networkapikit.bean.response.BenefitDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.CampaignDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.PostDetailResponse;

/**
 * Receives the lookup of the content a clicked message points to; null when the lookup failed.
 */
public interface MsgDetailCallback {
    void onBenefitDetailResult(BenefitDetailResponse response);

    void onCampaignDetailResult(CampaignDetailResponse response);

    void onPostDetailResult(PostDetailResponse response);
}

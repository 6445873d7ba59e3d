package unnamed;

import com.huawei.mycenter.networkapikit.bean.response.RewardOpenFlagResponse;
import com.huawei.mycenter.networkkit.bean.request.BaseRequestEntity;

/**
 * Asks the server whether the reward center and the privilege center tabs are open.
 */
public class RewardRepository extends AbstractNetworkRequest<BaseRequestEntity, RewardOpenFlagResponse> {
    public RewardRepository() {
        super("privileges/v1/queryRewardOpenFlag");
    }
}

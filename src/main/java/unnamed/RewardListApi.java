/*
 * Network request type pairing RewardListRequest with RewardListResponse, bound to the
 * tasks/v2/rewardList endpoint path.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.task.RewardListRequest;
import com.huawei.mycenter.networkapikit.bean.task.RewardListResponse;

public class RewardListApi extends AbstractNetworkRequest<RewardListRequest, RewardListResponse> {
    public RewardListApi() {
        super("tasks/v2/rewardList");
    }
}

package unnamed;

import com.huawei.mycenter.networkapikit.bean.response.RewardOpenFlagResponse;

/**
 * The reward and privilege tab switches last loaded from the server, for pages opened before the
 * home screen asks again.
 */
public final class RewardCache {
    private static volatile RewardOpenFlagResponse rewardOpenFlag;

    private RewardCache() {
    }

    public static RewardOpenFlagResponse getRewardOpenFlag() {
        return rewardOpenFlag;
    }

    public static void setRewardOpenFlag(RewardOpenFlagResponse response) {
        rewardOpenFlag = response;
    }
}

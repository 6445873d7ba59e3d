package unnamed;

import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyFeedBackRequest;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyFeedBackResponse;

/**
 * Pages of the user's crowd-test feedback, the ordinary or the harmony upgrade ones.
 */
public class FeedbackRepository extends AbstractNetworkRequest<MyFeedBackRequest, MyFeedBackResponse> {
    public FeedbackRepository() {
        super("crowdtest/v1/myFeedbackList");
    }
}

package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.FeedBackDetailRequest;
import com.huawei.mycenter.networkapikit.bean.response.FeedBackDetailResponse;

/**
 * One feedback's thread: the feedback and the replies to it.
 */
public class DetailRequester extends AbstractNetworkRequest<FeedBackDetailRequest, FeedBackDetailResponse> {
    public DetailRequester() {
        super("crowdtest/v1/feedbackDetail");
    }
}

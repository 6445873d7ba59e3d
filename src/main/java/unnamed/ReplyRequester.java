package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.FeedBackReplyRequest;
import com.huawei.mycenter.networkapikit.bean.response.FeedBackReplyResponse;

/**
 * Adds the user's reply to a feedback's thread.
 */
public class ReplyRequester extends AbstractNetworkRequest<FeedBackReplyRequest, FeedBackReplyResponse> {
    public ReplyRequester() {
        super("crowdtest/v1/feedbackReply");
    }
}

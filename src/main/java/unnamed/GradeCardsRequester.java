package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.GradeCardsRequest;
import com.huawei.mycenter.networkapikit.bean.response.GradeCardsResponse;

/**
 * Asks the server for the user's grade card and the default cards of each level.
 */
public class GradeCardsRequester extends AbstractNetworkRequest<GradeCardsRequest, GradeCardsResponse> {
    public GradeCardsRequester() {
        super("member/v1/getGradeCards");
    }
}

package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.MsgListRequest;
import com.huawei.mycenter.networkapikit.bean.response.MsgListResponse;

/**
 * One page of the interaction messages of a type.
 */
public class MsgListRepository extends AbstractNetworkRequest<MsgListRequest, MsgListResponse> {
    public MsgListRepository() {
        super("member/v1/queryInteractMsgList");
    }
}

/*
 * Binds MsgCountRequest and MsgCountResponse to the member/v1/queryInteractMsgCount path through
 * AbstractNetworkRequest.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.MsgCountRequest;
import com.huawei.mycenter.networkapikit.bean.response.MsgCountResponse;

/**
 * 查询消息数量接口类
 */
public class InteractMsgCountApi extends AbstractNetworkRequest<MsgCountRequest, MsgCountResponse> {
    public InteractMsgCountApi() {
        super("member/v1/queryInteractMsgCount");
    }
}

/*
 * Network request type that binds notice-read requests and responses to the service path given to
 * the base class.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.NoticeMsgReadRequest;
import com.huawei.mycenter.networkapikit.bean.response.NoticeMsgReadResponse;

/**
 * Notice Msg Read Api
 *
 */
public class NoticeMsgReadApi extends AbstractNetworkRequest<NoticeMsgReadRequest, NoticeMsgReadResponse> {
    public NoticeMsgReadApi() {
        super("member/v1/noticeMsgRead");
    }
}

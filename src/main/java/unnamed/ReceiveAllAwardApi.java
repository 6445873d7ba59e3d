package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.ReceiveAllAwardRequest;
import com.huawei.mycenter.networkapikit.bean.response.ReceiveAllAwardResponse;

public class ReceiveAllAwardApi extends AbstractNetworkRequest<ReceiveAllAwardRequest, ReceiveAllAwardResponse> {
    /**
     * Does not override isCacheSupported, so caching follows AbstractNetworkRequest's default.
     */
    public ReceiveAllAwardApi() {
        super("tasks/v1/receiveAllAward");
    }
}

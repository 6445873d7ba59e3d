package unnamed;

import com.huawei.mycenter.networkapikit.bean.response.SystemMessageResponse;
import com.huawei.mycenter.networkkit.bean.request.BaseRequestEntity;

/**
 * Asks the server for the system messages the home page shows as pop-ups.
 */
public class SystemMessageRequest extends AbstractNetworkRequest<BaseRequestEntity, SystemMessageResponse> {
    public SystemMessageRequest() {
        super("message/v1/querySystemMessages");
    }
}

package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.SubscriptionRequest;
import com.huawei.mycenter.networkapikit.bean.response.SubscriptionResponse;

/**
 * The services the user subscribes to, with the recommended ones, for the personal page.
 */
public class SubscriptionLoader extends AbstractNetworkRequest<SubscriptionRequest, SubscriptionResponse> {
    public SubscriptionLoader() {
        super("member/v1/querySubscriptionList");
    }
}

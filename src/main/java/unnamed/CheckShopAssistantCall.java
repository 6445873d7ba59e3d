/*
 * Network call bound to the privileges/v1/checkShopAssistant path, taking a CheckAssistantRequest
 * and yielding a CheckShopAssistantResp through AbstractNetworkRequest.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.CheckAssistantRequest;
import com.huawei.mycenter.networkapikit.bean.response.CheckShopAssistantResp;

public class CheckShopAssistantCall extends AbstractNetworkRequest<CheckAssistantRequest, CheckShopAssistantResp> {
    public CheckShopAssistantCall() {
        super("privileges/v1/checkShopAssistant");
    }
}

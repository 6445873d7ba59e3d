/*
 * Request definition for the member/v1/getClientCfg endpoint, mapping ClientCfgRequest to
 * ClientCfgResponse with response caching switched off.
 */
package unnamed;

import com.huawei.mycenter.clientcfg.bean.ClientCfgRequest;
import com.huawei.mycenter.clientcfg.bean.ClientCfgResponse;

public class ClientCfgApi extends AbstractNetworkRequest<ClientCfgRequest, ClientCfgResponse> {

    /**
     * 构造函数
     */
    public ClientCfgApi() {
        super("member/v1/getClientCfg");
    }

    @Override
    protected boolean isCacheSupported() {
        return false;
    }
}

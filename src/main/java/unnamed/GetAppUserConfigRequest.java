/*
 * Declares a request typed with a base request entity and GetAppUserConfigResponse, bound to the
 * member/v1/getUserCfg path, with no fields of its own.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.response.GetAppUserConfigResponse;
import com.huawei.mycenter.networkkit.bean.request.BaseRequestEntity;

public class GetAppUserConfigRequest extends AbstractNetworkRequest<BaseRequestEntity, GetAppUserConfigResponse> {
    public GetAppUserConfigRequest() {
        super("member/v1/getUserCfg");
    }
}

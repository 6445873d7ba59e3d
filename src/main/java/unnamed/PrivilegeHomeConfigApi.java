/*
 * Network request type binding privilege requests to benefit-configuration responses at the
 * home-config service path.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.PrivilegeRequest;
import com.huawei.mycenter.networkapikit.bean.response.BenefitConfigResponse;

/**
 * 权益首页配置Api
 *
 */
public class PrivilegeHomeConfigApi extends AbstractNetworkRequest<PrivilegeRequest, BenefitConfigResponse> {

    public PrivilegeHomeConfigApi() {
        super("privileges/v1/homeConfig");
    }


}

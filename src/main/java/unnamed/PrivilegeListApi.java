package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.PrivilegeRequest;
import com.huawei.mycenter.networkapikit.bean.response.PrivilegeResponse;

/**
 * 查询权益列表
 */
public class PrivilegeListApi extends AbstractNetworkRequest<PrivilegeRequest, PrivilegeResponse> {
    /**
     * Relative endpoint path for this request, named like the detail request beside it.
     */
    public PrivilegeListApi() {
        super("privileges/v1/privilegeList");
    }
}

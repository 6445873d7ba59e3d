/*
 * Network request bound to the privileges/public/v1/privilegeDetail path, pairing
 * PrivilegeDetailPublicRequest with PrivilegeDetailResponse, with caching turned off by returning
 * false from isCacheSupported.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.PrivilegeDetailPublicRequest;
import com.huawei.mycenter.networkapikit.bean.response.PrivilegeDetailResponse;

public class PrivilegeDetailApi extends AbstractNetworkRequest<PrivilegeDetailPublicRequest, PrivilegeDetailResponse> {
    public PrivilegeDetailApi() {
        super("privileges/public/v1/privilegeDetail");
    }

    @Override
    protected boolean isCacheSupported() {
        return false;
    }
}

/*
 * Network request pairing ServiceRemindDeleteRequest with ServiceRemindDeleteResponse on the
 * serviceremind delete path; AbstractNetworkRequest supplies all behaviour.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.ServiceRemindDeleteRequest;
import com.huawei.mycenter.networkapikit.bean.response.ServiceRemindDeleteResponse;

public class ServiceRemindDeleteApi extends AbstractNetworkRequest<ServiceRemindDeleteRequest, ServiceRemindDeleteResponse> {
    public ServiceRemindDeleteApi() {
        super("/member/v1/serviceremind/delete");
    }
}

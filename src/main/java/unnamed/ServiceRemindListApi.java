/*
 * Network request for the service reminder list, binding its request and response types to the
 * fixed path given to the base class.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.ServiceRemindListRequest;
import com.huawei.mycenter.networkapikit.bean.response.ServiceRemindListResponse;

/**
 * 服务提醒列表查询接口
 */
public class ServiceRemindListApi extends AbstractNetworkRequest<ServiceRemindListRequest, ServiceRemindListResponse> {
    public ServiceRemindListApi() {
        super("/member/v1/serviceremind/list");
    }
}

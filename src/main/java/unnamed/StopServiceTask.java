/*
 * Network request task for the member/v1/stopService endpoint; it overrides isCacheSupported to
 * report that caching is not supported.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.StopServiceRequest;
import com.huawei.mycenter.networkapikit.bean.response.StopServiceResponse;

public class StopServiceTask extends AbstractNetworkRequest<StopServiceRequest, StopServiceResponse> {

    public StopServiceTask() {
        super( "member/v1/stopService");
    }

    @Override
    protected boolean isCacheSupported() {
        return false;
    }
}

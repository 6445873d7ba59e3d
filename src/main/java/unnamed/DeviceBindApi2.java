package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.DeviceBindRequest;
import com.huawei.mycenter.networkapikit.bean.response.DeviceBindResponse;

/**
 * Endpoint member/v1/bind. Caching is disabled for this request.
 */
public class DeviceBindApi2 extends AbstractNetworkRequest<DeviceBindRequest, DeviceBindResponse> {

    public DeviceBindApi2() {
        super("member/v1/bind");
    }

    @Override
    protected boolean isCacheSupported() {
        return false;
    }
}

/*
 * Request definition for the member/v1/bind endpoint, sending DeviceBindRequest and receiving
 * DeviceBindResponse through AbstractNetworkRequest, with caching turned off.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.DeviceBindRequest;
import com.huawei.mycenter.networkapikit.bean.response.DeviceBindResponse;

public class DeviceBindApi
        extends AbstractNetworkRequest<DeviceBindRequest, DeviceBindResponse> {
    public DeviceBindApi() {
        super("member/v1/bind");
    }

    /**
     * 绑定设备接口不使用缓存
     */
    @Override
    protected boolean isCacheSupported() {
        return false;
    }
}

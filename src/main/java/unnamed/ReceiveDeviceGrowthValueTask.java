/*
 * Network request task bound to the member/v1/receiveDeviceGrowthValue endpoint, pairing its
 * request and response bean types through AbstractNetworkRequest.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.ReceiveDeviceGrowthValueRequest;
import com.huawei.mycenter.networkapikit.bean.response.ReceiveDeviceGrowthValueResponse;

/**
 * 领取设备成长值
 */
public class ReceiveDeviceGrowthValueTask extends AbstractNetworkRequest<ReceiveDeviceGrowthValueRequest, ReceiveDeviceGrowthValueResponse> {
    public ReceiveDeviceGrowthValueTask() {
        super( "member/v1/receiveDeviceGrowthValue");
    }
}

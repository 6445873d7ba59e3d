package unnamed;

import com.huawei.mycenter.networkapikit.bean.response.ChangeGrowthToEnergyResponse;
import com.huawei.mycenter.networkkit.bean.request.BaseRequestEntity;

/**
 * Asks the server to turn the user's growth value into energy.
 */
public class GrowthChangeRepository extends AbstractNetworkRequest<BaseRequestEntity, ChangeGrowthToEnergyResponse> {
    public GrowthChangeRepository() {
        super("growth/v1/changeGrowthToEnergy");
    }

    public void requestChange(RequestCallback<BaseRequestEntity> callback,
            ResponseCallback<ChangeGrowthToEnergyResponse> listener) {
        sendRequest(callback, listener);
    }
}

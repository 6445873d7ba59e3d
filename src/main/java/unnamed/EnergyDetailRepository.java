package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.EnergyDetailRequest;
import com.huawei.mycenter.networkapikit.bean.response.EnergyDetailResponse;

/**
 * Pages of the user's energy history.
 */
public class EnergyDetailRepository extends AbstractNetworkRequest<EnergyDetailRequest, EnergyDetailResponse> {
    public EnergyDetailRepository() {
        super("growth/v2/myEnergyDetail");
    }

    public void loadDetail(RequestCallback<EnergyDetailRequest> callback,
            ResponseCallback<EnergyDetailResponse> listener) {
        queryData(callback, listener);
    }
}

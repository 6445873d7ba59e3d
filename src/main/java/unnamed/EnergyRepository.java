package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.EnergyValueRequest;
import com.huawei.mycenter.networkapikit.bean.response.EnergyValueResponse;

/**
 * Asks the server for the user's energy value and grade, with the cache the query type chooses.
 */
public class EnergyRepository extends AbstractNetworkRequest<EnergyValueRequest, EnergyValueResponse> {
    public EnergyRepository() {
        super("member/v1/queryEnergyValue");
    }
}

package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.CheckAwardsResultRequest;
import com.huawei.mycenter.networkapikit.bean.response.CheckAwardsResultResponse;

/**
 * Asks whether a one-tap reward claim, named by its check id, has finished.
 */
public class CheckAwardsClient extends AbstractNetworkRequest<CheckAwardsResultRequest, CheckAwardsResultResponse> {
    public CheckAwardsClient() {
        super("tasks/v1/chkAwadsResult");
    }
}

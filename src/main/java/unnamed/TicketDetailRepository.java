package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.TicketDetailRequest;
import com.huawei.mycenter.networkapikit.bean.response.TicketDetailResponse;

/**
 * The e-ticket of one campaign.
 */
public class TicketDetailRepository extends AbstractNetworkRequest<TicketDetailRequest, TicketDetailResponse> {
    public TicketDetailRepository() {
        super("campaign/v1/queryTicketDetail");
    }
}

/*
 * Repository for the crowdtest/v1/queryAppTicket endpoint that pairs its request and response
 * types. All of its behaviour comes from AbstractNetworkRequest.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.CrowdTestQueryAppTicketRequest;
import com.huawei.mycenter.networkapikit.bean.response.CrowdTestQueryAppTicketResponse;

public class QueryAppTicketRepository extends AbstractNetworkRequest<CrowdTestQueryAppTicketRequest, CrowdTestQueryAppTicketResponse> {
    public QueryAppTicketRepository() {
        super("crowdtest/v1/queryAppTicket");
    }
}

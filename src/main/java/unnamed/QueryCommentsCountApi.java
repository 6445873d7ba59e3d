package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.QueryCommentsCountRequest;
import com.huawei.mycenter.networkapikit.bean.response.QueryCommentsCountResponse;

public class QueryCommentsCountApi extends AbstractNetworkRequest<QueryCommentsCountRequest, QueryCommentsCountResponse> {
    public QueryCommentsCountApi() {
        super("community/v1/queryCommentsCount");
    }
}

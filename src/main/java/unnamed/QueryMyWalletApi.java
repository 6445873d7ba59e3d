/*
 * Binds the wallet query request and response beans to "campaigns/v1/queryMyWallet".
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.QueryMyWalletRequest;
import com.huawei.mycenter.networkapikit.bean.response.QueryMyWalletResponse;

public class QueryMyWalletApi extends AbstractNetworkRequest<QueryMyWalletRequest, QueryMyWalletResponse> {
    public QueryMyWalletApi() {
        super("campaigns/v1/queryMyWallet");
    }

    /**
     * Overrides the base class's cache flag to false for this request.
     */
    @Override
    protected boolean isCacheSupported() {
        return false;
    }
}

/*
 * Declares the request for the member/v1/getHomeRecommends endpoint, sending a HomePageRecRequest
 * and parsing a HomePageRecResponse.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.HomePageRecRequest;
import com.huawei.mycenter.networkapikit.bean.response.HomePageRecResponse;

public class HomeRecommendsApi extends AbstractNetworkRequest<HomePageRecRequest, HomePageRecResponse> {
    public HomeRecommendsApi() {
        super("member/v1/getHomeRecommends");
    }

    /**
     * Overrides the AbstractNetworkRequest default so that this request reports no cache support.
     */
    @Override
    protected boolean isCacheSupported() {
        return false;
    }
}

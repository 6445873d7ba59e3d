package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.OOBENoAuthRequest;
import com.huawei.mycenter.networkapikit.bean.response.MoreOOBEInfoResponse;

/**
 * The device setup's "more information" query, sent without sign-in. The code names no path, so
 * one is made from the response's name.
 */
public class HiAnalyticsCallbackHolder extends AbstractNetworkRequest<OOBENoAuthRequest, MoreOOBEInfoResponse> {
    public HiAnalyticsCallbackHolder() {
        super("member/v1/queryMoreOOBEInfo");
    }
}

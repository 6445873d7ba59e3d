package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.AdRuleRequest;
import com.huawei.mycenter.networkapikit.bean.response.AdRuleResponse;

/**
 * Stand-in for the ad service's placement-rule source: this build shows no ads, so a query builds
 * its request and answers that there are no rules (an empty rule config).
 */
public class AdRuleRepository {
    public void query(RequestCallback<AdRuleRequest> requestCallback, ResponseCallback<AdRuleResponse> responseCallback) {
        AdRuleRequest request = new AdRuleRequest();
        requestCallback.onRequest(request);
        responseCallback.onResponse(new AdRuleResponse());
    }
}

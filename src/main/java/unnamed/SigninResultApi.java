/*
 * Binds the sign-in result request and response types to one fixed endpoint path on
 * AbstractNetworkRequest.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.SigninResultRequest;
import com.huawei.mycenter.networkapikit.bean.response.SigninResultResponse;

public class SigninResultApi extends AbstractNetworkRequest<SigninResultRequest, SigninResultResponse> {
    public SigninResultApi() {
        super("/campaigns/v1/signinresult");
    }
}

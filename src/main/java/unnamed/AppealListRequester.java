/*
 * Wires the base network request to the member/v1/queryAppealList path, with WiseSupportRequest
 * and WiseSupportResponse as its types.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.WiseSupportRequest;
import com.huawei.mycenter.networkapikit.bean.response.WiseSupportResponse;

public class AppealListRequester extends AbstractNetworkRequest<WiseSupportRequest, WiseSupportResponse> {
    public AppealListRequester() {
        super("member/v1/queryAppealList");
    }
}

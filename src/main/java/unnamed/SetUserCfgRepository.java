package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.SetAppUserConfigRequest;
import com.huawei.mycenter.networkkit.bean.response.CommonResponse;

/**
 * SetAppUserConfigRequest in, CommonResponse out: stores the user's switches (messages, recommendations,
 * crowd-test reply, comment nickname) on the server; GetAppUserConfigRequest reads them back.
 */
public class SetUserCfgRepository extends AbstractNetworkRequest<SetAppUserConfigRequest, CommonResponse> {
    public SetUserCfgRepository() {
        super("member/v1/setUserCfg");
    }
}

package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.CrowdTestGetVersionInfoRequest;
import com.huawei.mycenter.networkapikit.bean.response.GetVersionInfoRsp;

/**
 * The newest beta version of an app under test, for the background upgrade.
 */
public class VersionInfoRequester extends AbstractNetworkRequest<CrowdTestGetVersionInfoRequest, GetVersionInfoRsp> {
    public VersionInfoRequester() {
        super("crowdtest/v1/getVersionInfo");
    }
}

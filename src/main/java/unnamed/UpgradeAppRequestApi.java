/*
 * Network request that binds UpgradeAppRequest to UpgradeAppResponse, with the
 * crowdtest/v1/queryUpgradeApp endpoint path passed to the base class.
 */
package unnamed;

import com.huawei.mycenter.crowdtest.module.work.model.bean.UpgradeAppRequest;
import com.huawei.mycenter.crowdtest.module.work.model.bean.UpgradeAppResponse;

/**
 * 查询应用升级请求类
 */
public class UpgradeAppRequestApi extends AbstractNetworkRequest<UpgradeAppRequest, UpgradeAppResponse> {
    public UpgradeAppRequestApi() {
        super("crowdtest/v1/queryUpgradeApp");
    }
}

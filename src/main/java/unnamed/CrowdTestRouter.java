/*
 * Static lookups that fetch crowd-test services from ServiceRouter by interface class and string
 * key and cast the result, which callers of the host lookup should treat as possibly null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.huawei.mycenter.mcwebview.contract.js.v2.JSCrowdTest;
import com.huawei.mycenter.router.ServiceRouter;

public class CrowdTestRouter {

    /**
     * 获取众测的服务接口.
     */
    @Nullable
    public static ExperienceHost getCrowdTestService() {
        return (ExperienceHost) ServiceRouter.getService(ExperienceHost.class, "ICrowdTestService");
    }

    /**
     * 获取众测的JS接口实现.
     */
    public static JSCrowdTest getJsCrowdTest() {
        return (JSCrowdTest) ServiceRouter.getService(JSCrowdTest.class, "JSCrowdTest");
    }
}

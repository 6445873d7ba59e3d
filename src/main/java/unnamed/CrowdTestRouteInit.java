/*
 * Registers four service interfaces with their implementation classes in ServiceTable, all in the
 * "Application" group and each under its own name.
 */
package unnamed;

import com.huawei.mycenter.crowdtest.CrowdTestServiceImpl;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSCrowdTest;
import com.huawei.mycenter.router.service.ServiceTable;

public class CrowdTestRouteInit {
    public static void registerRoutes() {
        ServiceTable.register("Application", JSCrowdTest.class, "JSCrowdTest", CrowdTestJsBridge.class, false);
        // This is the only registration here that passes true as the final flag.
        ServiceTable.register("Application", AccountChangeCallback.class, "CrowdAccountChangeImpl",
                CrowdAccountChangeImpl.class, true);
        ServiceTable.register("Application", ExperienceHost.class, "ICrowdTestService", CrowdTestServiceImpl.class,
                false);
        ServiceTable.register("Application", CacheTableProvider.class, "FeedbackDbServiceImpl",
                FeedbackTableManager.class, false);
    }
}

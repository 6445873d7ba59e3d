/*
 * Looks up the GuideTaskController registered in ServiceRouter under the key IGuideTaskServices
 * and returns it cast to that type.
 */
package unnamed;

import com.huawei.mycenter.router.ServiceRouter;

/**
 * 引导任务服务
 */
public class GuideTaskServiceHelper {

    /**
     * 获得引导任务服务
     * @return GuideTaskController
     */
    public static GuideTaskController getGuideTaskService() {
        return (GuideTaskController) ServiceRouter.getService(
                GuideTaskController.class, "IGuideTaskServices");
    }
}

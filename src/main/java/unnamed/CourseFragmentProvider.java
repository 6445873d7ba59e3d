package unnamed;

import com.huawei.mycenter.router.ServiceRouter;

/**
 * Hands out the campaign module's service, registered under "ICampaign" (null while none is).
 */
public final class CourseFragmentProvider {
    private CourseFragmentProvider() {
    }

    public static CampaignService getProvider() {
        return ServiceRouter.getService(CampaignService.class, "ICampaign");
    }
}

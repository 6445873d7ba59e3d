package unnamed;

import com.huawei.mycenter.router.service.RouterService2;

public class CampaignServiceRegistry {
    public static void register() {
        // Registers CampaignServiceImpl for CampaignService under the key "ICampaign" in the
        // Application scope.
        RouterService2.register( "Application",CampaignService.class, "ICampaign",CampaignServiceImpl.class, false);
    }
}

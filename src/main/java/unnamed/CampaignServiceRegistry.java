/*
 * Registers the campaign service implementation with the router's service table under the
 * "ICampaign" key.
 */
package unnamed;

import com.huawei.mycenter.router.service.ServiceTable;

public class CampaignServiceRegistry {
    public static void register() {
        ServiceTable.register( "Application",CampaignService.class, "ICampaign",CampaignServiceImpl.class, false);
    }
}

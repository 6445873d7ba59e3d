package unnamed;

import com.huawei.mycenter.router.service.ServiceTable;

/**
 * Component Router Initializer
 *
 */
public class OverseasServiceRegistrar {
    /**
     * Register the route service of overseas countries
     */
    public static void registerOverseasService() {
        // Registers RegionHelper as the CountryInfo service under "overseasService".
        ServiceTable.register("Application", CountryInfo.class,
                "overseasService", RegionHelper.class, true);
    }
}

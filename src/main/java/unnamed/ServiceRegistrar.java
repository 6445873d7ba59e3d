package unnamed;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.CipherHelper;
import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.common.util.UrlConfig;
import com.huawei.mycenter.router.service.ServiceTable;

/**
 * 统一注册Application分组下的路由服务。
 */
public class ServiceRegistrar {

    /**
     * Register the services of the Application group.
     */
    public static void registerServices() {
        // grsService 服务注册到 Application
        ServiceTable.registerService("Application", GrsService.class,
                "grsService", GrsUtil.class, true);

        // application_service_key 服务注册到 Application
        ServiceTable.registerService("Application", ContextProvider.class,
                "application_service_key", ApplicationManager.class, true);

        // UrlConfigService 服务注册到 Application
        ServiceTable.registerService("Application", UrlProvider.class,
                "UrlConfigService", UrlConfig.class, true);

        // AESService 服务注册到 Application
        ServiceTable.registerService("Application", AesService.class,
                "AESService", CipherHelper.class, true);

        // dialogService 服务注册到 Application
        ServiceTable.registerService("Application", DialogService.class,
                "dialogService", DialogServiceImpl.class, true);
    }
}

package unnamed;

import com.huawei.mycenter.router.service.RouterService2;

/**
 * Generated service table: the message module.
 */
public class ServiceInitC {
    public static void init() {
        RouterService2.register("Application", MessageService.class, "IMessageService", MessageModuleImpl.class, true);
    }
}

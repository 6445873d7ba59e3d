package unnamed;

import com.huawei.mycenter.router.service.ServiceTable;

/**
 * Generated service table: the message module.
 */
public class ServiceInitC {
    public static void init() {
        ServiceTable.register("Application", MessageService.class, "IMessageService", MessageModuleImpl.class, true);
    }
}

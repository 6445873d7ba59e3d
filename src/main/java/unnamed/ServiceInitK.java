package unnamed;

import com.huawei.mycenter.router.service.ServiceTable;

/**
 * Generated service table: the task service.
 */
public class ServiceInitK {
    public static void init() {
        ServiceTable.register("Application", TaskService.class, "TaskService", TaskServiceImpl.class, true);
    }
}

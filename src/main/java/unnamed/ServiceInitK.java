package unnamed;

import com.huawei.mycenter.router.service.RouterService2;

/**
 * Generated service table: the task service.
 */
public class ServiceInitK {
    public static void init() {
        RouterService2.register("Application", TaskService.class, "TaskService", TaskServiceImpl.class, true);
    }
}

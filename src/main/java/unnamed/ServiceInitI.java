package unnamed;

import com.huawei.mycenter.module.base.js.permission.JsPermission;
import com.huawei.mycenter.router.service.ServiceTable;

/**
 * Generated service table: the JS bridge permission check.
 */
public class ServiceInitI {
    public static void init() {
        ServiceTable.register("Application", JsPermissionChecker.class, "JsPermissionChecker", JsPermission.class,
                true);
    }
}

package unnamed;

import com.huawei.mycenter.module.base.js.permission.JsPermission;
import com.huawei.mycenter.router.service.RouterService2;

/**
 * Generated service table: the JS bridge permission check.
 */
public class ServiceInitI {
    public static void init() {
        RouterService2.register("Application", JsPermissionChecker.class, "JsPermissionChecker", JsPermission.class,
                true);
    }
}

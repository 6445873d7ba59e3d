package unnamed;

import com.huawei.mycenter.router.service.RouterService2;

/**
 * Generated service table: the home page's column views.
 */
public class ServiceInitG {
    public static void init() {
        RouterService2.register("Application", ColumnViewCreator.class, "ColumnViewCreator", ColumnViewFactory.class,
                true);
    }
}

package unnamed;

import com.huawei.mycenter.router.service.ServiceTable;

/**
 * Generated service table: the home page's column views.
 */
public class ServiceInitG {
    public static void init() {
        ServiceTable.register("Application", ColumnViewCreator.class, "ColumnViewCreator", ColumnViewFactory.class,
                true);
    }
}

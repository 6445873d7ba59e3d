package unnamed;

import com.huawei.mycenter.module.webview.listener.H5LocationAdapter;
import com.huawei.mycenter.router.service.ServiceTable;

/**
 * Generated service table: the H5 location service.
 */
public class ServiceInitH {
    public static void init() {
        ServiceTable.register("Application", H5LocationService.class, "H5LocationService",
                H5LocationAdapter.class, true);
    }
}

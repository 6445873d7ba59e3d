package unnamed;

import com.huawei.mycenter.appinit.api.SimpleAppInit;
import com.huawei.mycenter.router.common.AnnotationInit;
import com.huawei.mycenter.router.common.RouteRegistry;
import com.huawei.mycenter.router.generated.ServiceLoaderInitApplication;
import com.huawei.mycenter.router.generated.RouteInitMainPage;
import com.huawei.mycenter.router.service.ServiceTable;

/**
 * Router Init: at app start, registers the generated services and route tables and fills the
 * route table from them.
 */
public class RouterInit extends SimpleAppInit {
    @Override
    public void onCreate() {
        ServiceLoaderInitApplication.init();
        RouteRegistry.init();
    }

    /**
     * The generated init class is named by string, so renaming that class needs this string
     * changed too.
     */
    public static void initRouter() {
        ServiceTable.register("Application", AnnotationInit.class,
            "com.huawei.mycenter.router.generated.PageAnnotationInit_2df696ef019fe94f16bd81b55c3380d1", RouteInitMainPage.class,
            false);
    }
}

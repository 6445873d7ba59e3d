package unnamed;

import com.huawei.mycenter.router.common.AnnotationInit;
import com.huawei.mycenter.router.generated.RouteInitMainPage;
import com.huawei.mycenter.router.service.RouterService2;

/**
 * Router Init.
 */
public class RouterInit {
    /**
     * The generated init class is named by string, so renaming that class needs this string
     * changed too.
     */
    public static void initRouter() {
        RouterService2.registerAnnotationInit("Application", AnnotationInit.class,
            "com.huawei.mycenter.router.generated.PageAnnotationInit_2df696ef019fe94f16bd81b55c3380d1", RouteInitMainPage.class,
            false);
    }
}

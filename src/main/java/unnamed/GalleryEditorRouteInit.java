/*
 * Registers the generated gallery editor route initializer in the service table under the
 * "Application" key as an AnnotationInit implementation, passing false as the final flag.
 */
package unnamed;

import com.huawei.mycenter.router.common.AnnotationInit;
import com.huawei.mycenter.router.generated.RouteInitGalleryEditor;
import com.huawei.mycenter.router.service.ServiceTable;

/**
 * 路由模块初始化
 */
public class GalleryEditorRouteInit {

    public static void registerApplicationRoutes() {
        ServiceTable.register(
            "Application",
            AnnotationInit.class,
            "com.huawei.mycenter.router.generated.PageAnnotationInit_4b4c7ecf17a8919448513020322bb8df",
            RouteInitGalleryEditor.class,
            false);
    }
}

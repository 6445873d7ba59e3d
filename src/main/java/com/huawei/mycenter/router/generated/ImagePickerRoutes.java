/*
 * Registers two activity routes under the same scheme and package, each call pairing a path with
 * the activity's short name and its fully qualified class name.
 */
package com.huawei.mycenter.router.generated;

import com.huawei.mycenter.router.common.ApplicationRouter;
import com.huawei.mycenter.router.common.RouteRegistry;

/**
 * 自动生成的路由实现类，请勿修改
 */
public class ImagePickerRoutes implements ApplicationRouter {
    @Override
    public void registerRoutes(RouteRegistry registry) {
        // Both calls pass an empty fifth argument, 3 and false; only the path and the two names
        // differ.
        registry.register("hwmycenter", "com.huawei.mycenter", "/imagepreview", "ImagePreviewAcivity", "", 3,
                "com.huawei.mycenter.imagepicker.activity.ImagePreviewAcivity", false);
        registry.register("hwmycenter", "com.huawei.mycenter", "/imagepicker", "ImagePickerActivity", "", 3,
                "com.huawei.mycenter.imagepicker.activity.ImagePickerActivity", false);
    }
}

/*
 * Adds one route to the given RouteCollector, mapping "/crowdtest/galleryeditor" to its activity;
 * the target is a class-name string, not a Class object, so this file needs no import of that
 * activity.
 */
package com.huawei.mycenter.router.generated;

import com.huawei.mycenter.router.common.RouteCollector;
import com.huawei.mycenter.router.common.RouteInitializer;

/**
 * Router module for Gallery Module
 */
public class RouteInitGalleryEditor implements RouteInitializer {
    @Override
    public void registerRoutes(RouteCollector registry) {
        // Route: /crowdtest/galleryeditor -> com.huawei.mycenter.crowdtest.module.gallery.activity.GalleryEditorActivity
        registry.addRoute("/crowdtest/galleryeditor", "com.huawei.mycenter.crowdtest.module.gallery.activity.GalleryEditorActivity");
    }
}

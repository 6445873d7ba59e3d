package com.huawei.mycenter.router.common;

/**
 * A generated page route table.
 */
public interface RouteInitializer extends AnnotationInit {
}

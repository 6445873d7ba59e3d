package com.huawei.mycenter.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class that the router hands out as a service; the generated tables register it with
 * {@link com.huawei.mycenter.router.service.ServiceTable}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RouterService {
}

package com.huawei.agconnect.datastore.annotation;

/*
 * Stand-in for the app-connect SDK (SharedPreference), which no registry serves: only the members that this
 * app calls.
 */

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SharedPreference {
    String key() default "";

    String fileName() default "";
}

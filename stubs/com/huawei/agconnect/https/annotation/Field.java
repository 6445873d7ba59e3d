package com.huawei.agconnect.https.annotation;

/*
 * Stand-in for the app-connect SDK (Field), which no registry serves: only the members that this app calls.
 */

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Field {
    String value() default "";
}

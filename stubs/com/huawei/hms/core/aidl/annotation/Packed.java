package com.huawei.hms.core.aidl.annotation;

/*
 * Stand-in for the HMS Core SDK (Packed), which no registry serves: only the members that this app calls.
 */

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Packed {
}

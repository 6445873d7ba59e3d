package com.huawei.fastapp.quickcard.ability.framework;

/*
 * Stand-in for the quick-app SDK (QuickMethod), which no registry serves: only the members that this app
 * calls.
 */

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface QuickMethod {
}

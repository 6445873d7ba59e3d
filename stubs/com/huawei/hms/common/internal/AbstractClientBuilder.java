package com.huawei.hms.common.internal;

/*
 * Stand-in for the HMS Core SDK (AbstractClientBuilder), which no registry serves: only the members that
 * this app calls.
 */

public class AbstractClientBuilder<T, U> {
}

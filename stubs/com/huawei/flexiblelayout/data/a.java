package com.huawei.flexiblelayout.data;

/*
 * Stand-in for the flexible-layout SDK (a), which no registry serves: only the members that this app calls.
 */

public class a {
}

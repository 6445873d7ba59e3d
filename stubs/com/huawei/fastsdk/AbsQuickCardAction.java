package com.huawei.fastsdk;

/*
 * Stand-in for the quick-app SDK (AbsQuickCardAction), which no registry serves: only the members that this
 * app calls.
 */

public class AbsQuickCardAction {
}

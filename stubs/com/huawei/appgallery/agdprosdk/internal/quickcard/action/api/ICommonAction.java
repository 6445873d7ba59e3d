package com.huawei.appgallery.agdprosdk.internal.quickcard.action.api;

/*
 * Stand-in for the app-gallery SDK (ICommonAction), which no registry serves: only the members that this
 * app calls.
 */

public interface ICommonAction {
}

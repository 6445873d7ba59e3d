package com.huawei.appgallery.agdprosdk.internal.framework.quickcard.action.api;

/*
 * Stand-in for the app-gallery SDK (IBiReportAction), which no registry serves: only the members that this
 * app calls.
 */

public interface IBiReportAction {
}

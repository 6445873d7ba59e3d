package com.huawei.appgallery.bireport;

/*
 * Stand-in for the app-gallery SDK (BiReportModule), which no registry serves: only the members that this
 * app calls.
 */

public class BiReportModule extends unnamed.ItemBase {
}

package com.huawei.appgallery.marketinstallerservice.api;

/*
 * Stand-in for the app-gallery SDK (MarketInfo), which no registry serves: only the members that this app
 * calls.
 */

public class MarketInfo {
}

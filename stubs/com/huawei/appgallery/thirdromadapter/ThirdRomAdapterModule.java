package com.huawei.appgallery.thirdromadapter;

/*
 * Stand-in for the app-gallery SDK (ThirdRomAdapterModule), which no registry serves: only the members that
 * this app calls.
 */

public class ThirdRomAdapterModule extends unnamed.ItemBase {
}

package com.huawei.appgallery.thirdromadapter;

/*
 * Stand-in for the app-gallery SDK (a), which no registry serves: only the members that this app calls.
 */

public interface a {
}

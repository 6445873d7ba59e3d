package com.huawei.appgallery.base.os;

/*
 * Stand-in for the app-gallery SDK (BuildExEx), which no registry serves: only the members that this app
 * calls.
 */

public class BuildExEx {
}

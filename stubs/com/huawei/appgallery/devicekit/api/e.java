package com.huawei.appgallery.devicekit.api;

/**
 * Stand-in for the app-gallery device kit's device API (obfuscated name "e"), which is not served:
 * the app binds its implementation unnamed.DeviceApiHandler to it and calls none of its members.
 */
public interface e {
}

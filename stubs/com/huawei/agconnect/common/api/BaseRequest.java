package com.huawei.agconnect.common.api;

/*
 * Stand-in for the app-connect SDK (BaseRequest), which no registry serves: only the members that this app calls.
 */
public class BaseRequest {
    public static Object ConfigManager;

    public static Object DeviceUtil;

    public static Object PreferencesUtil;

    public static class b_2 {
    }
}

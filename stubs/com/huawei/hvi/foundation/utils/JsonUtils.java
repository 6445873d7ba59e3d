package com.huawei.hvi.foundation.utils;

/*
 * Stand-in for the video foundation SDK (JsonUtils), which no registry serves: only the members that this app calls.
 */
public class JsonUtils {
}

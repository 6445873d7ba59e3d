package com.huawei.phoneservice.feedback.photolibrary.internal.entity;

/*
 * Stand-in for the help and feedback SDK (MediaItem), which no registry serves: only the members that this app calls.
 */
public class MediaItem {
    public static Object getPath() {
        return null;
    }
}

package com.huawei.phoneservice.feedback.photolibrary.internal.entity;

/*
 * Stand-in for the help SDK's picked media item, which no registry serves: the picture's file path.
 */

public class MediaItem {
    private final String path;

    public MediaItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

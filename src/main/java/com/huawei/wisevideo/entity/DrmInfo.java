package com.huawei.wisevideo.entity;

/**
 * DRM description of a resolved source; the format names the protection scheme.
 */
public class DrmInfo {
    private final int format;

    public DrmInfo(int format) {
        this.format = format;
    }
}

package com.huawei.mycenter.common.bean;

/**
 * screen mode
 */
public interface ScreenMode {
    /**
     * Small screen
     */
    int SCREEN_MODE_SMALL = 0;

    /**
     * Medium-sized screen
     */
    int SCREEN_MODE_MEDIUM = 1;

    /**
     * Large screen
     */
    int SCREEN_MODE_LARGE = 2;
}

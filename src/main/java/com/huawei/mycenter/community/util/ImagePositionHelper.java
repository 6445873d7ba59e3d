package com.huawei.mycenter.community.util;

/**
 * The index of the picture that the photo viewer shows now.
 */
public final class ImagePositionHelper {
    private static final ImagePositionHelper INSTANCE = new ImagePositionHelper();

    private int currentPosition;

    private ImagePositionHelper() {
    }

    public static ImagePositionHelper getInstance() {
        return INSTANCE;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}

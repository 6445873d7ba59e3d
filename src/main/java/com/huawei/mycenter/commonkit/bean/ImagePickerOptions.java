package com.huawei.mycenter.commonkit.bean;

/**
 * What the image picker offers: images and/or videos, their types, and how many may be chosen.
 */
public class ImagePickerOptions {
    private boolean selectImage;

    private boolean selectVideo;

    private int videoCount;

    private int maxCount;

    private String[] imageTypes;

    private String[] videoTypes;

    private boolean canChooseImageAndVideo;

    public boolean isSelectImage() {
        return selectImage;
    }

    public void setSelectImage(boolean selectImage) {
        this.selectImage = selectImage;
    }

    public boolean isSelectVideo() {
        return selectVideo;
    }

    public void setSelectVideo(boolean selectVideo) {
        this.selectVideo = selectVideo;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public String[] getImageTypes() {
        return imageTypes;
    }

    public void setImageTypes(String[] imageTypes) {
        this.imageTypes = imageTypes;
    }

    public String[] getVideoTypes() {
        return videoTypes;
    }

    public void setVideoTypes(String[] videoTypes) {
        this.videoTypes = videoTypes;
    }

    public boolean isCanChooseImageAndVideo() {
        return canChooseImageAndVideo;
    }

    public void setCanChooseImageAndVideo(boolean canChooseImageAndVideo) {
        this.canChooseImageAndVideo = canChooseImageAndVideo;
    }
}

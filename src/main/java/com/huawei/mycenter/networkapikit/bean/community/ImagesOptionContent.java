/*
 * Pairs an image item with its description text and a view index for one image option. It is a
 * plain holder with no Parcel or serialization support.
 */
package com.huawei.mycenter.networkapikit.bean.community;

/**
 * 调查问卷图片选项信息(部分).
 */
public class ImagesOptionContent {
    private String description;

    private ImageItemInfo imageItemInfo;

    /**
     * viewIndex defaults to 0 and is stored without any check.
     */
    private int viewIndex;

    public String getDescription() {
        return description;
    }

    public ImageItemInfo getImageItemInfo() {
        return imageItemInfo;
    }

    public int getViewIndex() {
        return viewIndex;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageItemInfo(ImageItemInfo imageItemInfo) {
        this.imageItemInfo = imageItemInfo;
    }

    public void setViewIndex(int viewIndex) {
        this.viewIndex = viewIndex;
    }
}

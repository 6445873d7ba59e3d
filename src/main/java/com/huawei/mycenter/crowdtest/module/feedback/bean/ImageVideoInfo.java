/*
 * Holds the image and video items as one list of ImageItemInfo, stored and returned by reference
 * without checks.
 */
package com.huawei.mycenter.crowdtest.module.feedback.bean;

import com.huawei.mycenter.networkapikit.bean.common.ImageItemInfo;

import java.util.List;

public class ImageVideoInfo {
    private List<ImageItemInfo> mImageVideoList;

    public List<ImageItemInfo> getImageVideoList() {
        return mImageVideoList;
    }

    public void setImageVideoList(List<ImageItemInfo> imageVideoList) {
        mImageVideoList = imageVideoList;
    }
}

/*
 * Groups the local files of one feedback: one log file record and a list of image records, both
 * held as ImageItemInfo. The list is stored by reference and stays null until set.
 */
package com.huawei.mycenter.crowdtest.module.feedback.bean;

import com.huawei.mycenter.networkapikit.bean.common.ImageItemInfo;

import java.util.List;

public class FileItemInfo {
    /**
     * 日志文件信息.
     */
    private ImageItemInfo mLogItemInfo;

    /**
     * 图片文件信息.
     */
    private List<ImageItemInfo> mImageItemInfoList;

    public List<ImageItemInfo> getImageItemInfoList() {
        return mImageItemInfoList;
    }

    public ImageItemInfo getLogItemInfo() {
        return mLogItemInfo;
    }

    public void setImageItemInfoList(List<ImageItemInfo> imageItemInfoList) {
        mImageItemInfoList = imageItemInfoList;
    }

    public void setLogItemInfo(ImageItemInfo logItemInfo) {
        mLogItemInfo = logItemInfo;
    }
}

/*
 * Holds the state one crowd-test feedback screen passes around: a FeedbackDao, the chosen image
 * and video items, the task detail, and a flag for showing the cache dialog. Every field starts
 * null or false and is set only through its setter, with no validation or copying.
 */
package com.huawei.mycenter.crowdtest.module.feedback.bean;

import com.huawei.mycenter.networkapikit.bean.crowdtest.CrowdTestTaskDetailInfo;

import unnamed.FeedbackDao;

public class CrowdTestFeedbackInfo {
    private FeedbackDao feedbackDao;
    private ImageVideoInfo imageVideoInfo;
    private CrowdTestTaskDetailInfo taskDetail;
    /**
     * Stays false until setShowCacheDialog is called.
     */
    private boolean isShowCacheDialog;

    public void setFeedbackDao(FeedbackDao feedbackDao) {
        this.feedbackDao = feedbackDao;
    }

    public void setImageVideoInfo(ImageVideoInfo imageVideoInfo) {
        this.imageVideoInfo = imageVideoInfo;
    }

    public void setTaskDetail(CrowdTestTaskDetailInfo taskDetail) {
        this.taskDetail = taskDetail;
    }

    public FeedbackDao getFeedbackDao() {
        return feedbackDao;
    }

    public ImageVideoInfo getImageVideoInfo() {
        return imageVideoInfo;
    }

    public CrowdTestTaskDetailInfo getTaskDetail() {
        return taskDetail;
    }

    public boolean isShowCacheDialog() {
        return isShowCacheDialog;
    }

    public void setShowCacheDialog(boolean showCacheDialog) {
        isShowCacheDialog = showCacheDialog;
    }
}

/*
 * Response body for feedback details: a page of feedback entries plus an int flag telling whether
 * more entries follow. Each entry, a FeedbackListBean, carries its text, app and task data, status
 * codes, media lists and a thread of FbMsgBean messages, so data nests three levels deep. All
 * classes are plain holders whose getters return the stored references, so any list handed out is
 * the live one.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * 反馈详情返回数据
 *
 */
public class FeedBackDetailResponse extends BaseResponse {
    /**
     * The value of hasMore that marks more pages; an unset int field is 0, so a response whose
     * hasMore was never set compares as having no more.
     */
    public static final int HAS_MORE = 1;
    private int hasMore;
    /**
     * Null until setFeedBackInfoList runs, so a caller may see null as well as an empty list.
     */
    private List<FeedbackListBean> feedBackInfoList;

    public List<FeedbackListBean> getFeedBackInfoList() {
        return feedBackInfoList;
    }

    /**
     * Returns the raw int rather than a boolean; compare it with HAS_MORE, e.g. 1 equals HAS_MORE
     * while 0 or 2 do not.
     */
    public int getHasMore() {
        return hasMore;
    }

    public void setFeedBackInfoList(List<FeedbackListBean> feedBackInfoList) {
        this.feedBackInfoList = feedBackInfoList;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * One feedback entry, nested static so it can be built without a FeedBackDetailResponse
     * instance; it keeps no reference back to its parent.
     */
    public static class FeedbackListBean {
        private String feedBackID;
        private String taskID;
        private String fbDesc;
        /**
         * riskStatus, reviewStatus and fbStage are int codes with no constants named here; each
         * reads 0 when never set, so 0 cannot be told apart from a missing value.
         */
        private int riskStatus;
        private String appName;
        private String appIcon;
        private String taskName;
        private String appVersion;
        /**
         * Times are kept as unparsed strings in whatever format was set.
         */
        private String createTime;
        private int reviewStatus;
        private String updateTime;
        private int fbStage;
        private String fbAbstract;
        /**
         * fbImg and fbVideo hold media as plain strings, one per item, and may be null rather than
         * empty.
         */
        private List<String> fbImg;
        private List<String> fbVideo;
        /**
         * Replies in this entry's thread; each FbMsgBean repeats a feedBackID that can be matched
         * against this entry's own.
         */
        private List<FbMsgBean> fbMsg;

        public String getFeedBackID() {
            return feedBackID;
        }

        public String getTaskID() {
            return taskID;
        }

        public String getFbDesc() {
            return fbDesc;
        }

        public int getRiskStatus() {
            return riskStatus;
        }

        public String getAppName() {
            return appName;
        }

        public String getAppIcon() {
            return appIcon;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getReviewStatus() {
            return reviewStatus;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getFbStage() {
            return fbStage;
        }

        public String getFbAbstract() {
            return fbAbstract;
        }

        public List<String> getFbImg() {
            return fbImg;
        }

        public List<String> getFbVideo() {
            return fbVideo;
        }

        public List<FbMsgBean> getFbMsg() {
            return fbMsg;
        }

        public void setFeedBackID(String feedBackID) {
            this.feedBackID = feedBackID;
        }

        public void setTaskID(String taskID) {
            this.taskID = taskID;
        }

        public void setFbDesc(String fbDesc) {
            this.fbDesc = fbDesc;
        }

        public void setRiskStatus(int riskStatus) {
            this.riskStatus = riskStatus;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setAppIcon(String appIcon) {
            this.appIcon = appIcon;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setReviewStatus(int reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setFbStage(int fbStage) {
            this.fbStage = fbStage;
        }

        public void setFbAbstract(String fbAbstract) {
            this.fbAbstract = fbAbstract;
        }

        public void setFbImg(List<String> fbImg) {
            this.fbImg = fbImg;
        }

        public void setFbVideo(List<String> fbVideo) {
            this.fbVideo = fbVideo;
        }

        public void setFbMsg(List<FbMsgBean> fbMsg) {
            this.fbMsg = fbMsg;
        }

        /**
         * One message in a feedback thread, also a static nested holder, linked to its entry only
         * through the feedBackID string.
         */
        public static class FbMsgBean {
            /**
             * Int code for who replied; no constants name its values here, and it reads 0 when
             * unset.
             */
            private int replier;
            private String feedBackID;
            private String msgContent;
            private String msgID;
            private String msgTime;

            public int getReplier() {
                return replier;
            }

            public String getFeedBackID() {
                return feedBackID;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public String getMsgID() {
                return msgID;
            }

            public String getMsgTime() {
                return msgTime;
            }

            public void setReplier(int replier) {
                this.replier = replier;
            }

            public void setFeedBackID(String feedBackID) {
                this.feedBackID = feedBackID;
            }

            public void setMsgContent(String msgContent) {
                this.msgContent = msgContent;
            }

            public void setMsgID(String msgID) {
                this.msgID = msgID;
            }

            public void setMsgTime(String msgTime) {
                this.msgTime = msgTime;
            }
        }
    }
}

/*
 * Describes the extra data attached to one page element: a type string, free-text fields for
 * creation time, tags and discount text, three slots of the same HotAppendInfo shape (campaign,
 * news and welfare), and one TaskAppendInfo. Nothing here branches on type, so which append slots
 * are filled depends only on what was set, and any slot that was not set stays null. Both nested
 * classes are static, so they can be created and used without an ExtensionInfo instance.
 */
package com.huawei.mycenter.networkapikit.bean.search;

/**
 * 页面元素扩展（类型）
 */
public class ExtensionInfo {
    /**
     * 扩展信息
     */
    private HotAppendInfo campaignAppendInfo;

    /**
     * 发布时间
     */
    private String createTime;

    /**
     * 折扣信息
     */
    private String discountInfo;

    /**
     * 附加折扣信息
     */
    private String discountInfoExtra;

    /**
     * 扩展信息
     */
    private HotAppendInfo newsAppendInfo;

    /**
     * 标签
     */
    private String tags;

    /**
     * 任务及积分
     */
    private TaskAppendInfo taskAppendInfo;

    /**
     * 页面元素类型
     */
    private String type;

    /**
     * 扩展信息
     */
    private HotAppendInfo welfareAppendInfo;

    /**
     * The campaign, news and welfare getters return three independent HotAppendInfo references;
     * the class does not link them or check which one matches type.
     */
    public HotAppendInfo getCampaignAppendInfo() {
        return campaignAppendInfo;
    }

    /**
     * Returns the raw string it was given; no date parsing or format check happens here.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getDiscountInfo() {
        return discountInfo;
    }

    /**
     * Separate from discountInfo; the two strings are stored and returned independently, and
     * neither is derived from the other.
     */
    public String getDiscountInfoExtra() {
        return discountInfoExtra;
    }

    public HotAppendInfo getNewsAppendInfo() {
        return newsAppendInfo;
    }

    /**
     * tags is a single String, not a list, so any splitting into individual tags is left to the
     * caller.
     */
    public String getTags() {
        return tags;
    }

    public TaskAppendInfo getTaskAppendInfo() {
        return taskAppendInfo;
    }

    /**
     * type is a free String, with no fixed set of values checked here.
     */
    public String getType() {
        return type;
    }

    public HotAppendInfo getWelfareAppendInfo() {
        return welfareAppendInfo;
    }

    public void setCampaignAppendInfo(HotAppendInfo campaignAppendInfo) {
        this.campaignAppendInfo = campaignAppendInfo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }

    public void setDiscountInfoExtra(String discountInfoExtra) {
        this.discountInfoExtra = discountInfoExtra;
    }

    public void setNewsAppendInfo(HotAppendInfo newsAppendInfo) {
        this.newsAppendInfo = newsAppendInfo;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * Setters store the reference passed in without copying, so later changes to that object are
     * visible through the getter.
     */
    public void setTaskAppendInfo(TaskAppendInfo taskAppendInfo) {
        this.taskAppendInfo = taskAppendInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWelfareAppendInfo(HotAppendInfo welfareAppendInfo) {
        this.welfareAppendInfo = welfareAppendInfo;
    }

    /**
     * Append data shared by the campaign, news and welfare slots. Flags such as commentAllowed and
     * reviewAllowed are ints rather than booleans, and every int field reads 0 until set, so a
     * caller cannot tell an explicit 0 from an absent value.
     */
    public static class HotAppendInfo {
        /**
         * 活动时间
         */
        private String activityTime;

        /**
         * 评论是否允许
         */
        private int commentAllowed;

        /**
         * 评论条数
         */
        private int commentNum;

        /**
         * 过期时间
         */
        private String expireTime;

        /**
         * 回顾是否允许
         */
        private int reviewAllowed;

        /**
         * 回顾次数
         */
        private int reviewNum;

        /**
         * 状态
         */
        private int status;

        public String getActivityTime() {
            return activityTime;
        }

        public int getCommentAllowed() {
            return commentAllowed;
        }

        public int getCommentNum() {
            return commentNum;
        }

        /**
         * expireTime and activityTime are kept as strings; no comparison against the current time
         * is made here.
         */
        public String getExpireTime() {
            return expireTime;
        }

        public int getReviewAllowed() {
            return reviewAllowed;
        }

        public int getReviewNum() {
            return reviewNum;
        }

        public int getStatus() {
            return status;
        }

        public void setActivityTime(String activityTime) {
            this.activityTime = activityTime;
        }

        public void setCommentAllowed(int commentAllowed) {
            this.commentAllowed = commentAllowed;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setReviewAllowed(int reviewAllowed) {
            this.reviewAllowed = reviewAllowed;
        }

        public void setReviewNum(int reviewNum) {
            this.reviewNum = reviewNum;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Reward and task data for a page element. Every field except rewardDesc is an int that
     * defaults to 0, so an element with no reward data reports zero points, petals, growth and
     * experience rather than null.
     */
    public static class TaskAppendInfo {
        /**
         * 签到状态
         */
        private int attendStatus;

        /**
         * 奖励经验值
         */
        private int experienceNum;

        /**
         * 奖励成长值
         */
        private int growthValue;

        /**
         * 任务是否支持评论
         */
        private int isReview;

        /**
         * 抽奖次数
         */
        private int luckdrawTimes;

        /**
         * 奖励花瓣
         */
        private int petalNum;

        /**
         * 奖励积分
         */
        private int pointNum;

        /**
         * 任务奖励描述
         */
        private String rewardDesc;

        /**
         * 任务类型
         */
        private int taskClass;

        public int getAttendStatus() {
            return attendStatus;
        }

        public int getExperienceNum() {
            return experienceNum;
        }

        public int getGrowthValue() {
            return growthValue;
        }

        /**
         * Returns the int as stored; no mapping to a boolean is done.
         */
        public int getIsReview() {
            return isReview;
        }

        public int getLuckdrawTimes() {
            return luckdrawTimes;
        }

        public int getPetalNum() {
            return petalNum;
        }

        public int getPointNum() {
            return pointNum;
        }

        /**
         * rewardDesc is the only String here and the only field that can be null.
         */
        public String getRewardDesc() {
            return rewardDesc;
        }

        public int getTaskClass() {
            return taskClass;
        }

        public void setAttendStatus(int attendStatus) {
            this.attendStatus = attendStatus;
        }

        public void setExperienceNum(int experienceNum) {
            this.experienceNum = experienceNum;
        }

        public void setGrowthValue(int growthValue) {
            this.growthValue = growthValue;
        }

        public void setIsReview(int isReview) {
            this.isReview = isReview;
        }

        public void setLuckdrawTimes(int luckdrawTimes) {
            this.luckdrawTimes = luckdrawTimes;
        }

        public void setPetalNum(int petalNum) {
            this.petalNum = petalNum;
        }

        public void setPointNum(int pointNum) {
            this.pointNum = pointNum;
        }

        public void setRewardDesc(String rewardDesc) {
            this.rewardDesc = rewardDesc;
        }

        public void setTaskClass(int taskClass) {
            this.taskClass = taskClass;
        }
    }
}

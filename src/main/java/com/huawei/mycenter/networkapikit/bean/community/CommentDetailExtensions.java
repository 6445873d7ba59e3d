/*
 * Holds the anonymity flags and source-post details attached to a comment detail, all as strings
 * with plain get/set access.
 */
package com.huawei.mycenter.networkapikit.bean.community;

/**
 * 评论详情扩展信息
 */
public class CommentDetailExtensions {
    /**
     * The flag is the string "1", not an int; comparing with COMMENT_ANONYMIZATION.equals(value)
     * also handles a null flag, giving false.
     */
    public static final String COMMENT_ANONYMIZATION = "1";

    // 当前回复用户是否匿名，1 表示匿名
    private String anonymization;

    // 匿名化标识-被@用户
    private String mentionAnonymization;

    // 源贴的标题
    private String originalContentTitle;

    // 所评论的源贴类型
    private String originalContentType;

    public String getAnonymization() {
        return anonymization;
    }

    /**
     * mentionAnonymization uses the same string flag for the mentioned user and is set
     * independently of anonymization.
     */
    public String getMentionAnonymization() {
        return mentionAnonymization;
    }

    public String getOriginalContentTitle() {
        return originalContentTitle;
    }

    public String getOriginalContentType() {
        return originalContentType;
    }

    public void setAnonymization(String anonymization) {
        this.anonymization = anonymization;
    }

    public void setMentionAnonymization(String mentionAnonymization) {
        this.mentionAnonymization = mentionAnonymization;
    }

    public void setOriginalContentTitle(String originalContentTitle) {
        this.originalContentTitle = originalContentTitle;
    }

    public void setOriginalContentType(String originalContentType) {
        this.originalContentType = originalContentType;
    }
}

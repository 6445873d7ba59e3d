/*
 * Plain mutable holder for one circle notice-bar entry: the circle and entry IDs, what it links to
 * (relatedType, relatedId, postType), its title, a tag type and a sequence number. Nothing here
 * validates or converts values, and the int constants name notify kinds 0 to 3 but are not
 * compared against any field in this class.
 */
package com.huawei.mycenter.networkapikit.bean.community;

public class CircleNotifyBar {
    /**
     * 关联主贴
     */
    public static final int TYPE_NOTIFY_RELATED_POST = 0;
    /**
     * 圈子置顶
     */
    public static final int TYPE_NOTIFY_TAG_TOP = 1;
    /**
     * 圈子热门
     */
    public static final int TYPE_NOTIFY_TAG_HOT = 2;
    /**
     * 圈子活动
     */
    public static final int TYPE_NOTIFY_TAG_ACTIVITY = 3;

    private String circleID;

    private String id;

    private int relatedType;

    private String relatedId;

    private String title;

    private String postType;

    /**
     * Stored as a raw int without a range check; left unset it stays 0, the same value as
     * TYPE_NOTIFY_RELATED_POST.
     */
    private int tagType;

    /**
     * seq, like the other int fields, defaults to 0 when never set.
     */
    private int seq;

    public String getCircleID() {
        return circleID;
    }

    public String getId() {
        return id;
    }

    public String getPostType() {
        return postType;
    }

    public String getRelatedId() {
        return relatedId;
    }

    public int getRelatedType() {
        return relatedType;
    }

    public int getSeq() {
        return seq;
    }

    public int getTagType() {
        return tagType;
    }

    public String getTitle() {
        return title;
    }

    public void setCircleID(String circleID) {
        this.circleID = circleID;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }

    public void setRelatedType(int relatedType) {
        this.relatedType = relatedType;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Data for one recommended topic: a sequence string, the topic ID, a title, and two int markers
 * for hot and new. The constructor sets all five fields in one call and the setters can change
 * each one later. Neither validates the marker values.
 */
package com.huawei.mycenter.networkapikit.bean.community;

public class RecommendTopicItemInfo {

    /**
     * Both constants are 1, the value the field comments give for "yes" on the isNew and isHot
     * markers.
     */
    public static final int TOPIC_NEW = 1;
    public static final int TOPIC_HOT = 1;

    /**
     * 话题号
     */
    private String seq;
    /**
     * 话题编号
     */
    private String recTopicId;
    /**
     * 话题标题
     */
    private String title;

    /**
     * “热”标识：0否，1是
     */
    private int isHot;
    /**
     * “新”标识：0否，1是
     */
    private int isNew;

    /**
     * The argument order is seq, recTopicId, title, isHot, isNew. isHot comes before isNew, so
     * swapping the two ints still compiles but silently exchanges the markers.
     */
    public RecommendTopicItemInfo(String seq, String recTopicId, String title, int isHot, int isNew) {
        this.seq = seq;
        this.recTopicId = recTopicId;
        this.title = title;
        this.isHot = isHot;
        this.isNew = isNew;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getIsNew() {
        return isNew;
    }

    public String getRecTopicId() {
        return recTopicId;
    }

    public String getSeq() {
        return seq;
    }

    public String getTitle() {
        return title;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setRecTopicId(String recTopicId) {
        this.recTopicId = recTopicId;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

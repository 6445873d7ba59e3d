/*
 * Pairs a TopicProfile with a CircleProfile and adds hot and new markers, a publish flag, a sort
 * value and a share URL. Every member is a plain getter or setter, and the int fields are 0 until
 * set.
 */
package com.huawei.mycenter.networkapikit.bean.community;

public class Topic {
    private CircleProfile circle;
    /**
     * The explicit 0 equals the default int value, so it changes no behavior. isNew also starts at
     * 0, just without the explicit initializer.
     */
    private int isHot = 0;
    private int isNew;
    private TopicProfile profile;

    private int publishFlag;
    private int sorting;
    private String topicShareURL;

    public CircleProfile getCircle() {
        return circle;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getIsNew() {
        return isNew;
    }

    public TopicProfile getProfile() {
        return profile;
    }

    public int getPublishFlag() {
        return publishFlag;
    }

    public int getSorting() {
        return sorting;
    }

    public String getTopicShareURL() {
        return topicShareURL;
    }

    public void setCircle(CircleProfile circle) {
        this.circle = circle;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setProfile(TopicProfile profile) {
        this.profile = profile;
    }

    public void setPublishFlag(int publishFlag) {
        this.publishFlag = publishFlag;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }

    public void setTopicShareURL(String topicShareURL) {
        this.topicShareURL = topicShareURL;
    }
}

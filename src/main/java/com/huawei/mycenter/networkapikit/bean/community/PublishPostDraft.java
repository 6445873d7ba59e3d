/*
 * Holds the state of a post being composed so it can be kept as a draft and restored later. It
 * records which circle and topic were chosen and whether choosing each is optional, along with the
 * title, body text, images with their picture tags, two tag lists, a scene string and an optional
 * vote. Almost every member is a plain getter or setter. There are two exceptions: getDescription
 * never returns null, and isEmptyDraft decides whether the content counts as empty by looking only
 * at the vote, title, description, display tags and images.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import android.text.TextUtils;

import unnamed.CollectionUtils;

import java.util.List;
import java.util.Map;

import unnamed.JsonName;

public class PublishPostDraft {
    /**
     * A bare int with no named values in this class, so its meaning comes from whoever calls
     * setMode; it is 0 until set.
     */
    private int mode;
    private String draftPostId;

    /**
     * This spelling also appears in the accessors getDrafrCircleID and setDrafrCircleID, so a
     * rename has to change all three together.
     */
    private String drafrCircleID;
    private String circleText;
    private String circleIconUrl;
    /**
     * The boolean follows bean naming that drops the is prefix: it is read with isCircleOptional()
     * and written with setCircleOptional(). The same holds for isNoCircleTopic and isTopicOptional
     * below.
     */
    private boolean isCircleOptional;

    private String topicID;
    private String topicText;
    private boolean isNoCircleTopic;
    private boolean isTopicOptional;

    /**
     * The annotation gives the name mImageItemInfos explicitly, the same as the field. The
     * accessors keep the m prefix as getmImageItemInfos and setmImageItemInfos.
     */
    @JsonName(name = "mImageItemInfos")
    private List<ImageItemInfo> mImageItemInfos;
    private String originLayoutType;
    private String title;
    private List<String> disTaglists;
    private String description;
    private String scene;
    private List<String> userTagLists;
    private VoteInfo voteInfo;
    /**
     * Maps a String key to a list of tag strings. isEmptyDraft ignores this map, so a draft that
     * holds only picture tags still counts as empty.
     */
    private Map<String, List<String>> picTagMap;

    public String getCircleIconUrl() {
        return circleIconUrl;
    }

    public String getCircleText() {
        return circleText;
    }

    /**
     * Returns "" instead of null so callers can use the text directly. The other getters in this
     * class pass null through unchanged.
     */
    public String getDescription() {
        if (description == null) {
            return "";
        }
        return description;
    }

    public List<String> getDisTaglists() {
        return disTaglists;
    }

    public String getDrafrCircleID() {
        return drafrCircleID;
    }

    public String getDraftPostId() {
        return draftPostId;
    }

    public int getMode() {
        return mode;
    }

    public String getOriginLayoutType() {
        return originLayoutType;
    }

    public Map<String, List<String>> getPicTagMap() {
        return picTagMap;
    }

    public String getScene() {
        return scene;
    }


    public String getTitle() {
        return title;
    }

    public String getTopicID() {
        return topicID;
    }

    public String getTopicText() {
        return topicText;
    }

    public List<String> getUserTagLists() {
        return userTagLists;
    }

    public VoteInfo getVoteInfo() {
        return voteInfo;
    }

    public List<ImageItemInfo> getmImageItemInfos() {
        return mImageItemInfos;
    }

    public boolean isCircleOptional() {
        return isCircleOptional;
    }

    /**
     * True only when there is no vote and the title, description, display tag list and image list
     * are all null or empty. The user tags, picture tags, scene and the circle and topic choices
     * are not checked, so a draft with just a circle and a topic selected is still empty. A title
     * of " " makes the draft non-empty, because TextUtils.isEmpty checks only for null or zero
     * length.
     */
    public boolean isEmptyDraft() {
        return null == voteInfo && TextUtils.isEmpty(title) && TextUtils.isEmpty(description) &&
                CollectionUtils.isEmpty(disTaglists) && CollectionUtils.isEmpty(mImageItemInfos);
    }

    public boolean isNoCircleTopic() {
        return isNoCircleTopic;
    }

    public boolean isTopicOptional() {
        return isTopicOptional;
    }

    public void setCircleIconUrl(String circleIconUrl) {
        this.circleIconUrl = circleIconUrl;
    }

    public void setCircleOptional(boolean circleOptional) {
        isCircleOptional = circleOptional;
    }

    public void setCircleText(String circleText) {
        this.circleText = circleText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisTaglists(List<String> disTaglists) {
        this.disTaglists = disTaglists;
    }

    public void setDrafrCircleID(String drafrCircleID) {
        this.drafrCircleID = drafrCircleID;
    }

    public void setDraftPostId(String draftPostId) {
        this.draftPostId = draftPostId;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setNoCircleTopic(boolean noCircleTopic) {
        isNoCircleTopic = noCircleTopic;
    }

    public void setOriginLayoutType(String originLayoutType) {
        this.originLayoutType = originLayoutType;
    }

    public void setPicTagMap(Map<String, List<String>> picTagMap) {
        this.picTagMap = picTagMap;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicID(String topicID) {
        this.topicID = topicID;
    }

    public void setTopicOptional(boolean topicOptional) {
        isTopicOptional = topicOptional;
    }

    public void setTopicText(String topicText) {
        this.topicText = topicText;
    }

    public void setUserTagLists(List<String> userTagLists) {
        this.userTagLists = userTagLists;
    }

    public void setVoteInfo(VoteInfo voteInfo) {
        this.voteInfo = voteInfo;
    }

    public void setmImageItemInfos(List<ImageItemInfo> mImageItemInfos) {
        this.mImageItemInfos = mImageItemInfos;
    }
}

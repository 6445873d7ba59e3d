/*
 * Holds the body of a post (title, description, topic and tag IDs, images, videos, an external
 * link, vote, raffle and shared-APK data, plus a String-to-String extensions map) as a
 * Serializable bean with plain getters and setters. Nothing is derived or checked here.
 * PostProfile.getDescription reads the description, and PostWrapper reads the extensions and takes
 * only the first entry of imageList and of topicIDList.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class PostContent implements Serializable {
    /**
     * PostProfile holds a PostContent, and Post writes its profile with writeSerializable, so
     * changing this version or the fields affects those payloads as well.
     */
    private static final long serialVersionUID = 4380342136948325084L;
    private String title;

    private RaffleInfo raffle;

    private List<String> topicIDList;

    private List<String> tagList;

    private String description;

    /**
     * Extensions are a Map here, while ParentComment keeps its extensions as one String.
     */
    private Map<String, String> extensions;

    private List<Image> imageList;

    private List<Video> videoList;

    private LinkURL externalLink;

    /**
     * voteID and voteInfo are separate fields, and nothing here keeps them in step with each
     * other.
     */
    private String voteID;

    private VoteInfo voteInfo;

    private ShareApkInfo shareApkInfo;

    public String getDescription() {
        return description;
    }

    /**
     * Getters return the stored collections themselves, so a caller that edits a returned list or
     * map changes this object.
     */
    public Map<String, String> getExtensions() {
        return extensions;
    }

    public LinkURL getExternalLink() {
        return externalLink;
    }

    public List<Image> getImageList() {
        return imageList;
    }

    public RaffleInfo getRaffle() {
        return raffle;
    }

    public ShareApkInfo getShareApkInfo() {
        return shareApkInfo;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getTopicIDList() {
        return topicIDList;
    }

    public List<Video> getVideoList() {
        return videoList;
    }

    public String getVoteID() {
        return voteID;
    }

    public VoteInfo getVoteInfo() {
        return voteInfo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtensions(Map<String, String> extensions) {
        this.extensions = extensions;
    }

    public void setExternalLink(LinkURL externalLink) {
        this.externalLink = externalLink;
    }

    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }

    public void setRaffle(RaffleInfo raffle) {
        this.raffle = raffle;
    }

    public void setShareApkInfo(ShareApkInfo shareApkInfo) {
        this.shareApkInfo = shareApkInfo;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicIDList(List<String> topicIDList) {
        this.topicIDList = topicIDList;
    }

    public void setVideoList(List<Video> videoList) {
        this.videoList = videoList;
    }

    public void setVoteID(String voteID) {
        this.voteID = voteID;
    }

    public void setVoteInfo(VoteInfo voteInfo) {
        this.voteInfo = voteInfo;
    }
}

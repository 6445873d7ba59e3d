/*
 * Carries the body of a post: its text, string extensions, media lists, tags, topic IDs and
 * attached items. It holds no logic. PostProfile embeds it and reads its description, falling back
 * to the profile's own title when that description is empty. Because Post writes its profile with
 * Java serialization, this object and every value in its fields travel through that stream too.
 */
package com.huawei.mycenter.networkapikit.bean.common;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class PostContent implements Serializable {
    /**
     * Keeps serialized forms readable as the class changes; altering it breaks reading of earlier
     * streams.
     */
    private static final long serialVersionUID = 4380342136948325084L;

    /**
     * Free-form string pairs. Nothing here initializes the map, so it stays null until set.
     */
    private Map<String, String> extensions;

    private String title;

    private String description;

    private ShareApkInfo shareApkInfo;

    /**
     * Lists are stored and returned by reference with no copy, so a caller editing a returned list
     * edits this object. Any list may be null.
     */
    private List<Image> imageList;

    private List<Video> videoList;

    private List<String> tagList;

    /**
     * Nested objects such as this RaffleInfo must be Serializable at run time, or serializing the
     * enclosing profile fails.
     */
    private RaffleInfo raffle;

    private LinkURL externalLink;

    private List<String> topicIDList;

    public String getDescription() {
        return description;
    }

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
}

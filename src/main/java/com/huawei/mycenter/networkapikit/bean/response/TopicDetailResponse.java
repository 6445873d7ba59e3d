/*
 * Holds the reply for one topic's detail page on top of BaseResponse: the Topic itself,
 * recommended topics, latest and hot post lists, an int currentListType and a map from string keys
 * to UserGradeInfo. Each accessor returns or replaces the stored reference unchanged, with no
 * copying or null checks, so anything never set comes back null.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.Topic;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;
import java.util.Map;

public class TopicDetailResponse extends BaseResponse {
    private Topic topic;

    /**
     * Stays 0 when never set; no range is checked on the way in or out.
     */
    private int currentListType;

    private List<Topic> recommendTopicList;

    private List<Post> latestPostList;

    private List<Post> hotPostList;

    /**
     * Keys are plain strings; under the Map contract, a lookup for an absent key gives null.
     */
    private Map<String, UserGradeInfo> userGradeInfo;

    public int getCurrentListType() {
        return currentListType;
    }

    public List<Post> getHotPostList() {
        return hotPostList;
    }

    public List<Post> getLatestPostList() {
        return latestPostList;
    }

    public List<Topic> getRecommendTopicList() {
        return recommendTopicList;
    }

    public Topic getTopic() {
        return topic;
    }

    public Map<String, UserGradeInfo> getUserGradeInfo() {
        return userGradeInfo;
    }

    public void setCurrentListType(int currentListType) {
        this.currentListType = currentListType;
    }

    public void setHotPostList(List<Post> hotPostList) {
        this.hotPostList = hotPostList;
    }

    public void setLatestPostList(List<Post> latestPostList) {
        this.latestPostList = latestPostList;
    }

    public void setRecommendTopicList(List<Topic> recommendTopicList) {
        this.recommendTopicList = recommendTopicList;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public void setUserGradeInfo(Map<String, UserGradeInfo> userGradeInfo) {
        this.userGradeInfo = userGradeInfo;
    }
}

/*
 * Describes one topic page: the topic, its hot and latest post lists, recommended topics, a grade
 * info map and an int current list type. The fields mirror the post and topic lists of
 * CircleDetailResponse but carry no banners or notify bars. Each member only reads or writes its
 * own field.
 */
package com.huawei.mycenter.community.bean.response;

import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.Topic;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;
import java.util.Map;

public class TopicDetailResponse extends BaseResponse {

    private Topic topic;
    /**
     * Stored by reference, so later changes to the passed list show through getHotPostList.
     */
    private List<Post> hotPostList;
    private List<Post> latestPostList;
    private List<Topic> recommendTopicList;
    private Map<String, UserGradeInfo> userGradeInfo; // 用户等级信息
    /**
     * Reads 0 when never set. This class does not choose between hotPostList and latestPostList
     * from it, so that choice lives in callers.
     */
    private int currentListType;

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

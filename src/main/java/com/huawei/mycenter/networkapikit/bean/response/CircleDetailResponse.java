/*
 * Holds what one circle's detail page receives in a single response: the circle, hot and latest
 * post lists, recommended topics, a top banner and a string-keyed map of user grade info.
 * defaultPostType records which list type is opened by default. The setters store values as given,
 * and the getters return the same references with no checks or copies.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.BannerPicInfo;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.Topic;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;
import java.util.Map;

public class CircleDetailResponse extends BaseResponse {
    /**
     * 圈子信息
     */
    private Circle circle;

    /**
     * 默认进圈子的列表类型
     */
    private int defaultPostType;

    /**
     * 热帖列表
     */
    private List<Post> hotPostList;

    /**
     * 最新帖子列表
     */
    private List<Post> latestPostList;

    /**
     * 推荐话题
     */
    private List<Topic> recommendTopicList;

    /**
     * banner信息
     */
    private BannerPicInfo topBanner;


    /**
     * 用户等级信息
     */
    private Map<String, UserGradeInfo> userGradeInfo;

    public Circle getCircle() {
        return circle;
    }

    /**
     * As a primitive int, defaultPostType reads 0 when it was never set, so an absent value cannot
     * be told apart from a real 0.
     */
    public int getDefaultPostType() {
        return defaultPostType;
    }

    /**
     * Both post lists are returned as stored and are null unless set, so a caller must check for
     * null before iterating.
     */
    public List<Post> getHotPostList() {
        return hotPostList;
    }

    public List<Post> getLatestPostList() {
        return latestPostList;
    }

    public List<Topic> getRecommendTopicList() {
        return recommendTopicList;
    }

    public BannerPicInfo getTopBanner() {
        return topBanner;
    }

    /**
     * The map is returned as stored, not copied, so a caller that edits it changes this response's
     * data.
     */
    public Map<String, UserGradeInfo> getUserGradeInfo() {
        return userGradeInfo;
    }

    public void setCircle(Circle circle) {
        this.circle = circle;
    }

    public void setDefaultPostType(int defaultPostType) {
        this.defaultPostType = defaultPostType;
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

    public void setTopBanner(BannerPicInfo topBanner) {
        this.topBanner = topBanner;
    }

    public void setUserGradeInfo(Map<String, UserGradeInfo> userGradeInfo) {
        this.userGradeInfo = userGradeInfo;
    }
}

/*
 * Carries the payload of one circle detail reply as a BaseResponse subclass: the circle itself,
 * its banners, hot and latest post lists, notify bars, recommended topics and a String-keyed map
 * of grade info. Every member is a plain getter or setter over its own field, with no state shared
 * between fields and no required call order. Setters store the caller's reference as is.
 */
package com.huawei.mycenter.community.bean.response;

import com.huawei.mycenter.networkapikit.bean.BannerPicInfo;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleNotifyBar;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.Topic;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;
import java.util.Map;

public class CircleDetailResponse extends BaseResponse {

    private Circle circle;
    private List<BannerPicInfo> circleBannerList;
    private List<Post> hotPostList;
    private List<Post> latestPostList;
    private String bannerInfo;
    private List<CircleNotifyBar> notifyBarList;
    private List<Topic> recommendTopicList;
    /**
     * Stays false until setCanSquareTabShow is called, since a boolean field defaults to false.
     */
    private boolean canSquareTabShow;
    private BannerPicInfo topBanner; // 顶部banner图
    /**
     * Keys are whatever strings the sender supplies and nothing here checks them, so a get on an
     * absent key yields null.
     */
    private Map<String, UserGradeInfo> userGradeInfo; // 用户等级信息
    /**
     * Holds 0 when never set, because an int field defaults to 0; any meaning of the value is left
     * to callers.
     */
    private int defaultPostType;

    public String getBannerInfo() {
        return bannerInfo;
    }

    public Circle getCircle() {
        return circle;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes what later
     * getCircleBannerList calls see.
     */
    public List<BannerPicInfo> getCircleBannerList() {
        return circleBannerList;
    }

    public int getDefaultPostType() {
        return defaultPostType;
    }

    public List<Post> getHotPostList() {
        return hotPostList;
    }

    public List<Post> getLatestPostList() {
        return latestPostList;
    }

    public List<CircleNotifyBar> getNotifyBarList() {
        return notifyBarList;
    }

    public List<Topic> getRecommendTopicList() {
        return recommendTopicList;
    }

    public BannerPicInfo getTopBanner() {
        return topBanner;
    }

    /**
     * Returns the map by reference; it is null until setUserGradeInfo is called.
     */
    public Map<String, UserGradeInfo> getUserGradeInfo() {
        return userGradeInfo;
    }

    public boolean isCanSquareTabShow() {
        return canSquareTabShow;
    }

    public void setBannerInfo(String bannerInfo) {
        this.bannerInfo = bannerInfo;
    }

    public void setCanSquareTabShow(boolean canSquareTabShow) {
        this.canSquareTabShow = canSquareTabShow;
    }

    public void setCircle(Circle circle) {
        this.circle = circle;
    }

    public void setCircleBannerList(List<BannerPicInfo> circleBannerList) {
        this.circleBannerList = circleBannerList;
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

    public void setNotifyBarList(List<CircleNotifyBar> notifyBarList) {
        this.notifyBarList = notifyBarList;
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

/*
 * Carries a post list together with banner pictures, an int interval count and a String-keyed
 * grade info map, with plain accessors only.
 */
package com.huawei.mycenter.community.bean.response;

import com.huawei.mycenter.networkapikit.bean.BannerPicInfo;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;
import java.util.Map;

public class PostListResponse extends BaseResponse {

    private List<BannerPicInfo> bannerList;

    /**
     * Defaults to 0 when never set. This class does not relate it to bannerList or postList,
     * leaving that to callers.
     */
    private int intervalCount;

    private List<Post> postList;

    /**
     * Keys are not validated here, and Map.get on an absent key yields null, so each lookup needs
     * a null check.
     */
    private Map<String, UserGradeInfo> userGradeInfo; // 用户等级信息

    public List<BannerPicInfo> getBannerList() {
        return bannerList;
    }

    public int getIntervalCount() {
        return intervalCount;
    }

    public List<Post> getPostList() {
        return postList;
    }

    public Map<String, UserGradeInfo> getUserGradeInfo() {
        return userGradeInfo;
    }

    public void setBannerList(List<BannerPicInfo> bannerList) {
        this.bannerList = bannerList;
    }

    public void setIntervalCount(int intervalCount) {
        this.intervalCount = intervalCount;
    }

    public void setPostList(List<Post> postList) {
        this.postList = postList;
    }

    public void setUserGradeInfo(Map<String, UserGradeInfo> userGradeInfo) {
        this.userGradeInfo = userGradeInfo;
    }
}

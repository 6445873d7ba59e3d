/*
 * Carries one page of posts, a string-keyed map of UserGradeInfo, a list of banners and
 * intervalCount, which the field comment calls a floor number. The getters return the stored
 * collections themselves, so changes a caller makes to them show up in this response.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.BannerPicInfo;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;
import java.util.Map;

public class PostListResponse extends BaseResponse {

    private List<Post> postList;

    private Map<String, UserGradeInfo> userGradeInfo;

    /**
     * 楼层号
     */
    private int intervalCount;

    /**
     * banner信息
     */
    private List<BannerPicInfo> bannerList;

    public List<BannerPicInfo> getBannerList() {
        return bannerList;
    }

    /**
     * intervalCount is a primitive int and reads 0 when never set.
     */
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

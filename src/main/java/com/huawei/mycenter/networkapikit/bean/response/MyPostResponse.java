/*
 * Carries a user's post list with a single UserGradeInfo object, unlike PostListResponse and
 * CircleDetailResponse, which map grade info by string key. Both fields are null unless set.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * 用户帖子列表
 *
 */
public class MyPostResponse extends BaseResponse {

    private List<Post> postList;

    private UserGradeInfo userGradeInfo;

    public List<Post> getPostList() {
        return postList;
    }

    public UserGradeInfo getUserGradeInfo() {
        return userGradeInfo;
    }

    public void setPostList(List<Post> postList) {
        this.postList = postList;
    }

    public void setUserGradeInfo(UserGradeInfo userGradeInfo) {
        this.userGradeInfo = userGradeInfo;
    }
}

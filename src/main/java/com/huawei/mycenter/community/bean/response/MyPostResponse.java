/*
 * Returns a page of the user's posts with one grade info object and a String cursor, each in a
 * field with a getter and setter.
 */
package com.huawei.mycenter.community.bean.response;

import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class MyPostResponse extends BaseResponse {
    /**
     * Holds a single UserGradeInfo, unlike the other list responses in this package, which carry a
     * String-keyed map of them.
     */
    private UserGradeInfo userGradeInfo; // 用户等级信息
    private String cursor;
    private List<Post> postList;

    public String getCursor() {
        return cursor;
    }

    public List<Post> getPostList() {
        return postList;
    }

    public UserGradeInfo getUserGradeInfo() {
        return userGradeInfo;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setPostList(List<Post> postList) {
        this.postList = postList;
    }

    public void setUserGradeInfo(UserGradeInfo userGradeInfo) {
        this.userGradeInfo = userGradeInfo;
    }
}

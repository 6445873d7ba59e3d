/*
 * Carries a post, its author's grade info and a map of grade info keyed by String on top of
 * BaseResponse.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.Map;

import unnamed.RemoteFieldName;

/**
 * 获取帖子详情返回值
 *
 */
public class PostDetailResponse extends BaseResponse {
    
    private Post postInfo;

    private UserGradeInfo userGradeInfo;

    /**
     * Only this field carries a RemoteFieldName annotation, and its name matches the field.
     */
    @RemoteFieldName(name = "commentUserGradeInfo")
    private Map<String, UserGradeInfo> commentUserGradeInfo;

    /**
     * Returns the map itself. A lookup with a key that is not present yields null, so each value
     * must be null-checked before use.
     */
    public Map<String, UserGradeInfo> getCommentUserGradeInfo() {
        return commentUserGradeInfo;
    }

    public Post getPostInfo() {
        return postInfo;
    }

    public UserGradeInfo getUserGradeInfo() {
        return userGradeInfo;
    }

    public void setCommentUserGradeInfo(Map<String, UserGradeInfo> commentUserGradeInfo) {
        this.commentUserGradeInfo = commentUserGradeInfo;
    }

    public void setPostInfo(Post postInfo) {
        this.postInfo = postInfo;
    }

    public void setUserGradeInfo(UserGradeInfo userGradeInfo) {
        this.userGradeInfo = userGradeInfo;
    }
}

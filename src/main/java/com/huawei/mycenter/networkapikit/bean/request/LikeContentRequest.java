/*
 * Describes a like operation on an object. It holds the object's ID and owner, object and operate
 * type codes, a risk token, and the related comment and content IDs. generateCacheKey builds its
 * string from six of the seven fields and leaves out riskToken.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import unnamed.RemoteFieldName;

/**
 * 点赞接口请求
 */
public class LikeContentRequest extends BaseRequest {
    @RemoteFieldName(name = "objectId")
    private String objectId;

    @RemoteFieldName(name = "objectUserId")
    private String objectUserId;

    /**
     * Boxed Integer, as is operateType, so an unset code stays null and renders as objectType=null
     * in the key, not 0.
     */
    @RemoteFieldName(name = "objectType")
    private Integer objectType;

    @RemoteFieldName(name = "operateType")
    private Integer operateType;

    @RemoteFieldName(name = "riskToken")
    private String riskToken;

    /**
     * The field is named communityCommentId while its annotation gives the name commentId.
     */
    @RemoteFieldName(name = "commentId")
    private String communityCommentId;

    @RemoteFieldName(name = "contentId")
    private String contentId;

    @NonNull
    @Override
    public String generateCacheKey() {
        // riskToken is not part of this string, so two requests that differ only in their token
        // produce the same key. The same holds for two requests that differ only in a field left
        // unset in both.
        return "LikeContentRequest{" +
                /* query parameter */
                "objectUserId='" + objectUserId + '\'' +
                "objectId='" + objectId + '\'' +
                ", contentId='" + contentId + '\'' +
                ", communityCommentId='" + communityCommentId + '\'' +
                ", objectType=" + objectType +
                ", operateType=" + operateType +
                '}';
    }

    public String getCommunityCommentId() {
        return communityCommentId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getObjectId() {
        return objectId;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public String getObjectUserId() {
        return objectUserId;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public String getRiskToken() {
        return riskToken;
    }

    public void setCommunityCommentId(String communityCommentId) {
        this.communityCommentId = communityCommentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    public void setObjectUserId(String objectUserId) {
        this.objectUserId = objectUserId;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    public void setRiskToken(String riskToken) {
        this.riskToken = riskToken;
    }
}

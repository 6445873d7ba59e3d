/*
 * Collects a circle ID, title, structured post body, type string and anonymous flag for publishing
 * a post. generateCacheKey serializes the PostContent object with JsonUtil.toJson, so the body's
 * serialized contents, not its object identity, shape the key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkapikit.bean.community.PostContent;
import com.huawei.mycenter.networkkit.bean.request.BaseRequest;
import com.huawei.mycenter.util.JsonUtil;

import unnamed.RemoteFieldName;

/**
 * The post request
 */
public class PublishPostRequest extends BaseRequest {
    /**
     * The field circleId is annotated with the name circleID.
     */
    @RemoteFieldName(name = "circleID")
    private String circleId;

    private String title;

    private PostContent postContent;

    private String type;

    /**
     * Whether to publish anonymously.
     */
    private int anonymous;

    @NonNull
    @Override
    public String generateCacheKey() {
        // anonymous is an int but is quoted in the key, so a value of 1 renders as anonymous='1'.
        // Any change inside postContent that alters its JSON also alters the key.
        return "PublishPostRequest{" +
                /* query parameter */
                "circleId='" + circleId + '\'' +
                ", title='" + title + '\'' +
                ", postContent=" + JsonUtil.toJson(postContent) +
                ", type='" + type + '\'' +
                ", anonymous='" + anonymous + '\'' +
                '}';
    }

    public int getAnonymous() {
        return anonymous;
    }

    public String getCircleId() {
        return circleId;
    }

    public PostContent getPostContent() {
        return postContent;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setPostContent(PostContent postContent) {
        this.postContent = postContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}

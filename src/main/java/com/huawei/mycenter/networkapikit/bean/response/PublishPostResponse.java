/*
 * Carries the post ID and integer status returned after publishing a post. They stay null and 0
 * until set.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class PublishPostResponse extends BaseResponse {
    private String postID;
    private int status;

    public String getPostID() {
        return postID;
    }

    public int getStatus() {
        return status;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

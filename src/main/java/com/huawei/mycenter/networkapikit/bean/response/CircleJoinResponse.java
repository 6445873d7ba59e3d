package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 *加入/解散 圈子响应
 *
 */
public class CircleJoinResponse extends BaseResponse {
    /**
     * The request's action that this answers (0 join, 1 leave); the sender sets it.
     */
    private transient int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}

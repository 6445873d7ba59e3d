/*
 * Request to join or leave a circle. It carries an action code (JOIN 0, UNJOIN 1), a group id, a
 * circle id and a risk token. It does not override needDataCache. Its cache key is built from the
 * two ids and the action, with no parent key in front.
 */
package com.huawei.mycenter.community.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import unnamed.JsonKey;

public class CircleJoinRequest extends BaseRequest {
    /**
     * These two values are the codes meant for action; setAction stores any int without checking
     * it.
     */
    public static final int JOIN = 0;
    public static final int UNJOIN = 1;
    /**
     * 行为（0：加入，1：退出）
     */
    @JsonKey(name = "action")
    private int action;

    /**
     * 圈子id
     */
    @JsonKey(name = "groupID")
    private String requesetGroupId;

    /**
     * The circle id goes under circleID and the group id under groupID; the getters and setters
     * repeat the same key names.
     */
    @JsonKey(name = "circleID")
    private String requestCircleId;

    /**
     * 风控token
     */
    @JsonKey(name = "riskToken")
    private String riskToken;

    @Override
    @NonNull
    public String generateCacheKey() {
        // Example: group g1, circle c1 and JOIN give CircleJoinRequest{requesetGroupId='g1',
        // requestCircleId='c1', action=0}. riskToken is not in the key, so a new token alone does
        // not change it.
        return "CircleJoinRequest{" +
                "requesetGroupId='" + requesetGroupId + '\'' +
                ", requestCircleId='" + requestCircleId + '\'' +
                ", action=" + action +
                '}';
    }

    public int getAction() {
        return action;
    }

    @JsonKey(name = "groupID")
    public String getRequesetGroupId() {
        return requesetGroupId;
    }

    @JsonKey(name = "circleID")
    public String getRequestCircleId() {
        return requestCircleId;
    }

    public String getRiskToken() {
        return riskToken;
    }

    public void setAction(int action) {
        this.action = action;
    }

    @JsonKey(name = "groupID")
    public void setRequesetGroupId(String requesetGroupId) {
        this.requesetGroupId = requesetGroupId;
    }

    @JsonKey(name = "circleID")
    public void setRequestCircleId(String requestCircleId) {
        this.requestCircleId = requestCircleId;
    }

    public void setRiskToken(String riskToken) {
        this.riskToken = riskToken;
    }
}

/*
 * Request to join or leave a circle: a group ID and circle ID sent as "groupID" and "circleID", an
 * action and a risk token. JsonName sits on the fields and on their accessors alike, so the JSON
 * names hold whichever one the serializer reads.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import unnamed.JsonName;

/**
 * 加入、退出圈子
 * <p>
 * 参数 	     说明 	              M/O  	         数据类型
 * circleID     话题ID	               M	            String
 * action 	    0：加入；1：退出	     M	            Int
 */
public class CircleJoinRequest extends BaseRequest {

    /**
     * JOIN (0) and UNJOIN (1) are the values for action; the int default is 0, so an action left
     * unset means join.
     */
    public static final int JOIN = 0;

    public static final int UNJOIN = 1;

    @JsonName(name = "groupID")
    private String requesetGroupId;

    @JsonName(name = "circleID")
    private String requestCircleId;

    @JsonName(name = "action")
    private int action;

    @JsonName(name = "riskToken")
    private String riskToken;

    /**
     * The risk token is not in the key, so two requests with the same IDs and action but different
     * tokens map to one cache key.
     */
    @NonNull
    @Override
    public String generateCacheKey() {
        return "CircleJoinRequest{" + "requesetGroupId='" + requesetGroupId + '\''
                + ", requestCircleId='" + requestCircleId + '\'' + ", action=" + action + '}';
    }

    public int getAction() {
        return action;
    }

    @JsonName(name = "groupID")
    public String getRequesetGroupId() {
        return requesetGroupId;
    }

    @JsonName(name = "circleID")
    public String getRequestCircleId() {
        return requestCircleId;
    }

    public String getRiskToken() {
        return riskToken;
    }

    public void setAction(int action) {
        this.action = action;
    }

    @JsonName(name = "groupID")
    public void setRequesetGroupId(String requesetGroupId) {
        this.requesetGroupId = requesetGroupId;
    }

    @JsonName(name = "circleID")
    public void setRequestCircleId(String requestCircleId) {
        this.requestCircleId = requestCircleId;
    }

    public void setRiskToken(String riskToken) {
        this.riskToken = riskToken;
    }
}

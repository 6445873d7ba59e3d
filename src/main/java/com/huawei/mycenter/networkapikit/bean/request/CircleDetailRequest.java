/*
 * Request for one circle's details by ID, sent under the JSON name "circleID" and always opted in
 * to data caching; its cache key is built from the ID alone, without the parent's key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import unnamed.JsonName;

/**
 * 话题详情
 * 话题查看
 * 参数 	     说明 	    M/O  	 数据类型
 * circleID	   话题ID	O	       String
 */
public class CircleDetailRequest extends BaseRequest {
    @JsonName(name = "circleID")
    private String circleId;

    @NonNull
    @Override
    public String generateCacheKey() {
        return "CircleDetailRequest{" + "circleId='" + circleId + '\'' + '}';
    }

    public String getCircleId() {
        return circleId;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }
}

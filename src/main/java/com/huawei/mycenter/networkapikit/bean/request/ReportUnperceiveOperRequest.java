/*
 * Carries a batch of content-operation events for automatic reporting. It holds a source code, an
 * operation type, an optional subtype and a list of string maps. Public constants supply the
 * source codes, the operation types and the dislike subtypes. The cache key uses none of the
 * fields.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import java.util.List;
import java.util.Map;

/**
 * 自动上报内容操作事件请求
 */
public class ReportUnperceiveOperRequest extends BaseRequest {
    /**
     * Source codes are strings: 101 for community and 102 for main.
     */
    public static final String SOURCE_FROM_COMMUNITY = "101";

    public static final String SOURCE_FROM_MAIN = "102";

    /**
     * 接口数据曝光事件
     */
    public static final int OPERATION_TYPE_EXPOSURE = 0;

    /**
     * 搜索行为事件
     */
    public static final int OPERATION_TYPE_SEARCH = 5;

    /**
     * 分享行为事件
     */
    public static final int OPERATION_TYPE_SHARE = 4;

    /**
     * 用户感受不喜欢事件
     */
    public static final int OPERATION_TYPE_DISLIKE = 9;

    /**
     * 用户不喜欢子类型，质量差
     */
    public static final int SUB_TYPE_POOL_QUALITY = 1;

    /**
     * 用户不喜欢子类型，点击不感兴趣
     */
    public static final int SUB_TYPE_DISLIKE = 2;

    public static final String REPORT_UNPERCEIVE_OPER_ID = "id";

    public static final String REPORT_UNPERCEIVE_OPER_OPERTIME = "operTime";

    private String sourceFrom;

    /**
     * Primitive int, so an unset operation type is 0, the same value as OPERATION_TYPE_EXPOSURE.
     */
    private int operateType;

    /**
     * Boxed, so it can stay null. The SUB_TYPE constants are the dislike subtypes this class
     * defines.
     */
    private Integer subType;

    /**
     * The setter stores the passed list itself, so later changes the caller makes to that list are
     * seen here.
     */
    private List<Map<String, String>> behaviorList;

    @NonNull
    @Override
    public String generateCacheKey() {
        // The returned key does not depend on any field, so every instance yields the same key.
        return "";
    }

    public List<Map<String, String>> getBehaviorList() {
        return behaviorList;
    }

    public int getOperateType() {
        return operateType;
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setBehaviorList(List<Map<String, String>> behaviorList) {
        this.behaviorList = behaviorList;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }
}

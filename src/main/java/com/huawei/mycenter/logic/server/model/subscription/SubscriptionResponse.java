/*
 * Carries the result of a subscription query on top of BaseResponse: a list of SubInfo instances,
 * a list of ServiceInfo entries, a timestamp string for that service list, and a transaction ID.
 * The transaction ID accessors override the BaseResponse ones and read and write this class's own
 * field.
 */
package com.huawei.mycenter.logic.server.model.subscription;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * 服务实例查询返回数据
 */
public class SubscriptionResponse extends BaseResponse {
    /**
     * 服务实例
     */
    private List<SubInfo> subInfos;

    /**
     * 服务
     */
    private List<ServiceInfo> serviceInfos;

    /**
     * 服务更新时间
     */
    private String serviceInfosTS;

    /**
     * 查询交易标识
     */
    private String transactionID;

    @Override
    public String getTransactionID() {
        return transactionID;
    }

    @Override
    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    /**
     * Both lists stay null until set, so callers must check before iterating.
     */
    public List<SubInfo> getSubInfos() {
        return subInfos;
    }

    public void setSubInfos(List<SubInfo> subInfos) {
        this.subInfos = subInfos;
    }

    public List<ServiceInfo> getServiceInfos() {
        return serviceInfos;
    }

    public void setServiceInfos(List<ServiceInfo> serviceInfos) {
        this.serviceInfos = serviceInfos;
    }

    public String getServiceInfosTS() {
        return serviceInfosTS;
    }

    public void setServiceInfosTS(String serviceInfosTS) {
        this.serviceInfosTS = serviceInfosTS;
    }
}

/*
 * Response for subscriptions, holding the services the user has signed up for, the full service
 * list and a timestamp string for that list.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.ServiceInfo;
import com.huawei.mycenter.networkapikit.bean.SubInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class SubscriptionResponse extends BaseResponse {
    /**
     * 用户已签约服务
     */
    private List<SubInfo> subInfos;

    /**
     * 服务列表
     */
    private List<ServiceInfo> serviceInfos;

    /**
     * serviceInfos参数最新的时间戳
     */
    private String serviceInfosTS;

    /**
     * Null when absent, as is serviceInfos.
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

    /**
     * Returns the string as the server sent it; nothing here parses or compares it.
     */
    public String getServiceInfosTS() {
        return serviceInfosTS;
    }

    public void setServiceInfosTS(String serviceInfosTS) {
        this.serviceInfosTS = serviceInfosTS;
    }
}

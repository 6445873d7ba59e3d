/*
 * Subscription query holding service IDs, a query range, a timestamp for the latest enterprise app
 * info and the user's subscribed apps. It returns true from both needDataCache and
 * needDataCacheEncrypt.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkapikit.bean.ServiceAppInfo;
import com.huawei.mycenter.networkkit.bean.request.BaseRequest;
import com.huawei.mycenter.util.JsonUtil;

import java.util.List;

public class SubscriptionRequest extends BaseRequest {
    /**
     * 订阅应用服务号
     */
    private String serviceIDs;

    /**
     * 查询范围
     */
    private int queryRange;

    /**
     * 企业应用订阅信息最新版本的时间戳
     */
    private String serviceInfosTS;

    /**
     * 用户订阅的企业应用信息
     */
    private List<ServiceAppInfo> serviceAppInfos;

    @NonNull
    @Override
    public String generateCacheKey() {
        // The key joins serviceIDs, queryRange and the JSON form of serviceAppInfos but leaves out
        // serviceInfosTS, so requests that differ only in the timestamp share a key.
        return "SubscriptionRequest{"
                + "serviceIDs='" + serviceIDs + '\''
                + ", queryRange=" + queryRange
                + ", serviceAppInfos=" + JsonUtil.toJsonString(serviceAppInfos)
                + '}';
    }

    public int getQueryRange() {
        return queryRange;
    }

    public List<ServiceAppInfo> getServiceAppInfos() {
        return serviceAppInfos;
    }

    public String getServiceIDs() {
        return serviceIDs;
    }

    public String getServiceInfosTS() {
        return serviceInfosTS;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    @Override
    public boolean needDataCacheEncrypt() {
        return true;
    }

    /**
     * queryRange is an int and stays 0 until it is set.
     */
    public void setQueryRange(int queryRange) {
        this.queryRange = queryRange;
    }

    /**
     * The list reference is stored as given, so changing its items afterwards changes the JSON and
     * therefore the key.
     */
    public void setServiceAppInfos(List<ServiceAppInfo> serviceAppInfos) {
        this.serviceAppInfos = serviceAppInfos;
    }

    public void setServiceIDs(String serviceIDs) {
        this.serviceIDs = serviceIDs;
    }

    public void setServiceInfosTS(String serviceInfosTS) {
        this.serviceInfosTS = serviceInfosTS;
    }
}

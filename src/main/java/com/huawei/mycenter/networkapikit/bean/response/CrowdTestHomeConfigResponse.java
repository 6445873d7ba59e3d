/*
 * A response that maps string keys to configs, where each config holds only a list of items. Each
 * item carries an AppInfo, description and detail text, an element ID, online and offline times as
 * strings, a related ID and type, and a long seq. The shape mirrors the benefit home-page config,
 * but this config has no column ID or name, and its items use online and offline times rather than
 * plan times. Nothing here sorts, filters by time or parses values.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.huawei.mycenter.servicekit.bean.AppInfo;

import java.util.List;
import java.util.Map;

public class CrowdTestHomeConfigResponse extends BaseResponse {
    private Map<String, CrowdHomePageConfig> homePageConfigMap;

    public Map<String, CrowdHomePageConfig> getHomePageConfigMap() {
        return homePageConfigMap;
    }

    public void setHomePageConfigMap(Map<String, CrowdHomePageConfig> homePageConfigMap) {
        this.homePageConfigMap = homePageConfigMap;
    }

    public static class CrowdHomePageItem {
        private AppInfo appInfo;

        private String desc;

        private String detailInfo;

        private String elementId;

        /**
         * Both times are kept as raw strings with no parsing, so comparing them with the current
         * time needs a parse first.
         */
        private String offlineTime;

        private String onlineTime;

        private String relatedID;

        private int relatedType;

        /**
         * A long, unlike the int seq in BenefitConfigResponse items, so values beyond the int
         * range fit here.
         */
        private long seq;

        public AppInfo getAppInfo() {
            return appInfo;
        }

        public String getDesc() {
            return desc;
        }

        public String getDetailInfo() {
            return detailInfo;
        }

        public String getElementId() {
            return elementId;
        }

        public String getOfflineTime() {
            return offlineTime;
        }

        public String getOnlineTime() {
            return onlineTime;
        }

        public String getRelatedID() {
            return relatedID;
        }

        public int getRelatedType() {
            return relatedType;
        }

        public long getSeq() {
            return seq;
        }

        public void setAppInfo(AppInfo appInfo) {
            this.appInfo = appInfo;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDetailInfo(String detailInfo) {
            this.detailInfo = detailInfo;
        }

        public void setElementId(String elementId) {
            this.elementId = elementId;
        }

        public void setOfflineTime(String offlineTime) {
            this.offlineTime = offlineTime;
        }

        public void setOnlineTime(String onlineTime) {
            this.onlineTime = onlineTime;
        }

        public void setRelatedID(String relatedID) {
            this.relatedID = relatedID;
        }

        public void setRelatedType(int relatedType) {
            this.relatedType = relatedType;
        }

        public void setSeq(long seq) {
            this.seq = seq;
        }
    }

    /**
     * Holds just the item list, which is null until set.
     */
    public static class CrowdHomePageConfig {
        private List<CrowdHomePageItem> itemInfoList;

        public List<CrowdHomePageItem> getItemInfoList() {
            return itemInfoList;
        }

        public void setItemInfoList(List<CrowdHomePageItem> itemInfoList) {
            this.itemInfoList = itemInfoList;
        }
    }
}

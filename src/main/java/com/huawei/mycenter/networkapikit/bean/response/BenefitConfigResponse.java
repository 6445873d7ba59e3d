/*
 * A response that maps string keys to home-page column configs. Each config holds a column ID, a
 * name, detail text and a list of items. Each item carries an AppInfo, identifiers, descriptive
 * text, planned active and expire times kept as strings, a related ID and type, a seq number and
 * an update time. The classes only store and return values: nothing here sorts items by seq,
 * parses the time strings or checks that an item's columnId matches its config's.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.huawei.mycenter.servicekit.bean.AppInfo;

import java.util.List;
import java.util.Map;

public class BenefitConfigResponse extends BaseResponse {
    /**
     * The map is keyed by String and is null until set. The setter stores the caller's map
     * reference itself, so later changes to that map show through the getter.
     */
    private Map<String, BenefitHomePageConfig> homePageConfigMap;

    public Map<String, BenefitHomePageConfig> getHomePageConfigMap() {
        return homePageConfigMap;
    }

    public void setHomePageConfigMap(Map<String, BenefitHomePageConfig> homePageConfigMap) {
        this.homePageConfigMap = homePageConfigMap;
    }

    /**
     * One entry in a column's item list; every field defaults to null or 0 until set.
     */
    public static class BenefitHomePageItem {
        private AppInfo appInfo;

        private String columnId;

        private String desc;

        private String detailInfo;

        private String elementId;

        /**
         * Both plan times are held as plain strings, with no parsing or range check here.
         */
        private String planActiveTime;

        private String planExpireTime;

        private String relatedID;

        private int relatedType;

        /**
         * This seq is an int, whereas the crowd-test item type uses a long.
         */
        private int seq;

        private String updateTime;

        public AppInfo getAppInfo() {
            return appInfo;
        }

        public String getColumnId() {
            return columnId;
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

        public String getPlanActiveTime() {
            return planActiveTime;
        }

        public String getPlanExpireTime() {
            return planExpireTime;
        }

        public String getRelatedID() {
            return relatedID;
        }

        public int getRelatedType() {
            return relatedType;
        }

        public int getSeq() {
            return seq;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAppInfo(AppInfo appInfo) {
            this.appInfo = appInfo;
        }

        public void setColumnId(String columnId) {
            this.columnId = columnId;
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

        public void setPlanActiveTime(String planActiveTime) {
            this.planActiveTime = planActiveTime;
        }

        public void setPlanExpireTime(String planExpireTime) {
            this.planExpireTime = planExpireTime;
        }

        public void setRelatedID(String relatedID) {
            this.relatedID = relatedID;
        }

        public void setRelatedType(int relatedType) {
            this.relatedType = relatedType;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Holds a column's header fields plus its items. itemInfoList is null until set, so code that
     * iterates it needs a null check.
     */
    public static class BenefitHomePageConfig {
        private String columnId;

        private String detailInfo;

        private List<BenefitHomePageItem> itemInfoList;

        private String name;

        public String getColumnId() {
            return columnId;
        }

        public String getDetailInfo() {
            return detailInfo;
        }

        public List<BenefitHomePageItem> getItemInfoList() {
            return itemInfoList;
        }

        public String getName() {
            return name;
        }

        public void setColumnId(String columnId) {
            this.columnId = columnId;
        }

        public void setDetailInfo(String detailInfo) {
            this.detailInfo = detailInfo;
        }

        public void setItemInfoList(List<BenefitHomePageItem> itemInfoList) {
            this.itemInfoList = itemInfoList;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

/*
 * Describes one benefit entry for badge display: id, icon, provider, type, app info, tags, image,
 * discount text, extensions and ad id. It extends BadgeStatusInfo and answers getBadgeId with its
 * own id, so badge state is keyed by the same id that setId stores. tags and extensions are held
 * as raw strings; the nested TagsInfo and ExtensionsInfo classes are separate holders that nothing
 * here fills from them.
 */
package com.huawei.mycenter.networkapikit.bean;

import com.huawei.mycenter.commonkit.bean.BadgeStatusInfo;
import com.huawei.mycenter.servicekit.bean.AppInfo;

public class PrivilegeBenefitInfo extends BadgeStatusInfo {
    /**
     * id
     */
    private String id;

    private String iconURL;

    private String providerName;

    private int type;

    private AppInfo appInfo;
    /**
     * 权益标签
     */
    private String tags;

    private String imageInfo;
    /**
     * 折扣内容
     */
    private String discountInfo;

    private String extensions;

    /**
     * 广告的id
     */
    private String adId;

    public String getAdId() {
        return adId;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    /**
     * Returns the benefit id, so changing the id with setId also changes which badge this entry
     * maps to.
     */
    @Override
    public String getBadgeId() {
        return id;
    }

    public String getDiscountInfo() {
        return discountInfo;
    }

    public String getExtensions() {
        return extensions;
    }

    public String getIconURL() {
        return iconURL;
    }

    public String getId() {
        return id;
    }

    public String getImageInfo() {
        return imageInfo;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getTags() {
        return tags;
    }

    public int getType() {
        return type;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageInfo(String imageInfo) {
        this.imageInfo = imageInfo;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Holds a single int flag, which is 0 until set.
     */
    public static class ExtensionsInfo {

        private int isShowCorner;

        public int getIsShowCorner() {
            return isShowCorner;
        }

        public void setIsShowCorner(int isShowCorner) {
            this.isShowCorner = isShowCorner;
        }
    }

    /**
     * A plain holder of a title and an int type. TYPE_1 names the value 1, and a new TagsInfo has
     * type 0, which matches no named constant.
     */
    public static class TagsInfo {
        public static final int TYPE_1 = 1;

        private String title;
        private int type;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}

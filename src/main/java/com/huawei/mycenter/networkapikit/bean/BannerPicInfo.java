/*
 * Holds one banner entry from the banner API: whether it shows, its sort order, its business type
 * and its image details. The details arrive as a JSON string in detailInfo, and setDetailInfo
 * parses it into a DetailInfo object held in detail. After that, the two fields are read through
 * separate getters.
 */
package com.huawei.mycenter.networkapikit.bean;

import com.huawei.mycenter.util.JsonUtil;

import unnamed.RemoteFieldName;

/**
 * banner接口的返回类
 */
public class BannerPicInfo {
    /**
     * 是否显示banner
     */
    private boolean isShow = false;

    /**
     * The parsed form of detailInfo, marked serialize = false on RemoteFieldName; setDetailInfo
     * refreshes it and setDetail can replace it directly.
     */
    @RemoteFieldName(serialize = false)
    private DetailInfo detail;

    /**
     * Raw JSON text that parseDetailInfo turns into detail.
     */
    private String detailInfo;

    /**
     * 排序顺序
     */
    private int seq;

    /**
     * 业务类型
     */
    private String businessType;

    public static class DetailInfo {

        /**
         * 上层图片地址
         */
        private String upperLayerPic;
        /**
         * 下层图片URL
         */
        private String underLayerPic;
        private String url;

        public String getUnderLayerPic() {
            return underLayerPic;
        }
        public String getUpperLayerPic() {
            return upperLayerPic;
        }

        public String getUrl() {
            return url;
        }

        public void setUnderLayerPic(String underLayerPic) {
            this.underLayerPic = underLayerPic;
        }

        public void setUpperLayerPic(String upperLayerPic) {
            this.upperLayerPic = upperLayerPic;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    private void parseDetailInfo() {
        // Overwrites detail on every call, so the result always reflects the latest detailInfo
        // string.
        detail = JsonUtil.parseObjectAs(detailInfo, DetailInfo.class);
    }

    public String getBusinessType() {
        return businessType;
    }

    public DetailInfo getDetail() {
        return detail;
    }

    public String getDetailInfo() {
        return detailInfo;
    }

    public int getSeq() {
        return seq;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * Assigns detail without touching detailInfo, so the two can differ until setDetailInfo runs
     * again.
     */
    public void setDetail(DetailInfo detail) {
        this.detail = detail;
    }

    public void setDetailInfo(String detailInfo) {
        // The field must be assigned before parsing, since parseDetailInfo reads detailInfo.
        this.detailInfo = detailInfo;
        parseDetailInfo();
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}

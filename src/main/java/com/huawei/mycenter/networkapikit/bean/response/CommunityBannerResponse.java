/*
 * Carries the community page's banner images and the banner column's settings. The settings arrive
 * as a JSON string in columnInfo and are parsed into a ColumnInfo object held in column.
 * setColumnInfo stores the string and parses it at once, so column follows the last string set
 * that way.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.BannerPicInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.huawei.mycenter.util.JsonUtil;

import java.util.List;

import unnamed.RemoteFieldName;

/**
 * 社区Banner
 */
public class CommunityBannerResponse extends BaseResponse {

    /**
     * 轮播的图片列表
     */
    private List<BannerPicInfo> bannerPicInfoList;

    /**
     * 由columnInfo解析出的栏目属性
     */
    @RemoteFieldName(serialize = false)
    private ColumnInfo column;

    /**
     * 列表属性
     */
    private String columnInfo;

    /**
     * 更新时间戳
     */
    private String updateTS;

    /**
     * Reads the columnInfo field, not a parameter, so it only gives the intended result after that
     * field is assigned. Whatever JsonUtil.fromJson returns becomes column.
     */
    private void parseColumnInfo() {
        column = JsonUtil.fromJson(columnInfo, ColumnInfo.class);
    }

    public List<BannerPicInfo> getBannerPicInfoList() {
        return bannerPicInfoList;
    }

    public ColumnInfo getColumn() {
        return column;
    }

    public String getColumnInfo() {
        return columnInfo;
    }

    public String getUpdateTS() {
        return updateTS;
    }

    public void setBannerPicInfoList(List<BannerPicInfo> bannerPicInfoList) {
        this.bannerPicInfoList = bannerPicInfoList;
    }

    /**
     * Replaces the parsed object directly, so afterwards column and columnInfo can disagree until
     * setColumnInfo runs again.
     */
    public void setColumn(ColumnInfo column) {
        this.column = column;
    }

    /**
     * The assignment must come first because parseColumnInfo reads the field; swapping these two
     * lines would parse the previous string.
     */
    public void setColumnInfo(String columnInfo) {
        this.columnInfo = columnInfo;
        parseColumnInfo();
    }

    public void setUpdateTS(String updateTS) {
        this.updateTS = updateTS;
    }

    /**
     * 固定栏目数据
     *
     */
    public static class ColumnInfo {

        /**
         * 滑动偏移量
         */
        private String slideOffset;

        /**
         * 每页停留时间
         */
        private String stayTime;

        /**
         * 图片切换速度
         */
        private String turnTime;

        /**
         * The three timing and offset values stay strings, so turning them into numbers is left to
         * the caller.
         */
        public String getSlideOffset() {
            return slideOffset;
        }

        public String getStayTime() {
            return stayTime;
        }

        public String getTurnTime() {
            return turnTime;
        }

        public void setSlideOffset(String slideOffset) {
            this.slideOffset = slideOffset;
        }

        public void setStayTime(String stayTime) {
            this.stayTime = stayTime;
        }

        public void setTurnTime(String turnTime) {
            this.turnTime = turnTime;
        }
    }
}

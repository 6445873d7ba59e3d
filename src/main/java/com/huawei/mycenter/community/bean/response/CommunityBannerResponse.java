/*
 * Carries banner pictures, an update timestamp string and column settings that arrive as a JSON
 * string. setColumnInfo stores that string and at once parses it into the nested ColumnInfo
 * through JsonUtil.fromJson, so columnInfo and column stay paired. setColumn can still replace the
 * parsed object directly.
 */
package com.huawei.mycenter.community.bean.response;

import com.huawei.mycenter.networkapikit.bean.BannerPicInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.huawei.mycenter.util.JsonUtil;

import java.util.List;

import unnamed.RemoteFieldName;

public class CommunityBannerResponse extends BaseResponse {

    private List<BannerPicInfo> bannerPicInfoList;

    /**
     * Written both by setColumn and by parseColumnInfo, so whichever of setColumn or setColumnInfo
     * runs last decides what getColumn returns.
     */
    @RemoteFieldName(serialize = false)
    private ColumnInfo column;

    private String columnInfo;

    private String updateTS;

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

    public void setColumn(ColumnInfo column) {
        this.column = column;
    }

    public void setColumnInfo(String columnInfo) {
        this.columnInfo = columnInfo;
        parseColumnInfo();
    }

    /**
     * Replaces column on every call with whatever JsonUtil.fromJson returns for the current
     * columnInfo, discarding any earlier value.
     */
    private void parseColumnInfo() {
        column = JsonUtil.fromJson(columnInfo, ColumnInfo.class);
    }

    public void setUpdateTS(String updateTS) {
        this.updateTS = updateTS;
    }

    /**
     * Holds slideOffset, stayTime and turnTime as raw strings; no numeric parsing or range check
     * happens here.
     */
    public static class ColumnInfo {

        private String slideOffset;
        private String stayTime;
        private String turnTime;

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

/*
 * Bundles the data for a member card: account name and icon, growth value, grade info, static
 * grade list, privilege list and display strings for coupon, hcoin, medal and point.
 * refreshDataType is a plain int, and the DATA_ constants give named values from 1 to 16 with
 * gaps. Every member is a plain get/set pair with no checks or copying, so a list passed in is
 * stored and returned as the same reference.
 */
package com.huawei.mycenter.networkapikit.bean;

import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.networkapikit.bean.response.McGradeInfo;

import java.util.List;

public class MemberCardData {
    public static final int DATA_ACCOUNT = 1;

    public static final int DATA_GROWTH_VALUE = 2;

    public static final int DATA_POINT = 3;

    public static final int DATA_MEDAL = 4;

    /**
     * The numbering skips 5, 9, 13 and 15, and the constants are not declared in value order (14
     * comes before 11). A new constant should be checked against every value here to avoid a
     * clash.
     */
    public static final int DATA_GRADE = 6;

    public static final int DATA_COUPON = 7;

    public static final int DATA_HCOIN = 8;
    public static final int DATA_CURRENT_GRADE = 14;
    //等级进度的整体数据 全部等级
    public static final int DATA_GRADE_ALL = 11;
    //等级进度的整体数据 自己等级
    public static final int DATA_GRADE_SELF = 12;
    public static final int DATA_STATIC_GRADE_STYLE = 10;
    public static final int DATA_GRADE_UP = 16;
    private UserGrowthValueInfo userGrowthValueInfo;
    private McGradeInfo gradeValue;
    private String accountIconUrl;
    private String accountName;
    /**
     * Counts are held as strings, so any number formatting happens before they are set; this class
     * does no parsing.
     */
    private String couponValue;
    private String hcoinValue;
    private String medalValue;
    private String pointValue;

    /**
     * Starts at 0, which matches none of the DATA_ constants, until setRefreshDataType is called.
     */
    private int refreshDataType;
    private List<GradeInfos> listStaticGradeInfo;
    //等级特权列表
    public List<HomePageCfgResponse.ColumItemInfo> mPrivilegeList;

    public String getAccountIconUrl() {
        return accountIconUrl;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public McGradeInfo getGradeValue() {
        return gradeValue;
    }

    public String getHcoinValue() {
        return hcoinValue;
    }

    public List<GradeInfos> getListStaticGradeInfo() {
        return listStaticGradeInfo;
    }

    public String getMedalValue() {
        return medalValue;
    }

    public String getPointValue() {
        return pointValue;
    }

    public List<HomePageCfgResponse.ColumItemInfo> getPrivilegeList() {
        return mPrivilegeList;
    }

    public int getRefreshDataType() {
        return refreshDataType;
    }

    public UserGrowthValueInfo getUserGrowthValueInfo() {
        return userGrowthValueInfo;
    }

    public void setAccountIconUrl(String accountIconUrl) {
        this.accountIconUrl = accountIconUrl;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public void setGradeValue(McGradeInfo gradeValue) {
        this.gradeValue = gradeValue;
    }

    public void setHcoinValue(String hcoinValue) {
        this.hcoinValue = hcoinValue;
    }

    public void setListStaticGradeInfo(List<GradeInfos> listStaticGradeInfo) {
        this.listStaticGradeInfo = listStaticGradeInfo;
    }

    public void setMedalValue(String medalValue) {
        this.medalValue = medalValue;
    }

    public void setPointValue(String pointValue) {
        this.pointValue = pointValue;
    }

    public void setPrivilegeList(List<HomePageCfgResponse.ColumItemInfo> privilegeList) {
        mPrivilegeList = privilegeList;
    }

    public void setRefreshDataType(int refreshDataType) {
        this.refreshDataType = refreshDataType;
    }

    public void setUserGrowthValueInfo(UserGrowthValueInfo userGrowthValueInfo) {
        this.userGrowthValueInfo = userGrowthValueInfo;
    }

}

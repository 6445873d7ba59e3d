/*
 * Holds the sign-up settings of one campaign: its sign-up, sign-in and cancellation time windows,
 * its sign-up quota, its third-party sign-up address, and a set of int flags for which user
 * details are required. Each field is a plain stored value. Times are strings and flags are ints,
 * and none of them are parsed, compared or interpreted in this class.
 */
package com.huawei.mycenter.networkapikit.bean;

public class CampaignAttendConfigInfo {

    /**
     * 报名截止时间
     */
    private String attendEndTime;
    /**
     * 报名限额
     */
    private int attendQuota;
    /**
     * 报名开始时间
     */
    private String attendStartTime;
    /**
     * 活动id
     */
    private String campaignID;
    /**
     * An int flag with no meaning assigned in this class; its value is stored and returned
     * unchanged.
     */
    private int ticketFlag;
    /**
     * 是否在第三方报名
     */
    private int isRedirectTo3Rd;
    /**
     * 是否需要生日信息
     */
    private int needBirthDay;
    /**
     * 是否需要邮箱信息
     */
    private int needEmail;
    /**
     * 是否需要性别信息
     */
    private int needGender;
    /**
     * 是否需要手机号
     */
    private int needMobile;
    /**
     * 是否需要姓名信息
     */
    private int needUserName;
    /**
     * 签到截止时间
     */
    private String signEndTime;
    /**
     * 签到开始时间
     */
    private String signStartTime;
    /**
     * 跳转到三方的报名地址
     */
    private String thirdAttendURL;
    /**
     * 取消报名截止时间
     */
    private String unattendEndTime;
    /**
     * 是否校验实名信息
     */
    private int validateRealName;

    /**
     * The getters below return fields exactly as stored; an unset string field is null and an
     * unset int field is 0.
     */
    public String getAttendEndTime() {
        return attendEndTime;
    }

    public int getAttendQuota() {
        return attendQuota;
    }

    public String getAttendStartTime() {
        return attendStartTime;
    }

    public String getCampaignID() {
        return campaignID;
    }

    public int getIsRedirectTo3Rd() {
        return isRedirectTo3Rd;
    }

    public int getNeedBirthDay() {
        return needBirthDay;
    }

    public int getNeedEmail() {
        return needEmail;
    }

    public int getNeedGender() {
        return needGender;
    }

    public int getNeedMobile() {
        return needMobile;
    }

    public int getNeedUserName() {
        return needUserName;
    }

    public String getSignEndTime() {
        return signEndTime;
    }

    public String getSignStartTime() {
        return signStartTime;
    }

    /**
     * Address used when sign-up is handled by a third party; nothing here links it to
     * isRedirectTo3Rd.
     */
    public String getThirdAttendURL() {
        return thirdAttendURL;
    }

    public int getTicketFlag() {
        return ticketFlag;
    }

    public String getUnattendEndTime() {
        return unattendEndTime;
    }

    public int getValidateRealName() {
        return validateRealName;
    }

    /**
     * The setters perform no range or format checks, so time strings may be in any form and flags
     * may hold any int.
     */
    public void setAttendEndTime(String attendEndTime) {
        this.attendEndTime = attendEndTime;
    }

    public void setAttendQuota(int attendQuota) {
        this.attendQuota = attendQuota;
    }

    public void setAttendStartTime(String attendStartTime) {
        this.attendStartTime = attendStartTime;
    }

    public void setCampaignID(String campaignID) {
        this.campaignID = campaignID;
    }

    public void setIsRedirectTo3Rd(int isRedirectTo3Rd) {
        this.isRedirectTo3Rd = isRedirectTo3Rd;
    }

    public void setNeedBirthDay(int needBirthDay) {
        this.needBirthDay = needBirthDay;
    }

    public void setNeedEmail(int needEmail) {
        this.needEmail = needEmail;
    }

    public void setNeedGender(int needGender) {
        this.needGender = needGender;
    }

    public void setNeedMobile(int needMobile) {
        this.needMobile = needMobile;
    }

    public void setNeedUserName(int needUserName) {
        this.needUserName = needUserName;
    }

    public void setSignEndTime(String signEndTime) {
        this.signEndTime = signEndTime;
    }

    public void setSignStartTime(String signStartTime) {
        this.signStartTime = signStartTime;
    }

    public void setThirdAttendURL(String thirdAttendURL) {
        this.thirdAttendURL = thirdAttendURL;
    }

    public void setTicketFlag(int ticketFlag) {
        this.ticketFlag = ticketFlag;
    }

    public void setUnattendEndTime(String unattendEndTime) {
        this.unattendEndTime = unattendEndTime;
    }

    public void setValidateRealName(int validateRealName) {
        // Stored as given; no check ties this flag to the other need flags.
        this.validateRealName = validateRealName;
    }
}

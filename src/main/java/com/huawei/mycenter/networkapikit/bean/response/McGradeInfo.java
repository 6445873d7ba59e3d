/*
 * Plain holder for one membership grade: its number, name, icon URL, description, a lower and an
 * upper value, and a duration. Unlike the response beans around it, it does not extend
 * BaseResponse.
 */
package com.huawei.mycenter.networkapikit.bean.response;

/**
 * 会员等级
 *
 */
public class McGradeInfo {
    /**
     * 卡等级
     */
    private int grade;
    /**
     * 等级名称
     */
    private String gradeName;
    /**
     * 等级图标
     */
    private String iconURL;

    private String desc;

    /**
     * The int fields read 0 when never set, and no setter checks or relates lowerValue, upperValue
     * or duration.
     */
    private int lowerValue;

    private int upperValue;

    private int duration;

    public String getDesc() {
        return desc;
    }

    public int getDuration() {
        return duration;
    }

    public int getGrade() {
        return grade;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getIconURL() {
        return iconURL;
    }

    public int getLowerValue() {
        return lowerValue;
    }

    public int getUpperValue() {
        return upperValue;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setLowerValue(int lowerValue) {
        this.lowerValue = lowerValue;
    }

    public void setUpperValue(int upperValue) {
        this.upperValue = upperValue;
    }
}

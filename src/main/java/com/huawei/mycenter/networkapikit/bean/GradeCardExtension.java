/*
 * Carries the display settings of a grade card as plain strings: a background color for the grade
 * name, a start and an end color for the icon border gradient, an icon and its color for the level
 * explanation, and the card text color. Values are stored and returned unchanged, and nothing here
 * parses or validates them as colors or addresses.
 */
package com.huawei.mycenter.networkapikit.bean;

/**
 * 信息扩展字段信息定义
 *
 */
public class GradeCardExtension {
    /**
     * 等级名称卡片背景色
     */
    private String gradeNameBgColor;

    /**
     * 等级icon边框渐变起始
     */
    private String headBorderStartColor;

    /**
     * 等级icon边框渐变终止
     */
    private String headBorderEndColor;

    /**
     * 在用户等级说明里面使用的icon
     */
    private String lightIcon;

    /**
     * 在用户等级说明里面使用的icon颜色
     */
    private String iconColor;

    /**
     * 卡片里面使用的文字颜色
     */
    private String textColor;

    public String getGradeNameBgColor() {
        return gradeNameBgColor;
    }

    public String getHeadBorderEndColor() {
        return headBorderEndColor;
    }

    /**
     * The start and end colors are independent fields, so a caller building the gradient has to
     * read both; either is null if never set.
     */
    public String getHeadBorderStartColor() {
        return headBorderStartColor;
    }

    public String getIconColor() {
        return iconColor;
    }

    public String getLightIcon() {
        return lightIcon;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setGradeNameBgColor(String gradeNameBgColor) {
        this.gradeNameBgColor = gradeNameBgColor;
    }

    public void setHeadBorderEndColor(String headBorderEndColor) {
        this.headBorderEndColor = headBorderEndColor;
    }

    public void setHeadBorderStartColor(String headBorderStartColor) {
        this.headBorderStartColor = headBorderStartColor;
    }

    public void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }

    public void setLightIcon(String lightIcon) {
        this.lightIcon = lightIcon;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}

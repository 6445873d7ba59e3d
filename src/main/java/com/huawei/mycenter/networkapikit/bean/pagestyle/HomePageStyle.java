/*
 * Holds page colour settings for a home page on top of those inherited from BasePageStyle, as
 * plain string fields set and read through bean accessors. Each colour comes in a pair, one for
 * the normal theme and one with the InDark suffix, and the head border has both a start and an end
 * colour. No value is checked or parsed here, so any string is passed through unchanged.
 */
package com.huawei.mycenter.networkapikit.bean.pagestyle;

public class HomePageStyle extends BasePageStyle {
    /**
     * Every field starts as null and stays so until its setter is called; the getters never fall
     * back between the normal and dark values.
     */
    private String entranceTextColor;
    private String entranceTextColorInDark;

    private String headBorderColor;
    private String headBorderColorInDark;
    private String headBorderEndColor;
    private String headBorderEndColorInDark;

    public String getEntranceTextColor() {
        return entranceTextColor;
    }

    public String getEntranceTextColorInDark() {
        return entranceTextColorInDark;
    }

    public String getHeadBorderColor() {
        return headBorderColor;
    }

    public String getHeadBorderColorInDark() {
        return headBorderColorInDark;
    }

    public String getHeadBorderEndColor() {
        return headBorderEndColor;
    }

    public String getHeadBorderEndColorInDark() {
        return headBorderEndColorInDark;
    }

    public void setEntranceTextColor(String entranceTextColor) {
        this.entranceTextColor = entranceTextColor;
    }

    public void setEntranceTextColorInDark(String entranceTextColorInDark) {
        this.entranceTextColorInDark = entranceTextColorInDark;
    }

    public void setHeadBorderColor(String headBorderColor) {
        this.headBorderColor = headBorderColor;
    }

    public void setHeadBorderColorInDark(String headBorderColorInDark) {
        this.headBorderColorInDark = headBorderColorInDark;
    }

    public void setHeadBorderEndColor(String headBorderEndColor) {
        this.headBorderEndColor = headBorderEndColor;
    }

    public void setHeadBorderEndColorInDark(String headBorderEndColorInDark) {
        this.headBorderEndColorInDark = headBorderEndColorInDark;
    }

}

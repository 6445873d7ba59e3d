/*
 * Shared colour and theme fields for top-area styling beans, which TopGradeIconBean.GradesBean and
 * TopIconBean.PhoneBean extend. Colours are kept as strings and are not parsed or checked here, so
 * any format errors show up only where the strings are used.
 */
package com.huawei.mycenter.bean;

public class TopCommonBean {
    /**
     * The fields are protected so that subclasses can read them directly; GradesBean.isDark reads
     * isBgDark without the getter.
     */
    protected String bgStartColor;

    protected String bgEndColor;

    protected String textColor;

    /**
     * Separate colours for the welcome and hello texts let them differ from the general textColor.
     */
    protected String textColorWelcome;

    protected String textColorHello;

    protected String btnTextColor;

    protected String btnBgColor;

    /**
     * An int flag rather than a boolean. Both subclasses treat only the value 1 as dark, so 0, the
     * unset default and every other value count as light.
     */
    protected int isBgDark;

    public String getBgStartColor() {
        return bgStartColor;
    }

    public void setBgStartColor(String bgStartColor) {
        this.bgStartColor = bgStartColor;
    }

    public String getBgEndColor() {
        return bgEndColor;
    }

    public void setBgEndColor(String bgEndColor) {
        this.bgEndColor = bgEndColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getTextColorWelcome() {
        return textColorWelcome;
    }

    public void setTextColorWelcome(String textColorWelcome) {
        this.textColorWelcome = textColorWelcome;
    }

    public String getTextColorHello() {
        return textColorHello;
    }

    public void setTextColorHello(String textColorHello) {
        this.textColorHello = textColorHello;
    }

    public String getBtnTextColor() {
        return btnTextColor;
    }

    public void setBtnTextColor(String btnTextColor) {
        this.btnTextColor = btnTextColor;
    }

    public String getBtnBgColor() {
        return btnBgColor;
    }

    public void setBtnBgColor(String btnBgColor) {
        this.btnBgColor = btnBgColor;
    }

    public int getIsBgDark() {
        return isBgDark;
    }

    public void setIsBgDark(int isBgDark) {
        this.isBgDark = isBgDark;
    }

}

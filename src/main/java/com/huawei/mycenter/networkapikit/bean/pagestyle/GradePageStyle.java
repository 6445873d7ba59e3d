/*
 * Holds styling values for a grade page, all as strings: a background picture, a status-bar
 * setting, card and background text colours, a separate dark card text colour and start and end
 * colours for pull-down. Nothing here parses or checks a value, so callers must convert each one
 * themselves and handle null when it was never set.
 */
package com.huawei.mycenter.networkapikit.bean.pagestyle;

public class GradePageStyle extends BasePageStyle {
    private String bgpic;
    /**
     * Kept as a string rather than a boolean, so callers must interpret its value.
     */
    private String statebarLight;
    private String cardTextColor;
    private String bgTextColor;
    private String pullDownStartColor;
    private String pullDownEndColor;
    private String darkCardTextColor;

    public String getBgTextColor() {
        return bgTextColor;
    }

    public String getBgpic() {
        return bgpic;
    }

    public String getCardTextColor() {
        return cardTextColor;
    }

    public String getDarkCardTextColor() {
        return darkCardTextColor;
    }

    public String getPullDownEndColor() {
        return pullDownEndColor;
    }

    public String getPullDownStartColor() {
        return pullDownStartColor;
    }

    public String getStatebarLight() {
        return statebarLight;
    }

    public void setBgTextColor(String bgTextColor) {
        this.bgTextColor = bgTextColor;
    }

    public void setBgpic(String bgpic) {
        this.bgpic = bgpic;
    }

    public void setCardTextColor(String cardTextColor) {
        this.cardTextColor = cardTextColor;
    }

    public void setDarkCardTextColor(String darkCardTextColor) {
        this.darkCardTextColor = darkCardTextColor;
    }

    public void setPullDownEndColor(String pullDownEndColor) {
        this.pullDownEndColor = pullDownEndColor;
    }

    public void setPullDownStartColor(String pullDownStartColor) {
        this.pullDownStartColor = pullDownStartColor;
    }

    public void setStatebarLight(String statebarLight) {
        this.statebarLight = statebarLight;
    }
}

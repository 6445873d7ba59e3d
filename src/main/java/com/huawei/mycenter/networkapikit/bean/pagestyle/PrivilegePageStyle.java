/*
 * Holds styling values for a privilege page as strings: background picture and colour, a
 * status-bar value, an icon colour and a text colour, with no parsing.
 */
package com.huawei.mycenter.networkapikit.bean.pagestyle;

public class PrivilegePageStyle extends BasePageStyle {
    private String bgpic;
    private String bgColor;
    private String statusbar;
    private String iconColor;
    /**
     * Package-private unlike its siblings, so classes in this package can read or set it directly,
     * bypassing the accessors.
     */
    String textColor;

    public String getBgColor() {
        return bgColor;
    }

    public String getBgpic() {
        return bgpic;
    }

    public String getIconColor() {
        return iconColor;
    }

    public String getStatusbar() {
        return statusbar;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgpic(String bgpic) {
        this.bgpic = bgpic;
    }

    public void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }

    public void setStatusbar(String statusbar) {
        this.statusbar = statusbar;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}

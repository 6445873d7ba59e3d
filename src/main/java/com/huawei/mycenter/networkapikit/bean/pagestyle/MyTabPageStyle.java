/*
 * Adds one colour pair for device card text to the page style from BasePageStyle:
 * deviceCardTextColor for the normal theme and darkDeviceCardTextColor for dark, each stored as an
 * unchecked string.
 */
package com.huawei.mycenter.networkapikit.bean.pagestyle;

public class MyTabPageStyle extends BasePageStyle {

    private String deviceCardTextColor;
    private String darkDeviceCardTextColor;

    public String getDarkDeviceCardTextColor() {
        return darkDeviceCardTextColor;
    }

    public String getDeviceCardTextColor() {
        return deviceCardTextColor;
    }

    public void setDarkDeviceCardTextColor(String darkDeviceCardTextColor) {
        this.darkDeviceCardTextColor = darkDeviceCardTextColor;
    }

    public void setDeviceCardTextColor(String deviceCardTextColor) {
        this.deviceCardTextColor = deviceCardTextColor;
    }
}

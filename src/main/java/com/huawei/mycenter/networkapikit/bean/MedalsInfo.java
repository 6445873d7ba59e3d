/*
 * Holds one medal as returned by the backend, an icon string and an int value, and formats both in
 * toString.
 */
package com.huawei.mycenter.networkapikit.bean;

/**
 * 勋章后台返回信息解析
 *
 */

public class MedalsInfo {
    /**
     * 勋章的图标
     */
    private String medalIcon;

    /**
     * 勋章value值
     */
    private int medalValue;

    public String getMedalIcon() {
        return medalIcon;
    }

    public int getMedalValue() {
        return medalValue;
    }

    public void setMedalIcon(String medalIcon) {
        this.medalIcon = medalIcon;
    }

    public void setMedalValue(int medalValue) {
        this.medalValue = medalValue;
    }

    @Override
    public String toString() {
        // For medalValue 3 and medalIcon "a.png" this yields MedalsInfo{medalValue=3,
        // medalIcon='a.png'}; a null icon prints as 'null'.
        return "MedalsInfo{" +
                "medalValue=" + medalValue +
                ", medalIcon='" + medalIcon + '\'' +
                '}';
    }
}

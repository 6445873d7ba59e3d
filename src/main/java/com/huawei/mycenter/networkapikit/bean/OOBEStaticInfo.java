package com.huawei.mycenter.networkapikit.bean;

/**
 * One privilege shown on the device-activation pages: its id, titles and background icon (a
 * downloaded picture, or a packaged one when bgIconId is set).
 */
public class OOBEStaticInfo {
    private String id;

    private String title;

    private String mainTitle;

    private String subTitle;

    private String bgIconUrl;

    private String hmBgIconUrl;

    private int bgIconId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getBgIconUrl() {
        return bgIconUrl;
    }

    public String getHmBgIconUrl() {
        return hmBgIconUrl;
    }

    public int getBgIconId() {
        return bgIconId;
    }

    public void setBgIconId(int bgIconId) {
        this.bgIconId = bgIconId;
    }
}

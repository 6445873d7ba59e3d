/*
 * Holds one child entry of a bulletin column: its element id, its text, its start and end times,
 * its app info and its jump text and colour. Every field is stored and returned exactly as set,
 * with no parsing or checks.
 */
package com.huawei.mycenter.networkapikit.bean;

import com.huawei.mycenter.servicekit.bean.AppInfo;

/**
 * 公告子栏目信息类
 */
public class BulletinChildInfo {
    private String elementId;
    private String content;
    /**
     * Start and end times are kept as strings; this class does not parse or compare them.
     */
    private String startTime;
    private String endTime;
    /**
     * The AppInfo for this entry; the setter stores the given object directly rather than a copy.
     */
    private AppInfo appifo;
    private String jumpTxt;
    /**
     * Colour is kept as a string; its format is not checked here.
     */
    private String jumpColor;

    public AppInfo getAppifo() {
        return appifo;
    }

    public String getContent() {
        return content;
    }

    public String getElementId() {
        return elementId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getJumpColor() {
        return jumpColor;
    }

    public String getJumpTxt() {
        return jumpTxt;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setAppifo(AppInfo appifo) {
        this.appifo = appifo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setJumpColor(String jumpColor) {
        this.jumpColor = jumpColor;
    }

    public void setJumpTxt(String jumpTxt) {
        this.jumpTxt = jumpTxt;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}

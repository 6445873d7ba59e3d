/*
 * Stores the chosen area: its code, id, name, whether it is still the default, optional
 * coordinates and two flags, and it serializes itself to JSON through JsonUtil. The state value
 * sits in a static one-element array, so every instance shares it rather than each area holding
 * its own.
 */
package com.huawei.mycenter.networkapikit.bean;

import com.huawei.mycenter.util.JsonUtil;

/**
 * 区域数据保存类
 *
 */
public class AreaJson {
    private static final String AREA_UNDEFINED = "";
    /**
     * Calling setState on any instance changes getState on all instances; the value starts at 0.
     */
    private static int[] states = new int[1];

    /**
     * A new instance starts with code "0", default set to true and no area id.
     */
    private String areaCodeStandard = "0";
    private String areaID;
    private String areaName = AREA_UNDEFINED;
    private boolean isDefault = true;
    /**
     * Boxed so that null means no coordinates. The setters box primitive doubles, and
     * clearLongitudeAndLatitude sets both back to null.
     */
    private Double longitude;
    private Double latitude;
    private int jumpCityState;
    private boolean fromWebview;

    /**
     * 清除经纬度
     */
    public void clearLongitudeAndLatitude() {
        this.longitude = null;
        this.latitude = null;
    }

    public String getAreaCodeStandard() {
        return areaCodeStandard;
    }

    public String getAreaID() {
        return areaID;
    }

    public String getAreaName() {
        return areaName;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public int getJumpCityState() {
        return jumpCityState;
    }

    public int getState() {
        return states[0];
    }

    public void setState(int state) {
        states[0] = state;
    }

    public boolean isFromWebview() {
        return fromWebview;
    }

    public void setAreaCodeStandard(String areaCodeStandard) {
        this.areaCodeStandard = areaCodeStandard;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setJumpCityState(int jumpCityState) {
        this.jumpCityState = jumpCityState;
    }

    public void setFromWebview(boolean fromWebview) {
        this.fromWebview = fromWebview;
    }

    public String toJSONString() {
        return JsonUtil.toJson(this);
    }
}

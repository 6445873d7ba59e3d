/*
 * Holds one selected area: its standard area code, city code, area ID, display name and optional
 * coordinates, plus an isDefault flag, a fromWebview flag, a jump-city state and a separate int
 * state. Field initializers give every new instance area ID 100000, city code -1, area code "0",
 * an empty name and isDefault true, and buildDefault adds the name. toJSONString hands the whole
 * object to JsonUtil, while toAreaString builds a readable summary.
 */
package com.huawei.mycenter.common.bean;

import androidx.annotation.NonNull;

import com.huawei.mycenter.util.JsonUtil;

import unnamed.RemoteFieldName;

/**
 * Area (city) info
 */
public class AreaJson {
    private static final String CN_AREA_NAME = "中国内地";
    private static final String AREA_UNDEFINED = "";
    /**
     * State is kept in a one-element final array, so setState changes the element without
     * reassigning the field; the array is transient, so serializers that honor that modifier leave
     * it out of the JSON.
     */
    private final transient int[] STATES = new int[1];

    private String areaCodeStandard = "0";

    private String cityCode = "-1";

    private String areaID = "100000"; // China mainland as default

    private String areaName = "";

    /**
     * Coordinates are boxed and start null, so the getters can return null until a setter runs;
     * the setters take primitives, so they never store null themselves.
     */
    private Double latitude;

    private Double longitude;

    private boolean isDefault = true;

    private boolean fromWebview;

    private int jumpCityState;

    @RemoteFieldName(serialize = false)
    public String toAreaString() {
        // The summary leaves out cityCode, both coordinates and the state value.
        return "AreaJson{" +
                "areaCodeStandard='" + areaCodeStandard + '\'' +
                ", areaID='" + areaID + '\'' +
                ", areaName='" + areaName + '\'' +
                ", isDefault=" + isDefault +
                ", fromWebview=" + fromWebview +
                ", jumpCityState=" + jumpCityState +
                '}';
    }

    public String toJSONString() {
        return JsonUtil.toJsonString(this);
    }

    public int getState() {
        return STATES[0];
    }

    public void setState(int state) {
        STATES[0] = state;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public int getJumpCityState() {
        return jumpCityState;
    }

    public void setJumpCityState(int jumpCityState) {
        this.jumpCityState = jumpCityState;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isFromWebview() {
        return fromWebview;
    }

    public void setFromWebview(boolean fromWebview) {
        this.fromWebview = fromWebview;
    }

    public String getAreaCodeStandard() {
        return areaCodeStandard;
    }

    public void setAreaCodeStandard(String areaCodeStandard) {
        this.areaCodeStandard = areaCodeStandard;
    }

    public String getAreaID() {
        return areaID;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Puts both coordinates back to null, as on a fresh instance; this is the only way to clear
     * them, since the setters take primitives.
     */
    public void clearLongitudeAndLatitude() {
        longitude = null;
        latitude = null;
    }

    @RemoteFieldName(serialize = false)
    @NonNull
    public static AreaJson buildDefault() {
        // A new instance already has ID 100000 and isDefault true, so setting the ID again keeps
        // that value and the only real change is the area name constant.
        AreaJson areaJson = new AreaJson();
        areaJson.setAreaID("100000");
        areaJson.setAreaName(CN_AREA_NAME);
        return areaJson;
    }
}

/*
 * Holds a campaignID together with location and coordinate strings and an int areaCodeStandard.
 * Each field has a plain getter and setter, and toString prints all four fields on one line.
 */
package com.huawei.mycenter.networkapikit.bean;

public class CampaignNavigateInfo {
    /**
     * areaCodeStandard is an int, so an unset value reads as 0; location and coordinate are stored
     * as unparsed strings.
     */
    private int areaCodeStandard;
    private String campaignID;
    private String coordinate;
    private String location;

    public int getAreaCodeStandard() {
        return this.areaCodeStandard;
    }

    public String getCampaignID() {
        return this.campaignID;
    }

    public String getCoordinate() {
        return this.coordinate;
    }

    public String getLocation() {
        return this.location;
    }

    public void setAreaCodeStandard(int areaCodeStandard) {
        this.areaCodeStandard = areaCodeStandard;
    }

    public void setCampaignID(String campaignID) {
        this.campaignID = campaignID;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Writes the fields in the order ID, location, coordinate, area code, with strings quoted and
     * the int unquoted. A bean with only the ID "c1" set gives
     * "CampaignNavigateInfo{campaignID='c1', location='null', coordinate='null',
     * areaCodeStandard=0}".
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CampaignNavigateInfo{campaignID='");
        stringBuilder.append(this.campaignID);
        stringBuilder.append('\'');
        stringBuilder.append(", location='");
        stringBuilder.append(this.location);
        stringBuilder.append('\'');
        stringBuilder.append(", coordinate='");
        stringBuilder.append(this.coordinate);
        stringBuilder.append('\'');
        stringBuilder.append(", areaCodeStandard=");
        stringBuilder.append(this.areaCodeStandard);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}

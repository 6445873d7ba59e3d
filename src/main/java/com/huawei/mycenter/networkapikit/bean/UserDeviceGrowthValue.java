/*
 * Holds growth data for one device: four text fields and four int counters, each with a plain
 * getter and setter and no derived values.
 */
package com.huawei.mycenter.networkapikit.bean;

import unnamed.RemoteFieldName;

public class UserDeviceGrowthValue {
    private String title;
    private String offeringName;
    /**
     * The only field here with an explicit RemoteFieldName, and the name given matches the field
     * name.
     */
    @RemoteFieldName(name = "marketName")
    private String marketName;
    private String uniqueID;
    private int energyValue;
    /**
     * newGrowthValue and growthValue are separate fields; neither is computed from the other or
     * from energyValue.
     */
    private int newGrowthValue;
    /**
     * Int counters default to 0, so an absent value reads the same as zero.
     */
    private int delayDay;
    private int growthValue;

    public int getDelayDay() {
        return delayDay;
    }

    public int getEnergyValue() {
        return energyValue;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public String getMarketName() {
        return marketName;
    }

    public int getNewGrowthValue() {
        return newGrowthValue;
    }

    public String getOfferingName() {
        return offeringName;
    }

    public String getTitle() {
        return title;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setDelayDay(int delayDay) {
        this.delayDay = delayDay;
    }

    public void setEnergyValue(int energyValue) {
        this.energyValue = energyValue;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setNewGrowthValue(int newGrowthValue) {
        this.newGrowthValue = newGrowthValue;
    }

    public void setOfferingName(String offeringName) {
        this.offeringName = offeringName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Setters store values as given, without range checks, so negative counts pass through
     * unchanged.
     */
    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }
}

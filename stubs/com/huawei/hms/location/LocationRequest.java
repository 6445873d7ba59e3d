package com.huawei.hms.location;

/*
 * Stand-in for the HMS location kit's LocationRequest, which no registry serves: priority, how many
 * updates to give (0 for no limit), and the language and country of address fields.
 */

public class LocationRequest {
    private int priority = 100;

    private int numUpdates;

    private String language = "";

    private String countryCode = "";

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getNumUpdates() {
        return numUpdates;
    }

    public void setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language == null ? "" : language;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode == null ? "" : countryCode;
    }
}

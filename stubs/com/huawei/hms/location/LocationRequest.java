package com.huawei.hms.location;

/*
 * Stand-in for the HMS Core SDK (LocationRequest), which no registry serves: only the members that this app calls.
 */
public class LocationRequest {
    private int priority;
    private int numUpdates;
    private String language;
    private String countryCode;

    public void setPriority(int p0) {
        this.priority = p0;
    }

    public void setNumUpdates(int p0) {
        this.numUpdates = p0;
    }

    public void setLanguage(String p0) {
        this.language = p0;
    }

    public void setCountryCode(String p0) {
        this.countryCode = p0;
    }

    public Object getLanguage() {
        return null;
    }

    public Object getCountryCode() {
        return null;
    }

    public int getPriority() {
        return priority;
    }
}

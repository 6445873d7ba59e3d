/*
 * Holds one pass record tied to a campaign: IDs, name and description, a serial number, a start
 * time string, a status string and a nested CampaignNavigateInfo. Fields are read and written
 * through plain accessors with no checks. toString prints every field and, for the nested object,
 * delegates to CampaignNavigateInfo.toString, so that object's braces appear nested inside this
 * one's.
 */
package com.huawei.mycenter.networkapikit.bean;

public class CampaignPassTicketInfo {
    /**
     * Three status codes are held as Strings, "0", "1" and "2". A String compared with them must
     * use equals, because == tests identity and can fail for equal text built at run time.
     */
    public static final String STATUS_CHECKED = "1";
    public static final String STATUS_EXPIRE = "2";
    public static final String STATUS_UNCHECKED = "0";
    private String campaignID;
    /**
     * Held by reference: getCampaignNavigateInfo returns this same instance, and the field stays
     * null until it is set.
     */
    private CampaignNavigateInfo campaignNavigateInfo;
    private String desc;
    private String name;
    private String passID;
    private String serialNumber;
    private String signStartTime;
    /**
     * setTicketStatus accepts any string, including values other than the three codes above.
     */
    private String ticketStatus;

    public String getCampaignID() {
        return this.campaignID;
    }

    public CampaignNavigateInfo getCampaignNavigateInfo() {
        return this.campaignNavigateInfo;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getName() {
        return this.name;
    }

    public String getPassID() {
        return this.passID;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public String getSignStartTime() {
        return this.signStartTime;
    }

    public String getTicketStatus() {
        return this.ticketStatus;
    }

    public void setCampaignID(String campaignID) {
        this.campaignID = campaignID;
    }

    public void setCampaignNavigateInfo(CampaignNavigateInfo campaignNavigateInfo) {
        this.campaignNavigateInfo = campaignNavigateInfo;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassID(String passID) {
        this.passID = passID;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSignStartTime(String signStartTime) {
        this.signStartTime = signStartTime;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    /**
     * Prints the seven string fields quoted and in a fixed order, then the nested object unquoted,
     * e.g. ", campaignNavigateInfo=null" when it was never set.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CampaignPassTicketInfo{campaignID='");
        stringBuilder.append(this.campaignID);
        stringBuilder.append('\'');
        stringBuilder.append(", name='");
        stringBuilder.append(this.name);
        stringBuilder.append('\'');
        stringBuilder.append(", desc='");
        stringBuilder.append(this.desc);
        stringBuilder.append('\'');
        stringBuilder.append(", passID='");
        stringBuilder.append(this.passID);
        stringBuilder.append('\'');
        stringBuilder.append(", signStartTime='");
        stringBuilder.append(this.signStartTime);
        stringBuilder.append('\'');
        stringBuilder.append(", serialNumber='");
        stringBuilder.append(this.serialNumber);
        stringBuilder.append('\'');
        stringBuilder.append(", ticketStatus='");
        stringBuilder.append(this.ticketStatus);
        stringBuilder.append('\'');
        stringBuilder.append(", campaignNavigateInfo=");
        stringBuilder.append(this.campaignNavigateInfo);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}

/*
 * Holds one history entry: a transactionID, a changeType and value, a description, a
 * businessEntity, an icon string, an opTime string and a long timestamp. Accessors read and write
 * the fields directly. toString prints six of the eight fields, leaving out iconPic and timestamp.
 */
package com.huawei.mycenter.networkapikit.bean;

import unnamed.RemoteFieldName;

public class GrowthHistoryInfo {
    private String businessEntity;
    private int changeType;
    private String desc;
    /**
     * The annotation carries the name iconUrl while the Java field is iconPic, so renaming the
     * field leaves that annotated name unchanged, and the accessors keep the Java name.
     */
    @RemoteFieldName(name = "iconUrl")
    private String iconPic;
    /**
     * opTime is a string and timestamp is a long, and nothing here keeps the two in step.
     */
    private String opTime;
    private long timestamp;
    private String transactionID;
    /**
     * changeType and value are ints with no range checks, so a negative value is stored as given.
     */
    private int value;

    public String getBusinessEntity() {
        return this.businessEntity;
    }

    public int getChangeType() {
        return this.changeType;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getIconPic() {
        return this.iconPic;
    }

    public String getOpTime() {
        return this.opTime;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getTransactionID() {
        return this.transactionID;
    }

    public int getValue() {
        return this.value;
    }

    public void setBusinessEntity(String businessEntity) {
        this.businessEntity = businessEntity;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIconPic(String iconPic) {
        this.iconPic = iconPic;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Builds text in the order transactionID, changeType, value, desc, businessEntity, opTime,
     * with strings quoted and ints not, e.g. value 10 gives ", value=10".
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GrowthHistoryInfo{transactionID='");
        stringBuilder.append(this.transactionID);
        stringBuilder.append('\'');
        stringBuilder.append(", changeType=");
        stringBuilder.append(this.changeType);
        stringBuilder.append(", value=");
        stringBuilder.append(this.value);
        stringBuilder.append(", desc='");
        stringBuilder.append(this.desc);
        stringBuilder.append('\'');
        stringBuilder.append(", businessEntity='");
        stringBuilder.append(this.businessEntity);
        stringBuilder.append('\'');
        stringBuilder.append(", opTime='");
        stringBuilder.append(this.opTime);
        stringBuilder.append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}

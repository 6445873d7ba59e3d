/*
 * Carries one knowledge item as nine nullable strings, each tagged with a JsonKey of the same
 * name, and makes it Parcelable so it can be passed inside an Intent or Bundle. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. The two lists must change together, because a field added to only
 * one side shifts every later value into the wrong field. The getters and setters expose the
 * fields without any checks.
 */
package com.huawei.phoneservice.faq.common.webapi.response;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonKey;

/**
 *
 * 知识分类列表返回实体类
 */
public class FaqKnowledgeDetail implements Parcelable {

    /**
     * Android looks up this static field by the name CREATOR when unparcelling. createFromParcel
     * delegates to the protected constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<FaqKnowledgeDetail> CREATOR = new Creator<FaqKnowledgeDetail>() {
        @Override
        public FaqKnowledgeDetail createFromParcel(Parcel source) {
            return new FaqKnowledgeDetail(source);
        }

        @Override
        public FaqKnowledgeDetail[] newArray(int size) {
            return new FaqKnowledgeDetail[size];
        }
    };

    @JsonKey("resourceId")
    private String resourceId;

    @JsonKey("resourceTitle")
    private String resourceTitle;

    @JsonKey("icon")
    private String icon;

    @JsonKey("url")
    private String url;

    @JsonKey("updateTime")
    private String updateTime;

    @JsonKey("knowTypeId")
    private String knowTypeId;

    @JsonKey("describe")
    private String describe;

    @JsonKey("toolID")
    private String toolID;
    @JsonKey("versionNumber")
    private String versionNumber;

    public FaqKnowledgeDetail() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them, resourceId first and
     * versionNumber last; a null written by writeString comes back as null here.
     */
    protected FaqKnowledgeDetail(Parcel in) {
        this.resourceId = in.readString();
        this.resourceTitle = in.readString();
        this.icon = in.readString();
        this.url = in.readString();
        this.updateTime = in.readString();
        this.knowTypeId = in.readString();
        this.describe = in.readString();
        this.toolID = in.readString();
        this.versionNumber = in.readString();
    }

    public String getDescribe() {
        return describe;
    }

    public String getIcon() {
        return icon;
    }

    public String getKnowTypeId() {
        return knowTypeId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public String getToolID() {
        return toolID;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setKnowTypeId(String knowTypeId) {
        this.knowTypeId = knowTypeId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public void setToolID(String toolID) {
        this.toolID = toolID;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    @Override
    public String toString() {
        // The label is Knowledge rather than the class name, and a null field prints as 'null'
        // inside the quotes.
        return "Knowledge{" +
              "resourceId='" + resourceId + '\'' +
              ", resourceTitle='" + resourceTitle + '\'' +
              ", icon='" + icon + '\'' +
              ", url='" + url + '\'' +
              ", updateTime='" + updateTime + '\'' +
              ", knowTypeId='" + knowTypeId + '\'' +
              ", describe='" + describe + '\'' +
              ", toolID='" + toolID + '\'' +
              ", versionNumber='" + versionNumber + '\'' +
              '}';
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which matches the fact that only
        // strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the format that the Parcel constructor reads back; flags is ignored.
        dest.writeString(this.resourceId);
        dest.writeString(this.resourceTitle);
        dest.writeString(this.icon);
        dest.writeString(this.url);
        dest.writeString(this.updateTime);
        dest.writeString(this.knowTypeId);
        dest.writeString(this.describe);
        dest.writeString(this.toolID);
        dest.writeString(this.versionNumber);
    }
}

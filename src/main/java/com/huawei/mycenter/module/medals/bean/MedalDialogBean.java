/*
 * Holds the data for one medal dialog (user and medal ids, two flags, image URL, texts, icon type
 * and a source marker) so it can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, with the two
 * booleans stored as ints. The source marker is limited to FROM_MEDAL_ACTIVITY only by a
 * source-level annotation, so lint checks it but nothing checks it at runtime.
 */
package com.huawei.mycenter.module.medals.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MedalDialogBean implements Parcelable {
    public static final String FROM_MEDAL_ACTIVITY = "medals_page_flow";

    /**
     * Android uses this creator to rebuild instances from a Parcel; it hands the parcel to the
     * protected constructor, and newArray returns an array of nulls.
     */
    public static final Creator<MedalDialogBean> CREATOR = new Creator<MedalDialogBean>() {
        @Override
        public MedalDialogBean createFromParcel(Parcel in) {
            return new MedalDialogBean(in);
        }

        @Override
        public MedalDialogBean[] newArray(int size) {
            return new MedalDialogBean[size];
        }
    };

    private String uid;

    private String medalID;

    private boolean isSelfMedal;

    private boolean isCertifiedInternal;

    private String medalUrl;

    private String medalTitle;

    private String medalDescription;

    private String medalSubDescription;

    public String iconType;

    /**
     * MedalDialogFrom is checked only by lint while compiling, so setFrom or direct field access
     * can still store any string, and it goes through the parcel unchanged.
     */
    @MedalDialogFrom
    public String from;

    /**
     * The reads must match writeToParcel position for position. If a field is added in one method
     * but not the other, every later value lands in the wrong field, so from must stay before
     * iconType.
     */
    protected MedalDialogBean(Parcel in) {
        uid = in.readString();
        medalID = in.readString();
        // Any nonzero int reads as true, which matches the 1/0 written for each flag.
        isSelfMedal = in.readInt() != 0;
        isCertifiedInternal = in.readInt() != 0;
        medalUrl = in.readString();
        medalTitle = in.readString();
        medalDescription = in.readString();
        medalSubDescription = in.readString();
        from = in.readString();
        iconType = in.readString();
    }

    /**
     * Starts with every string null and both flags false; callers fill the bean through the
     * setters before showing or parcelling it.
     */
    public MedalDialogBean() {

    }

    public boolean isCertifiedInternal() {
        return isCertifiedInternal;
    }

    public String getFrom() {
        return from;
    }

    public String getIconType() {
        return iconType;
    }

    public String getMedalDescription() {
        return medalDescription;
    }

    public String getMedalID() {
        return medalID;
    }

    public String getMedalSubDescription() {
        return medalSubDescription;
    }

    public String getMedalTitle() {
        return medalTitle;
    }

    public String getMedalUrl() {
        return medalUrl;
    }

    public String getUid() {
        return uid;
    }

    public boolean isSelfMedal() {
        return isSelfMedal;
    }

    public void setCertifiedInternal(boolean certifiedInternal) {
        isCertifiedInternal = certifiedInternal;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public void setMedalDescription(String medalDescription) {
        this.medalDescription = medalDescription;
    }

    public void setMedalID(String medalID) {
        this.medalID = medalID;
    }

    public void setMedalSubDescription(String medalSubDescription) {
        this.medalSubDescription = medalSubDescription;
    }

    public void setMedalTitle(String medalTitle) {
        this.medalTitle = medalTitle;
    }

    public void setMedalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
    }

    public void setSelfMedal(boolean selfMedal) {
        isSelfMedal = selfMedal;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(medalID);
        dest.writeInt(isSelfMedal ? 1 : 0);
        dest.writeInt(isCertifiedInternal ? 1 : 0);
        dest.writeString(medalUrl);
        dest.writeString(medalTitle);
        dest.writeString(medalDescription);
        dest.writeString(medalSubDescription);
        dest.writeString(from);
        dest.writeString(iconType);
    }

    /**
     * SOURCE retention drops the annotation after compiling, and because it is private only this
     * class can use it.
     */
    @StringDef({FROM_MEDAL_ACTIVITY
    })
    @Retention(RetentionPolicy.SOURCE)
    private @interface MedalDialogFrom {
    }

}

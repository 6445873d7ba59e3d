/*
 * Carries the data for a medal dialog as a Parcelable: owner id, medal id, self and certification
 * flags, image URL, title, two descriptions, a source tag and an icon type. writeToParcel and the
 * Parcel constructor share one fixed field order, so a new field must go at the same position in
 * both. The FROM_ string constants sit alongside the public from field, which, like iconType, can
 * also be set directly without its setter.
 */
package com.huawei.mycenter.bundle.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MedalDialogBean implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor; newArray supplies typed arrays for the
     * framework.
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
    /**
     * This field is public, so reads and writes may bypass getFrom and setFrom.
     */
    public String from;
    public String iconType;

    /**
     * Leaves every string null and both flags false until the setters fill them.
     */
    public MedalDialogBean() {
    }

    /**
     * Reads in the order writeToParcel writes: two strings, two booleans, then six strings.
     */
    protected MedalDialogBean(Parcel in) {
        uid = in.readString();
        medalID = in.readString();
        // Parcel.readBoolean and writeBoolean exist only from API level 29, so these calls need
        // that level at runtime.
        isSelfMedal = in.readBoolean();
        isCertifiedInternal = in.readBoolean();
        medalUrl = in.readString();
        medalTitle = in.readString();
        medalDescription = in.readString();
        medalSubDescription = in.readString();
        from = in.readString();
        iconType = in.readString();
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

    public boolean isCertifiedInternal() {
        return isCertifiedInternal;
    }

    public boolean isSelfMedal() {
        return isSelfMedal;
    }

    public void setCertifiedInternal(boolean b) {
        isCertifiedInternal = b;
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

    public void setSelfMedal(boolean b) {
        isSelfMedal = b;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(medalID);
        // The two booleans are read back at these same positions; putting them elsewhere in the
        // order would misread every later field.
        dest.writeBoolean(isSelfMedal);
        dest.writeBoolean(isCertifiedInternal);
        dest.writeString(medalUrl);
        dest.writeString(medalTitle);
        dest.writeString(medalDescription);
        dest.writeString(medalSubDescription);
        dest.writeString(from);
        dest.writeString(iconType);
    }

    /**
     * Source-retention annotation, discarded at compile time, so it adds no runtime checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface MedalDialogFrom {}

    public static final String FROM_RECOMMEND_FRAGMENT = "CommunityRecommendFragment";
    public static final String FROM_CONCERN_FRAGMENT = "CommunityConcernFragment";
    public static final String FROM_DETAIL_ACTIVITY_POST = "PostDetailActivity";
    /**
     * The trailing space belongs to the value, so any equality check against it must include the
     * space.
     */
    public static final String FROM_DETAIL_ACTIVITY_COMMENT = "PostDetailCommentFragment ";
    public static final String FROM_PERSONAL_OTHER = "CommunityOthersActivity";
    public static final String FROM_PERSONAL_SELF = "CommunityPersonalActivity";
    public static final String FROM_TOPIC_ACTIVITY = "TopicFragment";
    public static final String FROM_MEDAL_ACTIVITY = "medals_page_flow";
}

/*
 * Holds a parcelable link from a source name to a target name, with an enabled flag and a
 * description. writeToParcel and the Parcel constructor use the same field order: source, target,
 * enabled, description. CREATOR rebuilds instances through that constructor, so the two must stay
 * in step.
 */
package com.huawei.ohos.localability.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes the information about ability association relationships.
 */
public class AssociationInfo implements Parcelable {
    public String sourceName = "";

    public String targetName = "";

    public boolean enabled = false;

    public String description = "";

    public AssociationInfo(Parcel parcel) {
        // The read order must match writeToParcel; readBoolean needs API level 29 or above.
        sourceName = parcel.readString();
        targetName = parcel.readString();
        enabled = parcel.readBoolean();
        description = parcel.readString();
    }

    /**
     * Construct a <b>AssociationInfo</b> object with default values of attributes.
     */
    public AssociationInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(sourceName);
        parcel.writeString(targetName);
        parcel.writeBoolean(enabled);
        parcel.writeString(description);
    }

    public static final Parcelable.Creator<AssociationInfo> CREATOR = new Parcelable.Creator<AssociationInfo>() {
        @Override
        public AssociationInfo createFromParcel(Parcel source) {
            return new AssociationInfo(source);
        }

        @Override
        public AssociationInfo[] newArray(int size) {
            // Returns null for a negative size instead of throwing.
            return size >= 0 ? new AssociationInfo[size] : null;
        }
    };
}

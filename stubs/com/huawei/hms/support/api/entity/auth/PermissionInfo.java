package com.huawei.hms.support.api.entity.auth;

/*
 * Stand-in for the HMS Core SDK (PermissionInfo), which no registry serves: one permission that a sign-in
 * asks for, carried in a parcel.
 */

import android.os.Parcel;
import android.os.Parcelable;

public class PermissionInfo implements Parcelable {
    public static final Creator<PermissionInfo> CREATOR = new Creator<PermissionInfo>() {
        @Override
        public PermissionInfo createFromParcel(Parcel source) {
            return new PermissionInfo(source.readString());
        }

        @Override
        public PermissionInfo[] newArray(int size) {
            return new PermissionInfo[size];
        }
    };

    private final String permission;

    public PermissionInfo(String permission) {
        this.permission = permission;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(permission);
    }
}

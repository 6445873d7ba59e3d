package com.huawei.hsl.market.entity;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * Stand-in for a vendor SDK (HslPackageInfo), which no registry serves: the parcelable entry that the HSL
 * package service hands over its binder, carrying the package name.
 */
public class HslPackageInfo implements Parcelable {
    public static final Creator<HslPackageInfo> CREATOR = new Creator<HslPackageInfo>() {
        @Override
        public HslPackageInfo createFromParcel(Parcel in) {
            return new HslPackageInfo(in.readString());
        }

        @Override
        public HslPackageInfo[] newArray(int size) {
            return new HslPackageInfo[size];
        }
    };

    private final String packageName;

    public HslPackageInfo(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
    }
}

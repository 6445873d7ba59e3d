package com.huawei.hsl.market.entity;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * Stand-in for a vendor SDK (HslAppInfo), which no registry serves: the parcelable entry that the HSL
 * package service hands over its binder, carrying the package name.
 */
public class HslAppInfo implements Parcelable {
    public static final Creator<HslAppInfo> CREATOR = new Creator<HslAppInfo>() {
        @Override
        public HslAppInfo createFromParcel(Parcel in) {
            return new HslAppInfo(in.readString());
        }

        @Override
        public HslAppInfo[] newArray(int size) {
            return new HslAppInfo[size];
        }
    };

    private final String packageName;

    public HslAppInfo(String packageName) {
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

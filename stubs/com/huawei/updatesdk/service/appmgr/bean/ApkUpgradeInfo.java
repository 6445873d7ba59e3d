package com.huawei.updatesdk.service.appmgr.bean;

/*
 * Stand-in for the update SDK's ApkUpgradeInfo, which no registry serves: one app's available update.
 */

import android.os.Parcel;
import android.os.Parcelable;

public class ApkUpgradeInfo implements Parcelable {
    public static final Creator<ApkUpgradeInfo> CREATOR = new Creator<ApkUpgradeInfo>() {
        @Override
        public ApkUpgradeInfo createFromParcel(Parcel source) {
            return new ApkUpgradeInfo(source.readString(), source.readString(), source.readInt(), source.readInt(),
                source.readInt());
        }

        @Override
        public ApkUpgradeInfo[] newArray(int size) {
            return new ApkUpgradeInfo[size];
        }
    };

    private final String name;

    private final String packageName;

    private final int versionCode;

    private final int oldVersionCode;

    private final int isCompulsoryUpdate;

    public ApkUpgradeInfo(String name, String packageName, int versionCode, int oldVersionCode,
        int isCompulsoryUpdate) {
        this.name = name;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.oldVersionCode = oldVersionCode;
        this.isCompulsoryUpdate = isCompulsoryUpdate;
    }

    public String getName_() {
        return name;
    }

    public String getPackage_() {
        return packageName;
    }

    public int getVersionCode_() {
        return versionCode;
    }

    public int getOldVersionCode_() {
        return oldVersionCode;
    }

    /** 1 when the update must be installed. */
    public int getIsCompulsoryUpdate_() {
        return isCompulsoryUpdate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(packageName);
        dest.writeInt(versionCode);
        dest.writeInt(oldVersionCode);
        dest.writeInt(isCompulsoryUpdate);
    }
}

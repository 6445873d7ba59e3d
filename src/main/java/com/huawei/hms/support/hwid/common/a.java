package com.huawei.hms.support.hwid.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an ErrorStatus from a parcel.
 */
class a implements Parcelable.Creator<ErrorStatus> {
    @Override
    public ErrorStatus createFromParcel(Parcel parcel) {
        return new ErrorStatus(parcel);
    }

    @Override
    public ErrorStatus[] newArray(int size) {
        return new ErrorStatus[size];
    }
}

/*
 * Carries an error code and a reason string through a Parcel; the Parcel constructor reads an int
 * and then a string, the same order writeToParcel writes them.
 */
package com.huawei.hms.support.hwid.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ErrorStatus implements Parcelable {
    public static final Parcelable.Creator<ErrorStatus> CREATOR = new a();
    int a;
    String b;

    /**
     * Leaves the code at 0 and the reason null.
     */
    public ErrorStatus() {
    }

    public ErrorStatus(int errorCode, String errorReason) {
        this.a = errorCode;
        this.b = errorReason;
    }

    public ErrorStatus(Parcel parcel) {
        this.a = parcel.readInt();
        this.b = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getErrorCode() {
        return this.a;
    }

    public String getErrorReason() {
        return this.b;
    }

    @Override
    public String toString() {
        // Only the code goes into the text, so the reason is left out.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[ErrorCode]:");
        stringBuilder.append(this.a);
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.a);
        parcel.writeString(this.b);
    }
}

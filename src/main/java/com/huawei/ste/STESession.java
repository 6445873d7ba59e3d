/*
 * Parcelable holding only a session id, passed to the native open, close and invoke calls. A new
 * instance starts with id 9999 until the id is read from a parcel.
 */
package com.huawei.ste;

import android.os.Parcel;
import android.os.Parcelable;

public class STESession implements Parcelable {
    public static final Parcelable.Creator<STESession> CREATOR = new Parcelable.Creator<STESession>() {
        @Override // android.os.Parcelable.Creator
        public STESession createFromParcel(Parcel in) {
            return new STESession(in);
        }

        @Override // android.os.Parcelable.Creator
        public STESession[] newArray(int size) {
            return new STESession[size];
        }
    };
    public int sessionId;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public STESession() {
        this.sessionId = 9999;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sessionId);
    }

    /**
     * Refills an existing instance in place, reading the single int written by writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.sessionId = in.readInt();
    }

    public STESession(Parcel in) {
        this.sessionId = in.readInt();
    }
}

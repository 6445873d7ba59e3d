/*
 * Parcelable value parameter for STEOperation: a type code and two ints, valueA and valueB, with
 * no checks on any of them. checkParams compares getType with the slot's type, so a value entry
 * counts only under types 1 to 3.
 */
package com.huawei.ste;

import android.os.Parcel;
import android.os.Parcelable;

public class STEParameterValue implements Parcelable {
    public static final Parcelable.Creator<STEParameterValue> CREATOR = new Parcelable.Creator<STEParameterValue>() {
        @Override // android.os.Parcelable.Creator
        public STEParameterValue createFromParcel(Parcel in) {
            return new STEParameterValue(in);
        }

        @Override // android.os.Parcelable.Creator
        public STEParameterValue[] newArray(int size) {
            return new STEParameterValue[size];
        }
    };
    public int type;
    public int valueA;
    public int valueB;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public STEParameterValue(int type, int valueA, int valueB) {
        this.type = type;
        this.valueA = valueA;
        this.valueB = valueB;
    }

    public int getType() {
        return this.type;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // Written as three ints in the order type, valueA, valueB, which the Parcel constructor
        // reads back in the same order.
        dest.writeInt(this.type);
        dest.writeInt(this.valueA);
        dest.writeInt(this.valueB);
    }

    public STEParameterValue(Parcel in) {
        this.type = in.readInt();
        this.valueA = in.readInt();
        this.valueB = in.readInt();
    }
}

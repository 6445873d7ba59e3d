/*
 * Parcelable memory parameter for STEOperation: a type code, a byte buffer and a size, all public.
 * The size is stored apart from the buffer and never compared with its length, so the non-zero
 * size test in checkParams depends only on the value the caller passes in.
 */
package com.huawei.ste;

import android.os.Parcel;
import android.os.Parcelable;

public class STEParameterMem implements Parcelable {
    public static final Parcelable.Creator<STEParameterMem> CREATOR = new Parcelable.Creator<STEParameterMem>() {
        @Override // android.os.Parcelable.Creator
        public STEParameterMem createFromParcel(Parcel in) {
            return new STEParameterMem(in);
        }

        @Override // android.os.Parcelable.Creator
        public STEParameterMem[] newArray(int size) {
            return new STEParameterMem[size];
        }
    };
    public byte[] buffer;
    public int size;
    public int type;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public STEParameterMem(int type, byte[] buffer, int size) {
        this.type = type;
        this.buffer = buffer;
        this.size = size;
    }

    public int getType() {
        return this.type;
    }

    public byte[] getBuffer() {
        return this.buffer;
    }

    public int getSize() {
        return this.size;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        // When a null buffer was written, createByteArray in the Parcel constructor returns null,
        // so a null buffer survives the round trip.
        dest.writeByteArray(this.buffer);
        dest.writeInt(this.size);
    }

    public STEParameterMem(Parcel in) {
        // Fields are read in the same order they were written (type, buffer, size); changing the
        // order on one side alone misaligns every field after it.
        this.type = in.readInt();
        this.buffer = in.createByteArray();
        this.size = in.readInt();
    }
}

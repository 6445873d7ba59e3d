/*
 * Parcelable bundle of up to four parameters for one command, passed with a session to the native
 * calls. Each slot i has a type taken from paramTypes and its data in either paramsValue[i] or
 * paramsMem[i]; checkParams checks that, for every slot whose type is non-zero, the matching array
 * holds an entry of that same type. Parcelling writes paramTypes and then both arrays, and the
 * Parcel constructor and readFromParcel read them back in that order.
 */
package com.huawei.ste;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.wisesecurity.ucs_credential.d;

public class STEOperation implements Parcelable {
    public static final Parcelable.Creator<STEOperation> CREATOR = new Parcelable.Creator<STEOperation>() {
        @Override // android.os.Parcelable.Creator
        public STEOperation createFromParcel(Parcel in) {
            return new STEOperation(in);
        }

        @Override // android.os.Parcelable.Creator
        public STEOperation[] newArray(int size) {
            return new STEOperation[size];
        }
    };
    public STEParameterValue[] paramsValue = new STEParameterValue[4];
    public STEParameterMem[] paramsMem = new STEParameterMem[4];
    public int paramTypes;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public int checkParams() {
        for (int i = 0; i < 4; i++) {
            // The slot's type is whatever d.a returns for paramTypes and index i.
            int paramType = d.a(this.paramTypes, i);
            if (paramType != 0) {
                // Types 1 to 3 need a value entry, and types 5 to 7 need a memory entry with a
                // non-null buffer and a non-zero size; 0 and any other type, such as 4, skip the
                // check.
                if (paramType == 1 || paramType == 2 || paramType == 3) {
                    STEParameterValue paramValue = this.paramsValue[i];
                    if (paramValue == null || paramValue.getType() != paramType) {
                        // For example, type 2 at slot 0 with paramsValue[0] null returns -16777211
                        // at once, without checking the later slots.
                        return -16777211;
                    }
                } else if (paramType == 5 || paramType == 6 || paramType == 7) {
                    STEParameterMem paramMem = this.paramsMem[i];
                    if (paramMem == null || paramMem.getType() != paramType || this.paramsMem[i].getBuffer() == null || this.paramsMem[i].getSize() == 0) {
                        return -16777211;
                    }
                }
            }
        }
        return 0;
    }

    public STEOperation(Parcel in) {
        this.paramTypes = in.readInt();
        // writeTypedArray stores null elements as markers, so empty slots come back as null
        // entries.
        this.paramsValue = in.createTypedArray(STEParameterValue.CREATOR);
        this.paramsMem = in.createTypedArray(STEParameterMem.CREATOR);
    }

    public void setParamValue(STEParameterValue paramValue, int i) {
        // Indexes of 4 or more are ignored because each array has four slots; the matching getters
        // return null for them.
        if (i >= 4) {
            return;
        }
        this.paramsValue[i] = paramValue;
    }

    public void setParamMem(STEParameterMem paramMem, int i) {
        if (i >= 4) {
            return;
        }
        this.paramsMem[i] = paramMem;
    }

    public STEParameterMem getParamMem(int i) {
        if (i >= 4) {
            return null;
        }
        return this.paramsMem[i];
    }

    public STEParameterValue getParamValue(int i) {
        if (i >= 4) {
            return null;
        }
        return this.paramsValue[i];
    }

    public void setParamTypes(int paramTypes) {
        this.paramTypes = paramTypes;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.paramTypes);
        dest.writeTypedArray(this.paramsValue, flags);
        dest.writeTypedArray(this.paramsMem, flags);
    }

    public void readFromParcel(Parcel in) {
        this.paramTypes = in.readInt();
        this.paramsValue = in.createTypedArray(STEParameterValue.CREATOR);
        this.paramsMem = in.createTypedArray(STEParameterMem.CREATOR);
    }

    public STEOperation() {
        for (int i = 0; i < 4; i++) {
            this.paramsValue[i] = null;
            this.paramsMem[i] = null;
        }
    }
}

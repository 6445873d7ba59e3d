package com.huawei.hmf.orb.aidl.communicate;

/*
 * Stand-in for the service framework SDK (DataBuffer), which no registry serves: only the members that this
 * app calls.
 */

public class DataBuffer {
    public static final int CREATOR = 106;

    public void writeToParcel(android.os.Parcel p0, int p1) {
    }
}

package com.huawei.hmf.orb.aidl.communicate;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * Stand-in for the service framework SDK (DataBuffer), which no registry serves: what crosses the invoke
 * binder, the name of the communicator that handles it and the message as JSON.
 */

public class DataBuffer implements Parcelable {
    public static final Creator<DataBuffer> CREATOR = new Creator<DataBuffer>() {
        @Override
        public DataBuffer createFromParcel(Parcel in) {
            return new DataBuffer(in.readString(), in.readString());
        }

        @Override
        public DataBuffer[] newArray(int size) {
            return new DataBuffer[size];
        }
    };

    public final String uri;

    public final String body;

    public DataBuffer(String uri, String body) {
        this.uri = uri;
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(uri);
        out.writeString(body);
    }
}

package com.huawei.hmf.orb.aidl.impl;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/*
 * Stand-in for the service framework SDK (GetServiceRequest), which no registry serves: a client's request
 * for a service by name, with the intent it sends along.
 */

public class GetServiceRequest implements Parcelable {
    public static final Creator<GetServiceRequest> CREATOR = new Creator<GetServiceRequest>() {
        @Override
        public GetServiceRequest createFromParcel(Parcel in) {
            return new GetServiceRequest(in.readString(), in.readTypedObject(Intent.CREATOR));
        }

        @Override
        public GetServiceRequest[] newArray(int size) {
            return new GetServiceRequest[size];
        }
    };

    public final String serviceName;

    public final Intent intent;

    public GetServiceRequest(String serviceName, Intent intent) {
        this.serviceName = serviceName;
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(serviceName);
        out.writeTypedObject(intent, flags);
    }
}

package com.huawei.mycenter.imagepicker.shareelement.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The data of a shared element: the value that both screens give the shared view as its transition
 * name (an image path or URL), and its size.
 */
public class ShareData implements Parcelable {
    public static final Creator<ShareData> CREATOR = new Creator<ShareData>() {
        @Override
        public ShareData createFromParcel(Parcel in) {
            return new ShareData(in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public ShareData[] newArray(int size) {
            return new ShareData[size];
        }
    };

    public String value;

    public int width;

    public int height;

    public ShareData(String value, int width, int height) {
        this.value = value;
        this.width = width;
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeInt(width);
        dest.writeInt(height);
    }
}

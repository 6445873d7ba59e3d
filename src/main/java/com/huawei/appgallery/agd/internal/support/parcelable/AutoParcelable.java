package com.huawei.appgallery.agd.internal.support.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;

/**
 * Making the AutoParcelable implement Parcelable.
 */
public abstract class AutoParcelable implements Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field layout is decided by ParcelableHelper; the matching read is in
        // AutoCreator.createFromParcel.
        ParcelableHelper.write(this, dest, flags);
    }

    /**
     * Subclass can call this in the Parcelable.Creator implementation.
     *
     * @param <T> Data model type, which extends from AutoParcelable
     */
    public static class AutoCreator<T extends AutoParcelable> implements Creator<T> {
        private final Class<T> type;

        /**
         * The type passed here is the class instantiated on read and the component type of arrays
         * from newArray.
         */
        public AutoCreator(Class<T> type) {
            this.type = type;
        }

        @Override
        public T createFromParcel(Parcel source) {
            return ParcelableHelper.read(this.type, source);
        }

        @SuppressWarnings("unchecked")
        @Override
        public T[] newArray(int size) {
            // Array.newInstance builds an array whose runtime component type is T, so the
            // unchecked cast holds.
            return (T[]) Array.newInstance(type, size);
        }
    }
}

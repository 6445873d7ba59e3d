/*
 * Holds the minimum and maximum number of choices a vote allows, and can be passed through a
 * Parcel or Java serialization. Both counts are nullable Integers. They are written with
 * writeValue and read with readValue in the same order, minimum first, so a missing limit stays
 * null after a round trip.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 投票是否多选实例.
 */
public class MultiSelect implements Parcelable, Serializable {
    public static final Creator<MultiSelect> CREATOR = new Creator<MultiSelect>() {
        @Override
        public MultiSelect createFromParcel(Parcel in) {
            return new MultiSelect(in);
        }

        @Override
        public MultiSelect[] newArray(int size) {
            return new MultiSelect[size];
        }
    };

    /**
     * Keep this value unchanged while the fields stay compatible, so older serialized forms still
     * load.
     */
    private static final long serialVersionUID = 2166113070244157206L;

    /** 投票最小个数. */
    private Integer minVoteCount;

    /** 投票最大个数. */
    private Integer maxVoteCount;

    public MultiSelect() {
    }

    /**
     * Reads minVoteCount before maxVoteCount; swapping the order on either side would swap the
     * limits.
     */
    protected MultiSelect(Parcel in) {
        minVoteCount = (Integer) in.readValue(Integer.class.getClassLoader());
        maxVoteCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getMaxVoteCount() {
        return maxVoteCount;
    }

    public Integer getMinVoteCount() {
        return minVoteCount;
    }

    /**
     * The setters do not compare the two counts, so a maximum below the minimum is stored as
     * given.
     */
    public void setMaxVoteCount(Integer maxVoteCount) {
        this.maxVoteCount = maxVoteCount;
    }

    public void setMinVoteCount(Integer minVoteCount) {
        this.minVoteCount = minVoteCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(minVoteCount);
        dest.writeValue(maxVoteCount);
    }
}

/*
 * Wraps a list of OptionContent so it can travel both by Java serialization and by Android Parcel.
 * writeToParcel writes the list, and the Parcel constructor, reached through CREATOR, reads it
 * back.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * VoteContent
 *
 */
public class VoteContent implements Parcelable, Serializable {
    private static final long serialVersionUID = 6620753570609428153L;

    /**
     * Android rebuilds Parcelable objects through this public static CREATOR field.
     */
    public static final Creator<VoteContent> CREATOR = new Creator<VoteContent>() {
        @Override
        public VoteContent createFromParcel(Parcel in) {
            return new VoteContent(in);
        }

        @Override
        public VoteContent[] newArray(int size) {
            return new VoteContent[size];
        }
    };

    private List<OptionContent> optionContentList;

    public VoteContent() {
    }

    protected VoteContent(Parcel in) {
        // A fresh list is filled in place, so after unparceling the field is non-null, unlike
        // after the no-argument constructor.
        optionContentList = new ArrayList<>();
        in.readList(optionContentList, OptionContent.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added must be written here and read back in the Parcel constructor in the same
        // order.
        dest.writeList(optionContentList);
    }

    public List<OptionContent> getOptionContentList() {
        return optionContentList;
    }

    public void setOptionContentList(List<OptionContent> optionContentList) {
        this.optionContentList = optionContentList;
    }

}

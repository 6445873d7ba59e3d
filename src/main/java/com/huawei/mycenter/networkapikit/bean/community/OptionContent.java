/*
 * Holds a vote option's title, description and image list, and can be sent through a Parcel or
 * Java serialization. writeToParcel writes the title, the description and then the list, and the
 * Parcel constructor reads them back in that order. Image is Serializable but not Parcelable, so
 * each list entry goes through Parcel's generic value path as a serialized object.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 投票选项内容实例.
 */
public class OptionContent implements Parcelable, Serializable {
    public static final Creator<OptionContent> CREATOR = new Creator<OptionContent>() {
        @Override
        public OptionContent createFromParcel(Parcel in) {
            return new OptionContent(in);
        }

        @Override
        public OptionContent[] newArray(int size) {
            return new OptionContent[size];
        }
    };

    /**
     * A fixed value here keeps serialized options readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 5887895402196065274L;

    /** 选项标题. */
    private String title;

    /** 选项描述. */
    private String description;

    /** 选项图片列表. */
    private List<Image> imageList;

    public OptionContent() {
    }

    protected OptionContent(Parcel in) {
        title = in.readString();
        description = in.readString();
        // The list is created before readList fills it, so imageList is never null after a round
        // trip; a null list written on the other side comes back empty.
        imageList = new ArrayList<>();
        in.readList(imageList, Image.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDescription() {
        return description;
    }

    public List<Image> getImageList() {
        return imageList;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        // writeList stores a length and then each element through writeValue, so every Image must
        // stay serializable for this to work.
        dest.writeList(imageList);
    }
}

/*
 * Wraps a circle's profile, two string maps of extension data and a sort weight, and flattens them
 * into an Android Parcel. writeToParcel and the Parcel constructor form a pair that must stay in
 * step: the profile goes first as a Java-serialized object, then each map as a count followed by
 * key/value strings, then the sort weight. CREATOR is how Parcel rebuilds an instance through that
 * constructor, and isJoined takes its answer from the profile.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 圈子对象信息
 */
public class Circle implements Parcelable {
    public static final Creator<Circle> CREATOR = new Creator<Circle>() {
        @Override
        public Circle createFromParcel(Parcel in) {
            return new Circle(in);
        }

        @Override
        public Circle[] newArray(int size) {
            return new Circle[size];
        }
    };
    private Map<String, String> circleExtensions;
    private Map<String, String> extensions;

    /**
     * 圈子的权重
     */
    private int sorting;

    private CircleProfile profile;

    public Circle() {
    }

    protected Circle(Parcel in) {
        // Read order must match writeToParcel exactly; the profile round-trips through Java
        // serialization, so CircleProfile's serialVersionUID governs this step.
        profile = (CircleProfile) in.readSerializable();
        int extensionsSize = in.readInt();
        extensions = new HashMap<>();
        for (int i = 0; i < extensionsSize; i++) {
            String key = in.readString();
            // Reading stops at the first null or empty key; that entry and any left after it are
            // not added to the map.
            if (TextUtils.isEmpty(key)) {
                break;
            }

            String value = in.readString();
            extensions.put(key, value);
        }

        int extSize = in.readInt();
        circleExtensions = new HashMap<>(extSize);
        for (int i = 0; i < extSize; i++) {
            String key = in.readString();
            if (TextUtils.isEmpty(key)) {
                break;
            }

            String value = in.readString();
            circleExtensions.put(key, value);
        }

        sorting = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 获取圈子额外的自定义数据
     *
     * @return 自定义数据 Map 集合
     */
    public Map<String, String> getCircleExtensions() {
        return circleExtensions;
    }

    /**
     * 获取开发者扩展信息
     *
     * @return 开发者扩展信息数据 Map 集合
     */
    public Map<String, String> getExtensions() {
        return extensions;
    }

    /**
     * 获取社区信息实体对象
     *
     * @return 社区信息实体对象
     */
    public CircleProfile getProfile() {
        return profile;
    }

    public int getSorting() {
        return sorting;
    }

    /**
     * 当前用户是否已加入该圈子
     *
     * @return boolean
     */
    public boolean isJoined() {
        // A missing profile counts as not joined; otherwise only a joinStatus of exactly 1 yields
        // true.
        return profile != null && profile.isJoined();
    }

    public void setCircleExtensions(Map<String, String> circleExtensions) {
        this.circleExtensions = circleExtensions;
    }

    public void setExtensions(Map<String, String> extensions) {
        this.extensions = extensions;
    }

    public void setProfile(CircleProfile profile) {
        this.profile = profile;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(profile);
        // A null map is written as size 0 with no entries, so the reader builds an empty HashMap;
        // e.g. extensions = null comes back as {}.
        if (extensions != null) {
            dest.writeInt(extensions.size());
            for (Map.Entry<String, String> item : extensions.entrySet()) {
                dest.writeString(item.getKey());
                dest.writeString(item.getValue());
            }
        } else {
            dest.writeInt(0);
        }
        if (circleExtensions != null) {
            dest.writeInt(circleExtensions.size());
            for (Map.Entry<String, String> item : circleExtensions.entrySet()) {
                dest.writeString(item.getKey());
                dest.writeString(item.getValue());
            }
        } else {
            dest.writeInt(0);
        }
        // Written last, so it is read last; a new field has to be added at the same position on
        // both sides.
        dest.writeInt(sorting);
    }
}

/*
 * Holds the fields for creating a vote and carries them between Android components through a
 * Parcel. It can also be sent through Java serialization. writeToParcel and the Parcel constructor
 * must keep the same field order: title, description, type, voteContent, anonymous, multiSelect
 * and expireTime, then a count followed by key and value pairs for extensions. voteContent and
 * multiSelect are written as nested Parcelables, so their own write and read code runs inside this
 * class's. CREATOR is the entry point Android uses to rebuild an instance from a Parcel.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 创建投票实例.
 */
public class CreateVoteInfo implements Parcelable, Serializable {
    public static final String VOTET_YPE = "voteType";
    /**
     * Android looks up this public static field to unparcel the type; newArray lets it build typed
     * arrays of the class.
     */
    public static final Creator<CreateVoteInfo> CREATOR = new Creator<CreateVoteInfo>() {
        @Override
        public CreateVoteInfo createFromParcel(Parcel in) {
            return new CreateVoteInfo(in);
        }

        @Override
        public CreateVoteInfo[] newArray(int size) {
            return new CreateVoteInfo[size];
        }
    };

    /**
     * A fixed serialVersionUID lets Java serialization accept streams from any build with the same
     * value, so change it only when the fields change in an incompatible way.
     */
    private static final long serialVersionUID = 240397909465167405L;

    /** 帖子标题. */
    private String title;

    /** 投票描述. */
    private String description;

    /** 投票类型. */
    private Integer type;

    /** 投票内容. */
    private VoteContent voteContent;

    /** 是否匿名投票. */
    private Integer anonymous;

    /** 是否多选. */
    private MultiSelect multiSelect;

    /** 投票过期时间. */
    private String expireTime;

    /** 扩展信息. */
    private Map<String, String> extensions;

    public CreateVoteInfo() {
    }

    protected CreateVoteInfo(Parcel in) {
        title = in.readString();
        description = in.readString();
        // readValue is used for the Integer fields so that a null written by writeValue comes back
        // as null rather than 0.
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        voteContent = in.readParcelable(VoteContent.class.getClassLoader());
        anonymous = (Integer) in.readValue(Integer.class.getClassLoader());
        multiSelect = in.readParcelable(MultiSelect.class.getClassLoader());
        expireTime = in.readString();
        // A null map is written as count 0, so after a round trip extensions is an empty HashMap
        // and never null.
        int extensionsCount = in.readInt();
        extensions = new HashMap<>();
        for (int i = 0; i < extensionsCount; i++) {
            String key = in.readString();
            // A null or empty key ends reading early without consuming its value. If the first key
            // written is empty, the map comes back empty even when later pairs were written.
            if (TextUtils.isEmpty(key)) {
                break;
            }
            String value = in.readString();
            extensions.put(key, value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getAnonymous() {
        return anonymous;
    }

    public String getDescription() {
        return description;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public Map<String, String> getExtensions() {
        return extensions;
    }

    public MultiSelect getMultiSelect() {
        return multiSelect;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public VoteContent getVoteContent() {
        return voteContent;
    }

    public void setAnonymous(Integer anonymous) {
        this.anonymous = anonymous;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setExtensions(Map<String, String> extensions) {
        this.extensions = extensions;
    }

    public void setMultiSelect(MultiSelect multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVoteContent(VoteContent voteContent) {
        this.voteContent = voteContent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here has a matching read in the Parcel constructor, so adding or moving a
        // field means changing both places in the same order.
        dest.writeString(title);
        dest.writeString(description);
        dest.writeValue(type);
        dest.writeParcelable(voteContent, flags);
        dest.writeValue(anonymous);
        dest.writeParcelable(multiSelect, flags);
        dest.writeString(expireTime);
        // Writing 0 keeps the reader's loop from running. For the map {"a": "1", "b": "2"}, the
        // parcel instead gets 2, then each key followed by its value, in the map's iteration
        // order.
        if (extensions == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(extensions.size());
        for (Map.Entry<String, String> entry : extensions.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }
}

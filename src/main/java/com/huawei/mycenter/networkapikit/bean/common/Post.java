/*
 * Holds one post as a profile, a comment list, user grade info and two int values, and moves
 * between components as an Android Parcelable while also being Java Serializable. The profile goes
 * into the parcel as one serialized object and the comments as a parcel list. writeToParcel and
 * the Parcel constructor must therefore agree on field order. getPostUserID reaches through the
 * profile to its user.
 */
package com.huawei.mycenter.networkapikit.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Post implements Serializable, Parcelable {
    /**
     * Changing this value makes Post streams serialized earlier fail to read back with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2117588644837968858L;

    private PostProfile profile;

    private List<Comment> commentList;

    private UserGradeInfo userGradeInfo;

    private int sorting;

    private int commentFlag;

    /**
     * Android looks up this public static field by name to rebuild a Post from a parcel, and it
     * forwards to the protected constructor.
     */
    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel source) {
            return new Post(source);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };

    public Post() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A parcel stores no field names,
     * so reordering either side shifts every later value.
     */
    protected Post(Parcel in) {
        profile = (PostProfile) in.readSerializable();
        // readList appends into an existing list, so one is created first. A null list that was
        // written out comes back here as an empty list.
        commentList = new ArrayList<>();
        in.readList(commentList, Comment.class.getClassLoader());
        sorting = in.readInt();
        commentFlag = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCommentFlag() {
        return commentFlag;
    }

    public List<Comment> getCommentList() {
        return commentList;
    }

    /**
     * Returns null instead of throwing when no profile is set; otherwise the profile's own
     * null-safe lookup decides the result.
     */
    public String getPostUserID() {
        return profile != null ? profile.getPostUserID() : null;
    }

    public PostProfile getProfile() {
        return profile;
    }

    public int getSorting() {
        return sorting;
    }

    public UserGradeInfo getUserGradeInfo() {
        return userGradeInfo;
    }

    public void setCommentFlag(int commentFlag) {
        this.commentFlag = commentFlag;
    }

    public void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }

    public void setProfile(PostProfile profile) {
        this.profile = profile;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }

    public void setUserGradeInfo(UserGradeInfo userGradeInfo) {
        this.userGradeInfo = userGradeInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole profile graph is serialized. Each object it reaches must be Serializable, or
        // the write throws.
        dest.writeSerializable(profile);
        dest.writeList(commentList);
        dest.writeInt(sorting);
        dest.writeInt(commentFlag);
    }
}

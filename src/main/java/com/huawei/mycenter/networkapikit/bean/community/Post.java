/*
 * Bundles a PostProfile with its comment list, a sorting value, a comment flag and a
 * UserGradeInfo, and makes the bundle both Serializable and Parcelable. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order: profile, comment list,
 * sorting, then commentFlag. userGradeInfo is not part of that layout, so a copy read back from a
 * Parcel has it null.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 帖子实体类
 */
public class Post implements Serializable, Parcelable {

    /**
     * commentFlag starts at 0, which equals FLAG_ALLOW_COMMENT, until setCommentFlag changes it.
     */
    public static final int FLAG_ALLOW_COMMENT = 0;
    public static final int FLAG_DISALLOW_COMMENT = 1;

    private static final long serialVersionUID = -2117588644837968858L;
    private PostProfile profile;
    private List<Comment> commentList;
    private int sorting;
    private int commentFlag;
    private UserGradeInfo userGradeInfo;

    public Post() {

    }

    protected Post(Parcel in) {
        // The profile travels by Java serialization, so PostProfile and every object it references
        // must be Serializable, or writing to the Parcel fails at runtime.
        profile = (PostProfile) in.readSerializable();
        // A new list is always created and readList adds into it, so commentList is never null
        // after unparceling.
        commentList = new ArrayList();
        in.readList(commentList, Comment.class.getClassLoader());
        sorting = in.readInt();
        commentFlag = in.readInt();
    }

    public static final Parcelable.Creator<Post> CREATOR = new Parcelable.Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel in) {
            return new Post(in);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };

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
     * Returns null when no profile is set; otherwise it delegates to the profile, which in turn
     * reads the user ID from its user object.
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
        dest.writeSerializable(profile);
        dest.writeList(commentList);
        dest.writeInt(sorting);
        dest.writeInt(commentFlag);
    }

}

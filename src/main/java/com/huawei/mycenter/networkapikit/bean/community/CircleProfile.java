/*
 * Describes one circle's profile (identifiers, display text, images, counters, timestamps, a join
 * flag, hot post tags and a JSON extension string) and supports both Java serialization and
 * Android Parcel transport. writeToParcel and the Parcel constructor must list the same 23 values
 * in the same order and with the same read/write kinds, because a Parcel carries no field names.
 * Join state is a single int that isJoined, joined and unjoin read and set, and obtainExtension
 * turns the stored extensions text into a map on demand.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import unnamed.RemoteFieldName;
import unnamed.JsonException;
import unnamed.JsonParser;
import unnamed.MyCenterLog;

/**
 * 社区信息实体类
 */
public class CircleProfile implements Serializable, Parcelable {
    /**
     * Only 1 counts as joined; isJoined treats every other value, not just 0, as not joined, e.g.
     * joinStatus 2 gives false.
     */
    public static final int JOIN_STATUS = 1;
    public static final int UNJOIN_STATUS = 0;
    /**
     * Used by Parcel to rebuild instances through the protected Parcel constructor.
     */
    public static final Creator<CircleProfile> CREATOR = new Creator<CircleProfile>() {
        @Override
        public CircleProfile createFromParcel(Parcel in) {
            return new CircleProfile(in);
        }

        @Override
        public CircleProfile[] newArray(int size) {
            return new CircleProfile[size];
        }
    };
    /**
     * Fixed serialization version; Circle writes its profile with writeSerializable, and changing
     * this value makes data serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -6261881503828762985L;
    /**
     * 社区唯一标识
     */
    @RemoteFieldName(name = "circleID")
    private String circleId;
    /**
     * 应用标识
     */
    private String appID;

    /**
     * 圈子信息 hash
     */
    private String hc;
    /**
     * 圈子接入方的项目ID
     */
    private String projectID;

    /**
     * 圈子场景
     */
    private String scenes;

    /**
     * 圈子类型
     */
    private String type;

    /**
     * 圈子标签
     */
    private String tags;

    // 社区状态
    private int status;

    /**
     * 圈子昵称
     */
    private String name;

    /**
     * title has no checks; like the other text fields it may be null, and writeString/readString
     * carry a null string through as null.
     */
    private String title;

    /**
     * 圈子头图
     */
    @RemoteFieldName(name = "imgURL")
    private String imgUrl;

    /**
     * 圈子图标
     */
    private String iconURL;

    /**
     * IM系统的群组ID
     */
    private String groupID;

    /**
     * 成员数
     */
    private int membersCount;

    /**
     * 内容数
     */
    private int contentsCount;

    /**
     * Timestamps are kept as the strings received; no parsing or format check happens here.
     */
    private String createTime;

    private String updateTime;

    private String ownerID;

    private int likesCount;

    /**
     * 转发数
     */
    private int sharesCount;

    /**
     * Raw JSON text, parsed only when obtainExtension is called; setExtensions does not validate
     * it.
     */
    private String extensions;

    /**
     * Round-trips through writeStringList and createStringArrayList, so a null list comes back
     * null and an empty list comes back empty.
     */
    private List<String> hotPostTagList;

    /**
     * Int join flag shared by isJoined, joined, unjoin and its getter and setter; setJoinStatus
     * accepts any int.
     */
    private int joinStatus;

    public CircleProfile() {
    }

    protected CircleProfile(Parcel in) {
        circleId = in.readString();
        appID = in.readString();
        hc = in.readString();
        projectID = in.readString();
        scenes = in.readString();
        type = in.readString();
        tags = in.readString();
        status = in.readInt();
        name = in.readString();
        title = in.readString();
        imgUrl = in.readString();
        iconURL = in.readString();
        groupID = in.readString();
        membersCount = in.readInt();
        contentsCount = in.readInt();
        createTime = in.readString();
        updateTime = in.readString();
        ownerID = in.readString();
        likesCount = in.readInt();
        sharesCount = in.readInt();
        // joinStatus sits after the four counters and before the tag list, matching writeToParcel.
        joinStatus = in.readInt();
        hotPostTagList = in.createStringArrayList();
        // extensions is the last value in the Parcel, so any field appended after it must also be
        // written after writeString(extensions).
        extensions = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 获取应用标识
     *
     * @return APP ID
     */
    public String getAppID() {
        return appID;
    }

    /**
     * 获取社区唯一标识
     *
     * @return 返回社区ID
     */
    public String getCircleId() {
        return circleId;
    }

    /**
     * 获取内容数
     *
     * @return 内容数
     */
    public int getContentsCount() {
        return contentsCount;
    }

    /**
     * 获取圈子创建时间
     *
     * @return 圈子创建时间
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * 获取开发者扩展信息
     *
     * @return 开发者扩展信息
     */
    public String getExtensions() {
        return extensions;
    }

    /**
     * 获取圈子IM群组的id
     *
     * @return IM群组的id
     */
    public String getGroupID() {
        return groupID;
    }

    /**
     * 获取圈子 hash
     *
     * @return 圈子 hash
     */
    public String getHc() {
        return hc;
    }

    /**
     * 获取社区热门发帖标签
     *
     * @return 社区热门发帖标签列表
     */
    public List<String> getHotPostTagList() {
        return hotPostTagList;
    }

    /**
     * 获取圈子图标
     *
     * @return 圈子图标
     */
    public String getIconURL() {
        return iconURL;
    }

    /**
     * 获取圈子头图
     *
     * @return 圈子头图
     */
    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * 获取圈子加入状态 0: 未加入 1:已加入
     *
     * @return 0: 未加入 1:已加入
     */
    public int getJoinStatus() {
        return joinStatus;
    }

    /**
     * 获取点赞数
     *
     * @return 返回点赞
     */
    public int getLikesCount() {
        return likesCount;
    }

    /**
     * 获取成员数
     *
     * @return 成员数
     */
    public int getMembersCount() {
        return membersCount;
    }

    /**
     * 获取圈子昵称
     *
     * @return 圈子昵称
     */
    public String getName() {
        return name;
    }

    /**
     * 获取圈子创建者id
     *
     * @return 圈子创建者id
     */
    public String getOwnerID() {
        return ownerID;
    }

    /**
     * 获取圈子接入项目id
     *
     * @return 接入项目id
     */
    public String getProjectID() {
        return projectID;
    }

    /**
     * 获取圈子接入场景
     *
     * @return 接入场景
     */
    public String getScenes() {
        return scenes;
    }

    /**
     * 获取圈子转发数
     *
     * @return 圈子转发数
     */
    public int getSharesCount() {
        return sharesCount;
    }

    /**
     * 获取状态
     *
     * @return 状态
     */
    public int getStatus() {
        return status;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 获取圈子类型
     *
     * @return 圈子类型
     */
    public String getType() {
        return type;
    }

    /**
     * 获取圈子更新时间
     *
     * @return 圈子更新时间
     */
    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * 当前用户是否已加入该圈子
     *
     * @return boolean
     */
    public boolean isJoined() {
        return this.joinStatus == JOIN_STATUS;
    }

    /**
     * 标示为已加入圈子
     */
    public void joined() {
        // joined and unjoin only change this local flag; no call is made from here.
        joinStatus = JOIN_STATUS;
    }

    /**
     * 将扩展信息解析为 Map
     *
     * @return 扩展数据，为空或解析失败时返回 null
     */
    public Map<String, String> obtainExtension() {
        // Starts as null so every early return and a caught parse error both yield null.
        Map<String, String> extensionMap = null;
        // Short-circuits null, "" and the exact text "[]" to null; text such as " []" with spaces,
        // or "{}", goes on to the parser.
        if (TextUtils.isEmpty(extensions) || TextUtils.equals("[]", extensions)) {
            return extensionMap;
        }

        // Each call parses the text anew and the map is not cached, so changing the returned map
        // does not alter extensions.
        try {
            // The cast through Map<?, ?> is unchecked: whatever value types the parser produces
            // stay in the map as they are.
            extensionMap = (Map<String, String>) (Map<?, ?>) JsonParser.parseObject(extensions);
        } catch (JsonException e) {
            // Only JsonException is caught here, and the method then returns null.
            MyCenterLog.error("CircleProfile", "JSONException：String extensions to Map<String, String> type is error!",
                    false);
        }
        return extensionMap;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setContentsCount(int contentsCount) {
        this.contentsCount = contentsCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public void setHotPostTagList(List<String> hotPostTagList) {
        this.hotPostTagList = hotPostTagList;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public void setMembersCount(int membersCount) {
        this.membersCount = membersCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerID(String ownerID) {
        this.ownerID = ownerID;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    public void setScenes(String scenes) {
        this.scenes = scenes;
    }

    public void setSharesCount(int sharesCount) {
        this.sharesCount = sharesCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * 标示为未加入圈子
     */
    public void unjoin() {
        // Sets 0, the same value a never-set profile already has.
        joinStatus = UNJOIN_STATUS;
    }

    /**
     * Writes in the same order the Parcel constructor reads; a new field needs the same position
     * on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(circleId);
        dest.writeString(appID);
        dest.writeString(hc);
        dest.writeString(projectID);
        dest.writeString(scenes);
        dest.writeString(type);
        dest.writeString(tags);
        dest.writeInt(status);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(imgUrl);
        dest.writeString(iconURL);
        dest.writeString(groupID);
        dest.writeInt(membersCount);
        dest.writeInt(contentsCount);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(ownerID);
        dest.writeInt(likesCount);
        dest.writeInt(sharesCount);
        dest.writeInt(joinStatus);
        dest.writeStringList(hotPostTagList);
        dest.writeString(extensions);
    }
}

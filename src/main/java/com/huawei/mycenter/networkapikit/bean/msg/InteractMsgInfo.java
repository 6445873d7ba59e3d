/*
 * Holds one interaction message: its type, ID and time, a user's avatar, ID, nickname and grade
 * badge, an active UID, a follow status, an action type and an extension payload. The payload
 * arrives as a JSON string in msgExtensionInfo. Its setter stores the text and parses it through
 * JsonUtil into a MsgExtensionInfo held in msgExtension. The two extension fields stay consistent
 * only when the string setter is used, because setMsgExtension changes the object alone.
 */
package com.huawei.mycenter.networkapikit.bean.msg;

import com.huawei.mycenter.networkapikit.bean.common.UserGradeInfo;
import com.huawei.mycenter.util.JsonUtil;

import unnamed.RemoteFieldName;

public class InteractMsgInfo {

    /**
     * Constants for msgStatus values; nothing in this class compares against them, so callers
     * check getMsgStatus() themselves. An unset msgStatus is 0, which equals FOLLOW_EACH_OTHER.
     */
    public static final int FOLLOW_EACH_OTHER = 0;  //互相关注
    public static final int FOLLOWED = 1;   //我已关注

    /**
     * 消息类型
     */
    @RemoteFieldName(name = "msgType")
    private int msgType;
    /**
     * 消息ID
     */
    @RemoteFieldName(name = "msgID")
    private String msgID;
    /**
     * 消息产生时间
     */
    @RemoteFieldName(name = "time")
    private String msgTime;
    /**
     * 用户头像
     */
    @RemoteFieldName(name = "avatar")
    private String msgAvatar;
    /**
     * 用户ID
     */
    @RemoteFieldName(name = "userID")
    private String msgUserID;
    /**
     * 用户昵称
     */
    @RemoteFieldName(name = "nickName")
    private String msgNickName;
    /**
     * 用户等级角标信息
     */
    @RemoteFieldName(name = "userGradeInfo")
    private UserGradeInfo msgUserGradeInfo;

    /**
     * activeUID is only stored and returned; no logic here relates it to msgUserID.
     */
    @RemoteFieldName(name = "activeUID")
    private String msgActiveUID;

    @RemoteFieldName(name = "status")
    private int msgStatus;  //status = 0表示互相关注，status = 1为我已关注

    /**
     * 扩展字段信息，JSON字符串，设置时解析为msgExtension
     */
    @RemoteFieldName(name = "extensionInfo")
    private String msgExtensionInfo;

    /**
     * 解析后的扩展字段信息，不参与序列化
     */
    @RemoteFieldName(serialize = false)
    private MsgExtensionInfo msgExtension;

    /**
     * 操作状态类型
     */
    @RemoteFieldName(name = "actionType")
    private int msgActionType;

    public int getMsgActionType() {
        return msgActionType;
    }

    public String getMsgActiveUID() {
        return msgActiveUID;
    }

    public String getMsgAvatar() {
        return msgAvatar;
    }

    public MsgExtensionInfo getMsgExtension() {
        return msgExtension;
    }

    public String getMsgExtensionInfo() {
        return msgExtensionInfo;
    }


    public String getMsgID() {
        return msgID;
    }

    public String getMsgNickName() {
        return msgNickName;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public int getMsgType() {
        return msgType;
    }

    public UserGradeInfo getMsgUserGradeInfo() {
        return msgUserGradeInfo;
    }

    public String getMsgUserID() {
        return msgUserID;
    }

    public void setMsgActionType(int msgActionType) {
        this.msgActionType = msgActionType;
    }

    public void setMsgActiveUID(String msgActiveUID) {
        this.msgActiveUID = msgActiveUID;
    }

    public void setMsgAvatar(String msgAvatar) {
        this.msgAvatar = msgAvatar;
    }

    /**
     * Sets only the parsed object and leaves msgExtensionInfo untouched, so after this call the
     * string and the object may no longer match.
     */
    public void setMsgExtension(MsgExtensionInfo msgExtension) {
        this.msgExtension = msgExtension;
    }

    /**
     * Overwrites msgExtension on every call with whatever JsonUtil.parseObjectAs returns for this
     * string, including for null or unparsable input. An earlier parsed value therefore never
     * outlives a new string.
     */
    public void setMsgExtensionInfo(String msgExtensionInfo) {
        this.msgExtensionInfo = msgExtensionInfo;
        this.setMsgExtension(JsonUtil.parseObjectAs(msgExtensionInfo, MsgExtensionInfo.class));
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public void setMsgNickName(String msgNickName) {
        this.msgNickName = msgNickName;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setMsgUserGradeInfo(UserGradeInfo msgUserGradeInfo) {
        this.msgUserGradeInfo = msgUserGradeInfo;
    }

    public void setMsgUserID(String msgUserID) {
        this.msgUserID = msgUserID;
    }

}

/*
 * Pairs an IM conversation with the user info for the same person, so one object can supply both
 * the conversation and the avatar and name data. Either part may be null, and the ID getters fall
 * back to whichever part is present. The two comparison methods match against this item's
 * conversation by user ID.
 */
package com.huawei.mycenter.message.bean;

import com.huawei.mycenter.util.StringParseUtil;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hms.support.api.im.result.ConversationItem;
import com.huawei.mycenter.accountkit.bean.IMUserInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * IMConversationItem、IMUserInfo 组装成同一个对象 为了获取头像和名称 Adapter只需要获取此类型
 */
public class ImConversationItem {
    private ConversationItem conversationItem;
    private IMUserInfo imUserInfo;

    public ImConversationItem() {

    }

    public ImConversationItem(ConversationItem conversationItem, IMUserInfo imUserInfo) {
        this.conversationItem = conversationItem;
        this.imUserInfo = imUserInfo;
    }

    public ConversationItem getConversationItem() {
        return conversationItem;
    }

    public IMUserInfo getImUserInfo() {
        return imUserInfo;
    }

    /**
     * 获取手机会话 MID（数字）
     *
     * @return 可空 Long 对象
     */
    @Nullable
    public Long getUserIdLong() {
        // Prefers the conversation's numeric ID. Only without a conversation is the user info's
        // string ID parsed, with null as the parse fallback; with neither part the result is null.
        AppMethodBeat.i(14030);
        Long userId = null;
        if (conversationItem != null) {
            userId = conversationItem.getUserId();
        } else {
            if (imUserInfo == null) {
                AppMethodBeat.o(14030);
                return null;
            }
            userId = StringParseUtil.parseLongObject(imUserInfo.getUserID(), null);
        }
        AppMethodBeat.o(14030);
        return userId;
    }

    /**
     * 获取手机会话 MID（字符串表现形式）
     *
     * @return MID
     */
    @Nullable
    public String getUserIdStr() {
        // Works in the opposite order to getUserIdLong: the user info's string ID wins, and the
        // conversation ID is turned into text only when no user info is set. The two getters can
        // therefore disagree when both parts hold different IDs.
        AppMethodBeat.i(14029);
        String userIdStr = null;
        if (imUserInfo != null) {
            userIdStr = imUserInfo.getUserID();
        } else if (conversationItem != null) {
            Long uid = conversationItem.getUserId();
            if (uid != null) {
                userIdStr = Long.toString(uid);
            }
        }
        AppMethodBeat.o(14029);
        return userIdStr;
    }

    public boolean hasUserInfo() {
        return imUserInfo != null;
    }

    public boolean isConversationItemIdEquals(ConversationItem item) {
        AppMethodBeat.i(14031);
        boolean isEquals = false;
        // Returns false when either side or either ID is null. Long.equals compares values, not
        // references.
        if (conversationItem != null && item != null) {
            Long mid = this.conversationItem.getUserId();
            Long anotherMid = item.getUserId();
            if (mid != null && anotherMid != null) {
                isEquals = mid.equals(anotherMid);
            }
        }
        AppMethodBeat.o(14031);
        return isEquals;
    }

    public boolean isConversationItemIdEquals(IMUserInfo info) {
        AppMethodBeat.i(14032);
        boolean isEquals = false;
        if (conversationItem != null && info != null) {
            // String.valueOf turns a null conversation ID into the text "null". TextUtils.equals
            // compares the strings, so ID 42 matches a user info whose ID is "42".
            isEquals = TextUtils.equals(String.valueOf(conversationItem.getUserId()), info.getUserID());
        }
        AppMethodBeat.o(14032);
        return isEquals;
    }

    public void setConversationItem(ConversationItem conversationItem) {
        this.conversationItem = conversationItem;
    }

    public void setImUserInfo(IMUserInfo imUserInfo) {
        this.imUserInfo = imUserInfo;
    }
}

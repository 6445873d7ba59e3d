package com.huawei.hms.support.api.module.entity;

/*
 * Stand-in for the HMS IM kit's chat partner, which no registry serves: user id, nick name and avatar, as
 * the kit's JSON (userId, nickName, avatar).
 */

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final Long userId;

    private final String nickName;

    private final String avatar;

    public UserInfo(Long userId, String nickName, String avatar) {
        this.userId = userId;
        this.nickName = nickName;
        this.avatar = avatar;
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId);
            json.put("nickName", nickName);
            json.put("avatar", avatar);
        } catch (JSONException e) {
            return new JSONObject();
        }
        return json;
    }
}

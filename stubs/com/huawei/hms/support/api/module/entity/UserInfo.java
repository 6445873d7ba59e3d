package com.huawei.hms.support.api.module.entity;

/*
 * Stand-in for the HMS Core SDK (UserInfo), which no registry serves: only the members that this app calls.
 */
public class UserInfo {
    public UserInfo(Long p0, String p1, String p2) {
    }

    public org.json.JSONObject toJSONObject() {
        return null;
    }
}

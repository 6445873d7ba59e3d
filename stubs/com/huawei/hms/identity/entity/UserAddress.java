package com.huawei.hms.identity.entity;

/*
 * Stand-in for the HMS Core SDK (UserAddress), which no registry serves: only the members that this app calls.
 */
public class UserAddress {
    public static com.huawei.hms.identity.entity.UserAddress parseIntent(android.content.Intent p0) {
        return null;
    }
}

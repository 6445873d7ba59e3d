package com.huawei.hms.support.api.sns;

/*
 * Stand-in for the HMS Core SDK (HuaweiSns), which no registry serves: only the members that this app calls.
 */
public class HuaweiSns {
    public static final int SCOPE_SNS_READ = 441;

    public static final int SCOPE_SNS_FRIENDS_ACCOUNT = 661;
}

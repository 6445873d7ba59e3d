package com.huawei.hms.support.api.sns;

/*
 * Stand-in for the HMS SNS kit's scopes, which no registry serves: the scopes a sign-in asks for to read
 * the user's social data.
 */

import com.huawei.hms.support.api.entity.auth.Scope;

public final class HuaweiSns {
    public static final Scope SCOPE_SNS_READ = new Scope("hms.scope.sns.read");

    public static final Scope SCOPE_SNS_FRIENDS_ACCOUNT = new Scope("hms.scope.sns.friends_account");

    private HuaweiSns() {
    }
}

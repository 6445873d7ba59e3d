package com.huawei.hms.support.hwid;

import com.huawei.hms.support.api.entity.auth.Scope;

/*
 * Stand-in for the HMS Core SDK's account API constants, which no registry serves: only the member
 * that this app calls.
 */
public final class HuaweiIdAuthAPIManager {
    public static final Scope HUAWEIID_BASE_SCOPE = new Scope("https://www.huawei.com/auth/account/base.profile");

    private HuaweiIdAuthAPIManager() {
    }
}

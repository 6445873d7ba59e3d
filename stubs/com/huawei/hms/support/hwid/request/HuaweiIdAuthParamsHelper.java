package com.huawei.hms.support.hwid.request;

/*
 * Stand-in for the HMS account kit's sign-in parameter builder, which no registry serves.
 */

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.ArrayList;
import java.util.List;

public class HuaweiIdAuthParamsHelper {
    private boolean uid;

    private boolean accessToken;

    private final List<Scope> scopes = new ArrayList<>();

    public HuaweiIdAuthParamsHelper(HuaweiIdAuthParams base) {
        if (base != null) {
            uid = base.isUidRequested();
            accessToken = base.isAccessTokenRequested();
            scopes.addAll(base.getScopes());
        }
    }

    public HuaweiIdAuthParamsHelper setUid() {
        uid = true;
        return this;
    }

    public HuaweiIdAuthParamsHelper setAccessToken() {
        accessToken = true;
        return this;
    }

    public HuaweiIdAuthParamsHelper setScopeList(List<Scope> scopeList) {
        if (scopeList != null) {
            scopes.addAll(scopeList);
        }
        return this;
    }

    public HuaweiIdAuthParams createParams() {
        return new HuaweiIdAuthParams(uid, accessToken, scopes);
    }
}

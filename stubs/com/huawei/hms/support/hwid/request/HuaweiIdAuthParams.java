package com.huawei.hms.support.hwid.request;

/*
 * Stand-in for the HMS account kit's sign-in parameters, which no registry serves: whether the sign-in
 * gives the user id and an access token, and the scopes it asks for.
 */

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HuaweiIdAuthParams {
    public static final HuaweiIdAuthParams DEFAULT_AUTH_REQUEST_PARAM =
        new HuaweiIdAuthParams(false, false, Collections.emptyList());

    private final boolean uidRequested;

    private final boolean accessTokenRequested;

    private final List<Scope> scopes;

    HuaweiIdAuthParams(boolean uidRequested, boolean accessTokenRequested, List<Scope> scopes) {
        this.uidRequested = uidRequested;
        this.accessTokenRequested = accessTokenRequested;
        this.scopes = Collections.unmodifiableList(new ArrayList<>(scopes));
    }

    public boolean isUidRequested() {
        return uidRequested;
    }

    public boolean isAccessTokenRequested() {
        return accessTokenRequested;
    }

    public List<Scope> getScopes() {
        return scopes;
    }
}

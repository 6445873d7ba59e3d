package com.huawei.wisesecurity.ucs_credential;

/*
 * Stand-in for the credential SDK (TeeClient), which no registry serves: only the members that this app
 * calls.
 */

public class TeeClient {
    public TeeClient(android.content.Context p0) {
    }

    public void destroy() {
    }

    public int openSession(Object p0, Object p1) {
        return 0;
    }

    public int invokeCommand(Object p0, int p1, Object p2) {
        return 0;
    }

    public int closeSession(Object p0) {
        return 0;
    }
}

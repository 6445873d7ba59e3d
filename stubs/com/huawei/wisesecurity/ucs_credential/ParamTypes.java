package com.huawei.wisesecurity.ucs_credential;

/*
 * Stand-in for the credential SDK (ParamTypes), which no registry serves: only the members that this app
 * calls.
 */

public class ParamTypes {
    public static int pack(int p0, int p1, int p2, int p3) {
        return 0;
    }
}

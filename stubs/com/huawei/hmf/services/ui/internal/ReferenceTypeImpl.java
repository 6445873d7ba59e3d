package com.huawei.hmf.services.ui.internal;

/*
 * Stand-in for the service framework SDK (ReferenceTypeImpl), which no registry serves: only the members
 * that this app calls.
 */

public class ReferenceTypeImpl {
    public static Object of(Object p0) {
        return null;
    }
}

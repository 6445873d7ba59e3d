package com.huawei.hmf.orb.aidl.impl;

/*
 * Stand-in for the service framework SDK (RemoteServiceHandler), which no registry serves: only the members
 * that this app calls.
 */

public interface RemoteServiceHandler {
}

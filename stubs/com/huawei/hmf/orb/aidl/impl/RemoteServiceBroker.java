package com.huawei.hmf.orb.aidl.impl;

/*
 * Stand-in for the service framework SDK (RemoteServiceBroker), which no registry serves: only the members
 * that this app calls.
 */

public class RemoteServiceBroker {
    public RemoteServiceBroker(Object p0) {
    }
}

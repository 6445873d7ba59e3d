package com.huawei.hmf.orb.aidl.impl;

/*
 * Stand-in for the service framework SDK (GetServiceRequest), which no registry serves: only the members
 * that this app calls.
 */

public class GetServiceRequest {
    public static final int CREATOR = 106;
}

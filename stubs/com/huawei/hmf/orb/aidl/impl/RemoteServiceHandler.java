package com.huawei.hmf.orb.aidl.impl;

import android.content.Intent;

/*
 * Stand-in for the service framework SDK (RemoteServiceHandler), which no registry serves: the service that
 * answers a client's request for one of its services, 0 to grant it or the code of its refusal.
 */

public interface RemoteServiceHandler {
    int handleCommand(String serviceName, Intent intent);
}

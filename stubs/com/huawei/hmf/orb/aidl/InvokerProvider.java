package com.huawei.hmf.orb.aidl;

import java.util.List;

import unnamed.ArgumentCaster;

/*
 * Stand-in for the service framework SDK (InvokerProvider): makes the service a remote caller names, with the
 * caller's arguments.
 */

public interface InvokerProvider {
    ReflectiveServiceInvoker create(String name, List<ArgumentCaster> args) throws Exception;
}

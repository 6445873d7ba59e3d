package com.huawei.hmf.orb.aidl.communicate;

/*
 * Stand-in for the service framework SDK (communicate.b): where a communicator sends its reply.
 */

public interface b {
    void b(Object message);
}

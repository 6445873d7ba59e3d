/*
 * Callback that receives an int event code together with its EventMessage.
 */
package com.huawei.hmf.orb.aidl;

import unnamed.EventMessage;

public interface RemoteEventListener {
    void onEvent(int event, EventMessage message);
}

/*
 * Wraps one deferred call: run ignores its args, casts state[0] to SpeedTestFragment and state[1]
 * to InvocationDescriptor, passes both to showServerList_aroundBody4, and returns null.
 */
package com.huawei.hms.petalspeed.speedtest.ui;

import unnamed.InvocationState;
import unnamed.InvocationDescriptor;

public class ShowServerListCall extends InvocationState {
    public ShowServerListCall(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] args) {
        SpeedTestFragment.showServerList_aroundBody4((SpeedTestFragment) this.state[0], (InvocationDescriptor) this.state[1]);
        return null;
    }
}

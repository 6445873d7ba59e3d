/*
 * Wraps one deferred call: run ignores its args, casts state[0] to SpeedTestFragment and state[1]
 * to InvocationDescriptor, passes both to onStartTestBtnClick_aroundBody2, and returns null.
 */
package com.huawei.hms.petalspeed.speedtest.ui;

import unnamed.InvocationState;
import unnamed.InvocationDescriptor;

public class StartTestButtonClickCall extends InvocationState {
    public StartTestButtonClickCall(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] args) {
        SpeedTestFragment.onStartTestBtnClick_aroundBody2((SpeedTestFragment) this.state[0], (InvocationDescriptor) this.state[1]);
        return null;
    }
}

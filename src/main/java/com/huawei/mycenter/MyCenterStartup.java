package com.huawei.mycenter;

import unnamed.BaseLoader;

public class MyCenterStartup extends BaseLoader {
    /**
     * There is no state to reset.
     */
    @Override
    public void onReset() {

    }
}

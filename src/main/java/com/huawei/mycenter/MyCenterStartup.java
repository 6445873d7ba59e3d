/*
 * Startup item built on ItemBase, overriding its reset hook.
 */
package com.huawei.mycenter;

import unnamed.ItemBase;

public class MyCenterStartup extends ItemBase {
    @Override
    public void onReset() {

    }
}

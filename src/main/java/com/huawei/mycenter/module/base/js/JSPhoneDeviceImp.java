/*
 * Answers H5 queries about whether the device is in kids mode by delegating to PhoneDeviceInfo.
 */
package com.huawei.mycenter.module.base.js;

import com.huawei.mycenter.mcwebview.contract.js.v2.JSPhoneDevice;

import unnamed.PhoneDeviceInfo;
import unnamed.Route;

@Route(uri = JSPhoneDevice.class)
public class JSPhoneDeviceImp implements JSPhoneDevice {
    @Override
    public boolean getKidsMode() {
        return PhoneDeviceInfo.isKidsMode();
    }
}

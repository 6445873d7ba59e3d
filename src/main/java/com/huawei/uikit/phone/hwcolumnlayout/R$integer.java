package com.huawei.uikit.phone.hwcolumnlayout;

/**
 * One integer resource id. The device type number itself is read from resources.
 */
public final class R$integer {
    public static final int emui_device_type = 0x7f0c0008;


    private R$integer() {
    }
}

package com.huawei.uikit.phone.hwtextview;

/**
 * Integer resource id, type 0x0C: 2131492872 is 0x7F0C0008.
 */
public final class R$integer {
    public static final int emui_device_type = 2131492872;

    private R$integer() {
    }
}

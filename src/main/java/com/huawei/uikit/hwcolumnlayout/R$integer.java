package com.huawei.uikit.hwcolumnlayout;

/**
 * emui_device_type's number is read from resources at runtime; 2131492872 is only its key.
 */
public final class R$integer {
    public static final int emui_device_type = 2131492872;

    private R$integer() {
    }
}

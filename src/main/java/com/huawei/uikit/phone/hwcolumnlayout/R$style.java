package com.huawei.uikit.phone.hwcolumnlayout;

/**
 * A style resource id. Its attributes live in resources, not in this int.
 */
public final class R$style {
    public static final int Widget_Emui = 0x7f1302a3;


    private R$style() {
    }
}

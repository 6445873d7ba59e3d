package com.huawei.uikit.phone.hwcolumnlayout;

/**
 * One boolean resource id. The int names the resource, not the true or false value.
 */
public final class R$bool {
    public static final int emui_stroke_enable = 0x7f050002;


    /**
     * Private so this holder is never instantiated.
     */
    private R$bool() {
    }
}

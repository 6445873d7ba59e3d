package com.huawei.uikit.phone.hwcommon;

/**
 * Resource definition class for Hw library
 */
public final class R$bool {
    /**
     * This is the ID of a boolean resource, not the flag itself, which is read from resources.
     */
    public static final int emui_stroke_enable = 2131034114;

    private R$bool() {
    }
}

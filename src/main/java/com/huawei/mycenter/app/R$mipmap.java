package com.huawei.mycenter.app;

/**
 * Holds a mipmap resource ID, type byte 0x10. The only entry sits at index 0.
 */
public final class R$mipmap {
    public static final int fastview_sdk_ic_cfu_cancel_normal = 0x7f100000;

    private R$mipmap() {
    }
}

package com.huawei.mycenter;

/**
 * Resource class mipmap entity
 *
 */
public final class R$mipmap {
    /**
     * fastview_sdk_ic_cfu_cancel_normal
     */
    public static final int fastview_sdk_ic_cfu_cancel_normal =
            2131755008;

    /**
     * Default constructor
     */
    private R$mipmap() {
    }
}

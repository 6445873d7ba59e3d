package com.huawei.mycenter.message.export;

/**
 * This is the only fraction resource identifier: type byte 0x09, entry 0.
 */
public final class R$fraction {

    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7f090000;

    private R$fraction() {}
}

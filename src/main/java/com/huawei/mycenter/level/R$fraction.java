package com.huawei.mycenter.level;

/**
 * fraction
 */
public final class R$fraction {
    /**
     * The only fraction resource ID here: type byte 0x09, entry 0.
     */
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7f090000;

    private R$fraction() {
    }
}

package com.huawei.mycenter.app;

/**
 * Holds a single fraction resource ID, type 0x09, entry 0. It is read with Resources.getFraction.
 */
public final class R$fraction {
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7f090000;

    private R$fraction() {
    }
}

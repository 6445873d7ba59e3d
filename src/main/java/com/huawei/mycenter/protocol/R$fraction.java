package com.huawei.mycenter.protocol;

/**
 * Fraction resource ID, type byte 0x09. Read the value with Resources.getFraction(id, base,
 * pbase).
 */
public final class R$fraction {
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7f090000;

    private R$fraction() {
    }
}

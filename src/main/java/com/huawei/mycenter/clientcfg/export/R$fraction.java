package com.huawei.mycenter.clientcfg.export;

/**
 * Fraction resource ID, type 0x09: 2131296256 is 0x7f090000. Read it with Resources.getFraction.
 */
public final class R$fraction {
    private R$fraction() {
    }

    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131296256;
}

package com.huawei.mycenter.medal.export;

/**
 * The only fraction resource ID here, type 0x09. It is read through Resources.getFraction with
 * base multipliers.
 */
public final class R$fraction {
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7F090000;

    private R$fraction() {
    }
}

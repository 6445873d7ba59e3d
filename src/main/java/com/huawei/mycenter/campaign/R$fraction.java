package com.huawei.mycenter.campaign;

/**
 * A single fraction resource ID: package 0x7f, type 0x09, entry 0x0000.
 */
public final class R$fraction {
    private R$fraction() {}
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7f090000;
}

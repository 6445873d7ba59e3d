package com.huawei.mycenter;

/**
 * Resource class fraction entity
 *
 */
public final class R$fraction {
    /**
     * hwprogressbar_comet_tail_alpha_transfer_factor
     */
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor =
            2131296256;

    /**
     * Default constructor
     */
    private R$fraction() {
    }
}

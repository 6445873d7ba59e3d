package com.huawei.mycenter.common;

/**
 * XML resource IDs. For example, 2132082698 is 0x7F15000A, which is type 0x15 and entry 10.
 */
public final class R$xml {
    public static final int standalone_badge = 2132082698;
    public static final int standalone_badge_gravity_bottom_end = 2132082699;

    public static final int standalone_badge_gravity_bottom_start = 2132082700;

    public static final int standalone_badge_gravity_top_start = 2132082701;

    public static final int standalone_badge_offset = 2132082702;

    /**
     * The private constructor stops instantiation of this constant holder.
     */
    private R$xml() {
    }
}

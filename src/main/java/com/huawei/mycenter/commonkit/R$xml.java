package com.huawei.mycenter.commonkit;

/**
 * xml resources
 */
public final class R$xml {
    /**
     * These IDs are not contiguous. 2132082697 has no field here, so never derive one ID by offset
     * from another.
     */
    public static final int network_security_config = 2132082696;
    public static final int standalone_badge = 2132082698;
    public static final int standalone_badge_gravity_bottom_end = 2132082699;
    public static final int standalone_badge_gravity_bottom_start = 2132082700;
    public static final int standalone_badge_gravity_top_start = 2132082701;
    public static final int standalone_badge_offset = 2132082702;

    private R$xml() {
    }
}

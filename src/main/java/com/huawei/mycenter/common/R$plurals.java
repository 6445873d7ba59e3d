package com.huawei.mycenter.common;

/**
 * Plural IDs are read through Resources.getQuantityString, which picks the text by a count. For
 * example, 2131820548 is 0x7F110004.
 */
public final class R$plurals {
    public static final int mc_bundle_download_size = 2131820548;
    public static final int mc_num_imgs_item = 2131820564;
    public static final int mtrl_badge_content_description = 2131820584;

    /**
     * The private constructor stops instantiation of this constant holder.
     */
    private R$plurals() {
    }
}

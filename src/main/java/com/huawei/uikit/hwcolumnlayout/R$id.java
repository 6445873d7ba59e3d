package com.huawei.uikit.hwcolumnlayout;

/**
 * Keys of the id resource type. The values are far apart (bubble_type 2131361987, button_type
 * 2131362001), so they cannot be walked by incrementing.
 */
public final class R$id {
    public static final int bubble_type = 2131361987;

    public static final int button_type = 2131362001;

    public static final int card_button_type = 2131362017;

    public static final int card_type = 2131362027;

    public static final int content_type = 2131362136;

    public static final int dark = 2131362159;

    public static final int fast = 2131362370;

    public static final int floating_large = 2131362436;

    public static final int floating_medium = 2131362437;

    public static final int floating_small = 2131362438;

    public static final int large = 2131362962;

    public static final int light = 2131363004;

    public static final int medium = 2131363231;

    public static final int middle = 2131363245;

    public static final int normal = 2131363310;

    public static final int slow = 2131363693;

    public static final int small = 2131363694;

    public static final int smallest = 2131363696;

    public static final int translucent = 2131363888;

    private R$id() {
    }
}

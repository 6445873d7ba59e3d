package com.huawei.uikit.hwcolumnlayout;

/**
 * Attribute arrays and index constants for obtainStyledAttributes. Each index is an attribute's
 * position in its array. For example, HwColumnFrameLayout_hwColumnType is 0 because
 * HwColumnFrameLayout holds one element, 2130969163, which equals R$attr.hwColumnType.
 */
public final class R$styleable {
    public static final int HwColumnFrameLayout_hwColumnType = 0;

    public static final int HwColumnLinearLayout_hwColumnType = 0;

    public static final int HwColumnRelativeLayout_hwColumnType = 0;

    /**
     * All three arrays hold the same single attribute. The arrays and their index constants must
     * change together, or reading index 0 returns a different attribute.
     */
    public static final int[] HwColumnFrameLayout = new int[]{2130969163};

    public static final int[] HwColumnLinearLayout = new int[]{2130969163};

    public static final int[] HwColumnRelativeLayout = new int[]{2130969163};

    private R$styleable() {
    }
}

package com.huawei.uikit.phone.hwcolumnlayout;

public final class R$styleable {
    /**
     * The hwColumnType index is 0 and points at the only element, which equals
     * R$attr.hwColumnType. The array is shared and mutable, so a write would change every lookup.
     */
    public static final int[] HwColumnFrameLayout;

    public static final int HwColumnFrameLayout_hwColumnType = 0;

    public static final int[] HwColumnLinearLayout;

    public static final int HwColumnLinearLayout_hwColumnType = 0;

    public static final int[] HwColumnRelativeLayout;

    public static final int HwColumnRelativeLayout_hwColumnType = 0;

    static {
        // An int[] cannot be a compile-time constant, so unlike the int fields these arrays are
        // read at run time.
        HwColumnFrameLayout = new int[]{
                0x7f04024b /* com.huawei.uikit:hwColumnType */
        };
        HwColumnLinearLayout = new int[]{
                0x7f04024b /* com.huawei.uikit:hwColumnType */
        };
        HwColumnRelativeLayout = new int[]{
                0x7f04024b /* com.huawei.uikit:hwColumnType */
        };
    }

    private R$styleable() {
    }
}

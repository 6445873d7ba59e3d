package com.huawei.uikit.phone.hwtextview;

public final class R$styleable {
    /**
     * obtainStyledAttributes expects this array in ascending id order. It must match R$attr:
     * 2130969109, 2130969110, 2130969111.
     */
    public static final int[] HwTextView = {2130969109, 2130969110, 2130969111};
    /**
     * Each index is a position in HwTextView and selects the matching TypedArray slot. For
     * example, HwTextView[2] is 2130969111, hwAutoSizeTextType.
     */
    public static final int HwTextView_hwAutoSizeMinTextSize = 0;
    public static final int HwTextView_hwAutoSizeStepGranularity = 1;
    public static final int HwTextView_hwAutoSizeTextType = 2;

    private R$styleable() {
    }
}

package com.huawei.uikit.phone.hwcommon;

/**
 * Resource definition class for Hw library
 */
public final class R$styleable {
    /**
     * The array holds attribute IDs in ascending order, the order obtainStyledAttributes expects.
     * Each HwClickEffect_ index below is a position in it, so index 1 reads 2130969154, which is
     * R$attr.hwClickEffectAlpha. Adding or removing an ID shifts every later index, and those
     * constants must change with it.
     */
    public static final int[] HwClickEffect = {2130969128, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159};

    /**
     * Index 0 because 2130969128 is the lowest ID in the array.
     */
    public static final int HwClickEffect_hwBlurEffectEnable = 0;

    public static final int HwClickEffect_hwClickEffectAlpha = 1;

    public static final int HwClickEffect_hwClickEffectColor = 2;

    public static final int HwClickEffect_hwClickEffectCornerRadius = 3;

    public static final int HwClickEffect_hwClickEffectForceDoScaleAnim = 4;

    public static final int HwClickEffect_hwClickEffectMaxRecScale = 5;

    public static final int HwClickEffect_hwClickEffectMinRecScale = 6;

    /**
     * The same rule applies: eight IDs in ascending order, indices 0 to 7.
     * R$attr.hwFocusGradientLinearLayoutStyle (2130969227) falls inside this range but is not an
     * entry, so index 2 is hwFocusGradientNormalElevation (2130969228).
     */
    public static final int[] HwFocusGradientLinearLayout = {2130969225, 2130969226, 2130969228, 2130969234, 2130969235, 2130969236, 2130969237, 2130969240};

    public static final int HwFocusGradientLinearLayout_hwFocusGradientFocusedElevation = 0;

    public static final int HwFocusGradientLinearLayout_hwFocusGradientFocusedMaxScale = 1;

    public static final int HwFocusGradientLinearLayout_hwFocusGradientNormalElevation = 2;

    public static final int HwFocusGradientLinearLayout_hwFocusedElevationEnabled = 3;

    public static final int HwFocusGradientLinearLayout_hwFocusedGradientAnimEnabled = 4;

    public static final int HwFocusGradientLinearLayout_hwFocusedItemClickAnimEnabled = 5;

    public static final int HwFocusGradientLinearLayout_hwFocusedPathColor = 6;

    public static final int HwFocusGradientLinearLayout_hwFocusedScaleAnimEnabled = 7;

    /**
     * The index order follows ID order: from X is 0, from Y is 1, to X is 2 and to Y is 3.
     */
    public static final int[] HwTranslateAnimation = {2130969242, 2130969243, 2130969452, 2130969453};

    public static final int HwTranslateAnimation_hwFromXDelta = 0;

    public static final int HwTranslateAnimation_hwFromYDelta = 1;

    public static final int HwTranslateAnimation_hwToXDelta = 2;

    public static final int HwTranslateAnimation_hwToYDelta = 3;

    /**
     * The constructor is private because the class only holds constants and is never instantiated.
     */
    private R$styleable() {
    }
}

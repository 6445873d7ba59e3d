package com.huawei.uikit.phone.hwcommon;

/**
 * Resource definition class for Hw library
 */
public final class R$attr {
    /**
     * Each constant is the ID of an attribute resource in the app's resource table, not the
     * attribute's value. Changing a number here does not rename or move any resource. As a static
     * final int, the value is copied into every class compiled against it, so a change only
     * reaches those classes once they are rebuilt.
     */
    public static final int hwAutoSizeMinTextSize = 2130969109;

    public static final int hwAutoSizeStepGranularity = 2130969110;

    public static final int hwBarAutoWidth = 2130969118;

    public static final int hwBarWidth = 2130969119;

    public static final int hwBgColor = 2130969121;

    public static final int hwBgEndColor = 2130969122;

    public static final int hwBgStartColor = 2130969126;

    public static final int hwBlurAlpha = 2130969127;

    public static final int hwBlurEffectEnable = 2130969128;

    public static final int hwBlurEnable = 2130969129;

    /**
     * The IDs rise in the names' alphabetical order but are not contiguous: hwBgEndColor is
     * 2130969122 while hwBgStartColor is 2130969126. No attribute ID can be found by adding one to
     * a neighbour's.
     */
    public static final int hwBlurOffsetX = 2130969130;

    public static final int hwBlurOffsetY = 2130969131;

    public static final int hwBlurRadius = 2130969132;

    public static final int hwBlurWidth = 2130969133;

    public static final int hwClickAnimationEnabled = 2130969152;

    public static final int hwClickEffectAlpha = 2130969154;

    public static final int hwClickEffectColor = 2130969155;

    public static final int hwClickEffectCornerRadius = 2130969156;

    public static final int hwClickEffectForceDoScaleAnim = 2130969157;

    public static final int hwClickEffectMaxRecScale = 2130969158;

    public static final int hwClickEffectMinRecScale = 2130969159;

    public static final int hwClickEffectStyle = 2130969160;

    public static final int hwColumnEnabled = 2130969162;

    public static final int hwFlickerColor = 2130969219;

    public static final int hwFlickerEnable = 2130969220;

    public static final int hwFocusGradientFocusedElevation = 2130969225;

    public static final int hwFocusGradientFocusedMaxScale = 2130969226;

    public static final int hwFocusGradientLinearLayoutStyle = 2130969227;

    public static final int hwFocusGradientNormalElevation = 2130969228;

    public static final int hwFocusedDrawable = 2130969233;

    public static final int hwFocusedElevationEnabled = 2130969234;

    public static final int hwFocusedGradientAnimEnabled = 2130969235;

    public static final int hwFocusedItemClickAnimEnabled = 2130969236;

    public static final int hwFocusedPathColor = 2130969237;

    public static final int hwFocusedPathPadding = 2130969238;

    public static final int hwFocusedScaleAnimEnabled = 2130969240;

    public static final int hwFromXDelta = 2130969242;

    public static final int hwFromYDelta = 2130969243;

    public static final int hwHoveredDrawable = 2130969256;

    public static final int hwHoveredZoomScale = 2130969257;

    public static final int hwSensitivityMode = 2130969392;

    public static final int hwShadowEnabled = 2130969394;

    public static final int hwShadowSize = 2130969395;

    public static final int hwSizeMode = 2130969397;

    public static final int hwTextCursorColor = 2130969439;

    public static final int hwToXDelta = 2130969452;

    public static final int hwToYDelta = 2130969453;

    public static final int hwWidgetStyle = 2130969473;

    /**
     * The constructor is private because the class only holds constants and is never instantiated.
     */
    private R$attr() {
    }
}

package com.huawei.uikit.phone.hwtextview;

/**
 * Resource ids of the attributes this module declares. Each value is a compile-time constant, so
 * classes compiled against it keep the number inlined; a value changed here only reaches code that
 * is recompiled.
 */
public final class R$attr {
    /**
     * The three hwAutoSize ids are consecutive (2130969109 to 2130969111) and appear in this same
     * order as the HwTextView array in R$styleable. Keep the two in step.
     */
    public static final int hwAutoSizeMinTextSize = 2130969109;
    public static final int hwAutoSizeStepGranularity = 2130969110;
    public static final int hwAutoSizeTextType = 2130969111;
    /**
     * Ids jump from 2130969111 to 2130969118, so neighbouring names are not neighbouring numbers.
     * Never derive one id from another by offset.
     */
    public static final int hwBarAutoWidth = 2130969118;
    public static final int hwBarWidth = 2130969119;
    public static final int hwBgColor = 2130969121;
    public static final int hwBgEndColor = 2130969122;
    public static final int hwBgStartColor = 2130969126;
    public static final int hwBlurAlpha = 2130969127;
    public static final int hwBlurEnable = 2130969129;
    public static final int hwBlurOffsetX = 2130969130;
    public static final int hwBlurOffsetY = 2130969131;
    public static final int hwBlurRadius = 2130969132;
    public static final int hwBlurWidth = 2130969133;
    public static final int hwClickAnimationEnabled = 2130969152;
    public static final int hwColumnEnabled = 2130969162;
    public static final int hwFlickerColor = 2130969219;
    public static final int hwFlickerEnable = 2130969220;
    public static final int hwFocusedDrawable = 2130969233;
    public static final int hwFocusedElevationEnabled = 2130969234;
    public static final int hwFocusedGradientAnimEnabled = 2130969235;
    public static final int hwFocusedPathColor = 2130969237;
    public static final int hwFocusedPathPadding = 2130969238;
    public static final int hwFocusedScaleAnimEnabled = 2130969240;
    public static final int hwHoveredDrawable = 2130969256;
    public static final int hwHoveredZoomScale = 2130969257;
    public static final int hwSensitivityMode = 2130969392;
    public static final int hwShadowEnabled = 2130969394;
    public static final int hwShadowSize = 2130969395;
    public static final int hwSizeMode = 2130969397;
    public static final int hwTextCursorColor = 2130969439;
    public static final int hwTextViewStyle = 2130969444;
    public static final int hwWidgetStyle = 2130969473;

    private R$attr() {
    }
}

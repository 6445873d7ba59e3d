package com.huawei.uikit.hwcolumnlayout;

/**
 * Attribute resource identifiers for this library's layouts and themes. Each value must match the
 * packaged resource table, so a hand-edited number points at a different entry or at none. Java
 * copies these compile-time constants into every class that reads them, so a changed value reaches
 * callers only when they are rebuilt.
 */
public final class R$attr {
    public static final int hwAutoSizeMinTextSize = 2130969109;

    public static final int hwAutoSizeStepGranularity = 2130969110;

    /**
     * Values are not consecutive: hwAutoSizeStepGranularity is 2130969110 and hwBarAutoWidth is
     * 2130969118. Never compute one identifier from another by adding an offset.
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

    /**
     * hwColumnType (2130969163) is the one attribute that R$styleable uses. All three HwColumn*
     * arrays there hold exactly this value.
     */
    public static final int hwColumnType = 2130969163;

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

    public static final int hwWidgetStyle = 2130969473;

    /**
     * The private constructor keeps this constants-only class from being instantiated.
     */
    private R$attr() {
    }
}

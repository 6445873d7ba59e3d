package com.huawei.uikit.phone.hwcolumnlayout;

/**
 * Attribute resource ids, one int per name. Each is a compile-time constant, so other classes
 * embed the number itself, and a changed value reaches only code that is rebuilt.
 */
public final class R$attr {
    public static final int hwAutoSizeMinTextSize = 0x7f040215;

    public static final int hwAutoSizeStepGranularity = 0x7f040216;

    public static final int hwBarAutoWidth = 0x7f04021e;

    public static final int hwBarWidth = 0x7f04021f;

    public static final int hwBgColor = 0x7f040221;

    public static final int hwBgEndColor = 0x7f040222;

    public static final int hwBgStartColor = 0x7f040226;

    public static final int hwBlurAlpha = 0x7f040227;

    public static final int hwBlurEnable = 0x7f040229;

    public static final int hwBlurOffsetX = 0x7f04022a;

    public static final int hwBlurOffsetY = 0x7f04022b;

    public static final int hwBlurRadius = 0x7f04022c;

    public static final int hwBlurWidth = 0x7f04022d;

    public static final int hwClickAnimationEnabled = 0x7f040240;

    public static final int hwColumnEnabled = 0x7f04024a;

    /**
     * Same number as the only element of each HwColumn*Layout array in R$styleable; change them
     * together.
     */
    public static final int hwColumnType = 0x7f04024b;

    public static final int hwFlickerColor = 0x7f040283;

    public static final int hwFlickerEnable = 0x7f040284;

    public static final int hwFocusedDrawable = 0x7f040290;

    public static final int hwFocusedElevationEnabled = 0x7f040291;

    public static final int hwFocusedGradientAnimEnabled = 0x7f040292;

    public static final int hwFocusedPathColor = 0x7f040294;

    public static final int hwFocusedPathPadding = 0x7f040295;

    public static final int hwFocusedScaleAnimEnabled = 0x7f040297;

    public static final int hwHoveredDrawable = 0x7f0402a8;

    public static final int hwHoveredZoomScale = 0x7f0402a9;

    public static final int hwSensitivityMode = 0x7f040330;

    public static final int hwShadowEnabled = 0x7f040332;

    public static final int hwShadowSize = 0x7f040333;

    public static final int hwSizeMode = 0x7f040335;

    public static final int hwTextCursorColor = 0x7f04035f;

    public static final int hwWidgetStyle = 0x7f040381;


    /**
     * Private so this holder is never instantiated.
     */
    private R$attr() {
    }
}

package com.huawei.uikit.phone.hwunifiedinteract;

/**
 * Holds attribute identifiers as static final int constants. Java copies each value into every
 * class that reads it, so a changed value only reaches those classes after they are recompiled.
 */
public final class R$attr {
    /**
     * Names are in character-code order and the values strictly increase down the list, so no two
     * constants in this class share a value.
     */
    public static final int hwAutoSizeMinTextSize = 0x7f040215;
    public static final int hwAutoSizeStepGranularity = 0x7f040216;
    /**
     * Values are not contiguous: 0x7f040216 is followed by 0x7f04021e. One identifier can never be
     * derived from its neighbour by adding one.
     */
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
    public static final int hwFlickerColor = 0x7f040283;
    public static final int hwFlickerEnable = 0x7f040284;
    public static final int hwFocusedDrawable = 0x7f040291;
    public static final int hwFocusedElevationEnabled = 0x7f040292;
    public static final int hwFocusedGradientAnimEnabled = 0x7f040293;
    public static final int hwFocusedPathColor = 0x7f040295;
    public static final int hwFocusedPathPadding = 0x7f040296;
    public static final int hwFocusedScaleAnimEnabled = 0x7f040298;
    public static final int hwHoveredDrawable = 0x7f0402a8;
    public static final int hwHoveredZoomScale = 0x7f0402a9;
    public static final int hwSensitivityMode = 0x7f040330;
    public static final int hwShadowEnabled = 0x7f040332;
    public static final int hwShadowSize = 0x7f040333;
    public static final int hwSizeMode = 0x7f040335;
    public static final int hwTextCursorColor = 0x7f04035f;
    public static final int hwWidgetStyle = 0x7f040381;

    /**
     * A private constructor on a final class allows no instances and no subclasses, only the
     * constants.
     */
    private R$attr() {
    }
}

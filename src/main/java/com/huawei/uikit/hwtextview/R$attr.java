package com.huawei.uikit.hwtextview;

/**
 * Define all the required R attributes.
 */
public final class R$attr {
    /**
     * Minimum auto size of text size when auto text size applied.
     */
    public static final int hwAutoSizeMinTextSize = 0x7f040215;
    /**
     * Step granularity of auto size of text size when auto text size applied.
     */
    public static final int hwAutoSizeStepGranularity = 0x7f040216;
    /**
     * Auto size text type of HwTextView.
     */
    public static final int hwAutoSizeTextType = 0x7f040217;
    /**
     * Like every field in this class, hwBarWidth holds an attribute id, not a width. Resolve it
     * through a theme or TypedArray lookup instead of using it as a pixel count.
     */
    public static final int hwBarAutoWidth = 0x7f04021e;
    public static final int hwBarWidth = 0x7f04021f;
    /**
     * The background color of the view.
     */
    public static final int hwBgColor = 0x7f040221;
    /**
     * The background end color of text view in the view.
     */
    public static final int hwBgEndColor = 0x7f040222;
    /**
     * The background start color of text view in the view.
     */
    public static final int hwBgStartColor = 0x7f040226;
    /**
     * The blur attributes keep the class's rising id order. Any id array built from them for
     * obtainStyledAttributes must stay in ascending order too.
     */
    public static final int hwBlurAlpha = 0x7f040227;
    public static final int hwBlurEnable = 0x7f040229;
    public static final int hwBlurOffsetX = 0x7f04022a;
    public static final int hwBlurOffsetY = 0x7f04022b;
    public static final int hwBlurRadius = 0x7f04022c;
    public static final int hwBlurWidth = 0x7f04022d;
    /**
     * The value to set the attribute whether the view adds the click effect.
     */
    public static final int hwClickAnimationEnabled = 0x7f040240;
    /**
     * The attribute determine the whether the text view attach the column mode.
     */
    public static final int hwColumnEnabled = 0x7f04024a;
    /**
     * Flicker color attribute.
     */
    public static final int hwFlickerColor = 0x7f040283;
    /**
     * Flicker enable attribute.
     */
    public static final int hwFlickerEnable = 0x7f040284;
    /**
     * The drawable of the view when the focus status is true.
     */
    public static final int hwFocusedDrawable = 0x7f040291;
    /**
     * The value to set the attribute whether the view is focused elevation.
     */
    public static final int hwFocusedElevationEnabled = 0x7f040292;
    /**
     * Whether the gradient animation is enabled when the view is focused.
     */
    public static final int hwFocusedGradientAnimEnabled = 0x7f040293;
    /**
     * The color of shadow of the view which contains a focus status.
     */
    public static final int hwFocusedPathColor = 0x7f040295;
    /**
     * The padding of shadow of the view which contains a focus status.
     */
    public static final int hwFocusedPathPadding = 0x7f040296;
    /**
     * The value to set the attribute whether the widget enabled the scale animation.
     */
    public static final int hwFocusedScaleAnimEnabled = 0x7f040298;
    /**
     * The drawable of the view when it is hovered.
     */
    public static final int hwHoveredDrawable = 0x7f0402a8;
    /**
     * When hover is happens, the view can be scaled to the certain size.
     */
    public static final int hwHoveredZoomScale = 0x7f0402a9;
    /**
     * The sensitivity mode attribute of the widget.
     */
    public static final int hwSensitivityMode = 0x7f040330;
    /**
     * Whether the shadow of the view is enabled.
     */
    public static final int hwShadowEnabled = 0x7f040332;
    /**
     * The shadow size attribute of the shadow view which contains a focus status.
     */
    public static final int hwShadowSize = 0x7f040333;
    /**
     * The size mode attribute of the widget.
     */
    public static final int hwSizeMode = 0x7f040335;
    /**
     * The text cursor color of text views.
     */
    public static final int hwTextCursorColor = 0x7f04035f;
    /**
     * The default style attribute of text view.
     */
    public static final int hwTextViewStyle = 0x7f040364;
    /**
     * The default style attribute of layout widget.
     */
    public static final int hwWidgetStyle = 0x7f040381;

    /**
     * The constructor is private so the class remains a holder of constants and no instance is
     * ever created.
     */
    private R$attr() {
    }
}

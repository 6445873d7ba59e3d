package com.huawei.uikit.hwtextview;

/**
 * Define all the required R styleable.
 */
public final class R$styleable {
    /**
     * @see #HwTextView_hwAutoSizeMinTextSize
     * @see #HwTextView_hwAutoSizeStepGranularity
     * @see #HwTextView_hwAutoSizeTextType
     */
    public static final int[] HwTextView = new int[] {
        R$attr.hwAutoSizeMinTextSize,
        R$attr.hwAutoSizeStepGranularity,
        R$attr.hwAutoSizeTextType
    };
    /**
     * The value for HwTextView to Textview autosize when the text view is set min
     * size.
     */
    public static final int HwTextView_hwAutoSizeMinTextSize = 0;
    /**
     * The value for HwTextView to Textview autosize when the text view is set
     * granularity size.
     */
    public static final int HwTextView_hwAutoSizeStepGranularity = 1;
    /**
     * The value for HwTextView to support textview autosize.
     */
    public static final int HwTextView_hwAutoSizeTextType = 2;

    /**
     * The class is not instantiable. Each HwTextView_ index must equal that attribute's position
     * in the HwTextView array; for example, index 2 reads hwAutoSizeTextType.
     */
    private R$styleable() {
    }
}

package com.huawei.uikit.phone.hwedittext;

/**
 * This class contains all the resource Ids of interpolator
 */
public final class R$interpolator {
    /**
     * This is a specific interpolator resource
     */
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0d0000;

    /**
     * This is a specific interpolator resource
     */
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0d0001;

    /**
     * This is a specific interpolator resource
     */
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0d0002;

    /**
     * This is a specific interpolator resource
     */
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0d0003;

    /**
     * This is a specific interpolator resource
     */
    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0d0004;

    /**
     * This is a specific interpolator resource
     */
    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0d0005;

    /**
     * This is a specific interpolator resource
     */
    public static final int cubic_bezier_interpolator_type_20_80 = 0x7f0d0006;

    /**
     * This is a specific interpolator resource
     */
    public static final int cubic_bezier_interpolator_type_20_90 = 0x7f0d0007;

    /**
     * This is a specific interpolator resource
     */
    public static final int cubic_bezier_interpolator_type_33_33 = 0x7f0d0008;

    /**
     * This is a specific interpolator resource
     */
    public static final int cubic_bezier_interpolator_type_80_05 = 0x7f0d0009;

    /**
     * This is a specific interpolator resource
     */
    public static final int cubic_bezier_interpolator_type_onshot_bounce = 0x7f0d000a;

    /**
     * This is a specific interpolator resource
     */
    public static final int fast_out_slow_in = 0x7f0d000b;

    /**
     * The private constructor keeps this holder of static ids from being instantiated. Each id is
     * a compile-time constant, so Java copies its value into every class that reads it. If a value
     * here changes, callers compiled against the old value keep using it until they are
     * recompiled. The twelve ids here run without gaps from 0x7f0d0000 to 0x7f0d000b.
     */
    private R$interpolator() {
    }
}

package com.huawei.uikit.phone.hwspinner;

public final class R {
    private R() {
    }


    /**
     * Resource IDs of the interpolators.
     */
    public static final class interpolator {
    /**
     * Each constant is a compile-time int, so code using these IDs holds a copy of the value.
     * Changing one here without recompiling that code leaves it using the old number.
     */
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0d0000;

    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0d0001;

    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0d0002;

    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0d0003;

    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0d0004;

    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0d0005;

    public static final int cubic_bezier_interpolator_type_20_80 = 0x7f0d0006;

    public static final int cubic_bezier_interpolator_type_20_90 = 0x7f0d0007;

    public static final int cubic_bezier_interpolator_type_33_33 = 0x7f0d0008;

    public static final int cubic_bezier_interpolator_type_80_05 = 0x7f0d0009;

    public static final int cubic_bezier_interpolator_type_onshot_bounce = 0x7f0d000a;

    public static final int fast_out_slow_in = 0x7f0d000b;

    /**
     * Private so this holder of constant IDs is never instantiated.
     */
    }
}

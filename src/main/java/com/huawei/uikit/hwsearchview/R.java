package com.huawei.uikit.hwsearchview;

public final class R {
    private R() {
    }


    /**
     * 系统定义的插值器
     */
    public static final class interpolator {
    /**
     * Values do not follow declaration order: 20_90 is 2131558407, between 20_80 and 33_33. Look
     * these constants up by name and never derive one from another by arithmetic.
     */
    public static final int cubic_bezier_interpolator_type_20_80 = 2131558406;

    public static final int cubic_bezier_interpolator_type_33_33 = 2131558408;

    public static final int cubic_bezier_interpolator_type_80_05 = 2131558409;

    public static final int cubic_bezier_interpolator_type_20_90 = 2131558407;

    public static final int cubic_bezier_interpolator_type_onshot_bounce = 2131558410;

    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131558400;

    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131558401;

    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131558402;

    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131558403;

    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131558404;

    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131558405;

    public static final int fast_out_slow_in = 2131558411;

    /**
     * Private so this holder of constants is never instantiated.
     */
    }
    public static final class id {
        public static final int hwsearchview_search_src_icon = 0x7f0a10e6;
    }
}

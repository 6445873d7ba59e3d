package com.huawei.uikit.hwbottomsheet;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int hwbottomsheet_indicate_down_scale_big = 0x7f080702;
        public static final int hwbottomsheet_indicate_down_scale_normal = 0x7f080703;
        public static final int hwbottomsheet_indicate_middle_scale_big = 0x7f080704;
        public static final int hwbottomsheet_indicate_middle_scale_normal = 0x7f080705;
        public static final int hwbottomsheet_indicate_up_scale_big = 0x7f080706;
        public static final int hwbottomsheet_indicate_up_scale_normal = 0x7f080707;
    }

    public static final class interpolator {
        private interpolator() {
        }

        public static final int cubic_bezier_interpolator_type_33_33 = 0x7f0d0008;
    }

    public static final class string {
        private string() {
        }

        public static final int indicate_anchored = 0x7f0b07c1;
        public static final int indicate_button = 0x7f0b07c2;
        public static final int indicate_collapsed = 0x7f0b07c3;
        public static final int indicate_expanded = 0x7f0b07c4;
    }
}

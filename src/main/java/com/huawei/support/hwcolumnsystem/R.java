package com.huawei.support.hwcolumnsystem;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int emui_cs_bubble_gutter = 0x7f070635;
        public static final int emui_cs_bubble_margin = 0x7f070636;
        public static final int emui_cs_button_gutter = 0x7f070637;
        public static final int emui_cs_button_margin = 0x7f070638;
        public static final int emui_cs_card_gutter = 0x7f070639;
        public static final int emui_cs_card_margin = 0x7f07063a;
        public static final int emui_cs_content_gutter = 0x7f07063b;
        public static final int emui_cs_content_margin = 0x7f07063c;
        public static final int emui_cs_double_button_gutter = 0x7f07063d;
        public static final int emui_cs_double_button_margin = 0x7f07063e;
        public static final int emui_cs_large_bottomtab_gutter = 0x7f07063f;
        public static final int emui_cs_large_bottomtab_margin = 0x7f070640;
        public static final int emui_cs_large_toolbar_gutter = 0x7f070641;
        public static final int emui_cs_large_toolbar_margin = 0x7f070642;
        public static final int emui_cs_menu_gutter = 0x7f070643;
        public static final int emui_cs_menu_margin = 0x7f070644;
        public static final int emui_cs_small_bottomtab_gutter = 0x7f070645;
        public static final int emui_cs_small_bottomtab_margin = 0x7f070646;
        public static final int emui_cs_small_toolbar_gutter = 0x7f070647;
        public static final int emui_cs_small_toolbar_margin = 0x7f070648;
        public static final int emui_cs_toast_gutter = 0x7f070649;
        public static final int emui_cs_toast_margin = 0x7f07064a;
    }

    public static final class integer {
        private integer() {
        }

        public static final int emui_cs_bubble_count = 0x7f0c0031;
        public static final int emui_cs_bubble_max_count = 0x7f0c0032;
        public static final int emui_cs_button_count = 0x7f0c0033;
        public static final int emui_cs_button_max_count = 0x7f0c0034;
        public static final int emui_cs_card_count = 0x7f0c0035;
        public static final int emui_cs_card_max_count = 0x7f0c0036;
        public static final int emui_cs_content_count = 0x7f0c0037;
        public static final int emui_cs_content_max_count = 0x7f0c0038;
        public static final int emui_cs_double_button_count = 0x7f0c0039;
        public static final int emui_cs_double_button_max_count = 0x7f0c003a;
        public static final int emui_cs_large_bottomtab_count = 0x7f0c003b;
        public static final int emui_cs_large_bottomtab_max_count = 0x7f0c003c;
        public static final int emui_cs_large_toolbar_count = 0x7f0c003d;
        public static final int emui_cs_large_toolbar_max_count = 0x7f0c003e;
        public static final int emui_cs_menu_count = 0x7f0c003f;
        public static final int emui_cs_menu_max_count = 0x7f0c0040;
        public static final int emui_cs_small_bottomtab_count = 0x7f0c0041;
        public static final int emui_cs_small_bottomtab_max_count = 0x7f0c0042;
        public static final int emui_cs_small_toolbar_count = 0x7f0c0043;
        public static final int emui_cs_small_toolbar_max_count = 0x7f0c0044;
        public static final int emui_cs_toast_count = 0x7f0c0045;
        public static final int emui_cs_toast_max_count = 0x7f0c0046;
        public static final int emui_cs_total_count = 0x7f0c0047;
    }
}

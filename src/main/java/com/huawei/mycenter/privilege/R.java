package com.huawei.mycenter.privilege;

public final class R {
    private R() {
    }
    public static final class color {
        public static final int CS_blue_text = 0x7f060014;
    }
    public static final class id {
        public static final int btn_use = 0x7f0a0cf5;
        public static final int no_address_rl = 0x7f0a0cf6;
        public static final int ns_shipping_address = 0x7f0a0cf7;
        public static final int pop_close = 0x7f0a0cf8;
        public static final int pop_light_ll = 0x7f0a0cf9;
        public static final int rc_shipping_address = 0x7f0a0cfa;
        public static final int shipping_address_account = 0x7f0a0cfb;
        public static final int shipping_address_address = 0x7f0a0cfc;
        public static final int shipping_address_confirm_btn = 0x7f0a0cfd;
        public static final int shipping_address_default = 0x7f0a0cfe;
        public static final int shipping_address_loading = 0x7f0a0cff;
        public static final int shipping_address_nickname = 0x7f0a0d00;
        public static final int shipping_address_phone = 0x7f0a0d01;
        public static final int shipping_address_radio_btn = 0x7f0a0d02;
        public static final int txt_privilege_name = 0x7f0a0d03;
        public static final int txt_sub_title = 0x7f0a0d04;
        public static final int txt_title = 0x7f0a0b13;
        public static final int view_divider = 0x7f0a0b1d;
    }
    public static final class layout {
        public static final int activity_shipping_address = 0x7f0e0317;
        public static final int item_shipping_address = 0x7f0e0318;
        public static final int pop_coupon = 0x7f0e0269;
    }
    public static final class string {
        public static final int mc_shipping_address_account = 0x7f0b07d1;
        public static final int mc_apk_version_error = 0x7f0b077c;
        public static final int mc_cancel = 0x7f0b0216;
        public static final int mc_go_update_app = 0x7f0b03e0;
        public static final int mc_my_campaign_hms_center = 0x7f0b077d;
        public static final int mc_my_campaign_mailed = 0x7f0b077e;
        public static final int mc_receive_fail = 0x7f0b077f;
        public static final int mc_receive_success = 0x7f0b0780;
        public static final int mc_shipping_address = 0x7f0b0781;
    }
}

package com.huawei.mycenter.checkin;

public final class R {
    private R() {
    }
    public static final class drawable {
        public static final int ic_refresh = 0x7f0806d6;
        public static final int ic_retry = 0x7f0806d7;
        public static final int ic_scan_line = 0x7f0806d8;
        public static final int icn_done = 0x7f0806d9;
        public static final int icn_fall = 0x7f0806da;
    }
    public static final class id {
        public static final int capture_check_loading = 0x7f0a0b91;
        public static final int capture_check_result_img = 0x7f0a0b92;
        public static final int capture_check_result_rl = 0x7f0a0b93;
        public static final int capture_check_result_tv = 0x7f0a0b94;
        public static final int capture_check_rl = 0x7f0a0b95;
        public static final int check_in_num_tv = 0x7f0a0b96;
        public static final int check_recycler_view = 0x7f0a0b97;
        public static final int fl_barcode_big = 0x7f0a0b98;
        public static final int fl_qrcode_big = 0x7f0a0b99;
        public static final int hw_btn_iknow = 0x7f0a0b9a;
        public static final int hwcardview_card = 0x7f0a0b9b;
        public static final int iv_barcode = 0x7f0a0b9c;
        public static final int iv_barcode_big = 0x7f0a0b9d;
        public static final int iv_qrcode = 0x7f0a0b9e;
        public static final int iv_qrcode_big = 0x7f0a0b9f;
        public static final int ll_barcode_big = 0x7f0a0ba0;
        public static final int ll_checked_in_num = 0x7f0a0ba1;
        public static final int ll_content = 0x7f0a0ba2;
        public static final int ll_refresh = 0x7f0a0ba3;
        public static final int ll_registered_num = 0x7f0a0ba4;
        public static final int ll_tips_big = 0x7f0a0ba5;
        public static final int rbl = 0x7f0a0ba6;
        public static final int rim = 0x7f0a0ba7;
        public static final int root_view = 0x7f0a0b38;
        public static final int scan_campaign_end_time = 0x7f0a0ba8;
        public static final int scan_campaign_scan = 0x7f0a0ba9;
        public static final int scan_campaign_title = 0x7f0a0baa;
        public static final int total_enrollment_num_tv = 0x7f0a0bab;
        public static final int tv_alerady_refresh = 0x7f0a0bac;
        public static final int tv_code = 0x7f0a0bad;
        public static final int tv_code_big = 0x7f0a0bae;
        public static final int tv_refresh_fail = 0x7f0a0baf;
        public static final int tv_refresh_tips = 0x7f0a0bb0;
        public static final int tv_usage_instruction = 0x7f0a0bb1;
        public static final int view_load_error = 0x7f0a0bb2;
        public static final int viewfinder_view = 0x7f0a0bb3;
    }
    public static final class layout {
        public static final int activity_capture = 0x7f0e0313;
        public static final int activity_check_list = 0x7f0e0314;
        public static final int activity_qr_code = 0x7f0e0315;
        public static final int item_scan_campaign = 0x7f0e0316;
    }
}

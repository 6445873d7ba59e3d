package com.huawei.hms.network.speedtest.ui;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int color_icon_blue = 0x7f06007a;
        public static final int speed_back_ground_color = 0x7f0606f3;
        public static final int speed_download_hint_color = 0x7f0606f7;
        public static final int speed_major_color = 0x7f0606fa;
        public static final int speed_major_hint_color = 0x7f0606fb;
        public static final int speed_rank_color = 0x7f0606fc;
        public static final int speed_upload_hint_color = 0x7f060703;
        public static final int transparent = 0x7f06071a;
        public static final int white = 0x7f060736;
        public static final int activity_bg = 0x7f060743;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int icon_download = 0x7f080708;
        public static final int icon_server_cloud = 0x7f080709;
        public static final int icon_server_local = 0x7f08070a;
        public static final int icon_upload = 0x7f08070b;
    }

    public static final class id {
        private id() {
        }

        public static final int bgGrident = 0x7f0a0e59;
        public static final int btn_change_server = 0x7f0a0e5a;
        public static final int btn_check = 0x7f0a0e5b;
        public static final int btn_stop_test = 0x7f0a0e5c;
        public static final int btn_test_again = 0x7f0a0e5d;
        public static final int empty_layout = 0x7f0a0e5e;
        public static final int glSurfaceView = 0x7f0a0e5f;
        public static final int iconCenter = 0x7f0a0e60;
        public static final int im_bg = 0x7f0a0e61;
        public static final int im_icon_show_a = 0x7f0a0e62;
        public static final int im_icon_show_b = 0x7f0a0e63;
        public static final int im_server_type = 0x7f0a0e64;
        public static final int img_ai = 0x7f0a0e65;
        public static final int img_location = 0x7f0a0e66;
        public static final int ivLeft = 0x7f0a0e67;
        public static final int iv_logo = 0x7f0a0e68;
        public static final int line = 0x7f0a0e69;
        public static final int lineChart = 0x7f0a0e6a;
        public static final int line_down_result = 0x7f0a0e6b;
        public static final int line_upload_result = 0x7f0a0e6c;
        public static final int littletip_close = 0x7f0a0e6d;
        public static final int ll_contain = 0x7f0a0e6e;
        public static final int ll_rating = 0x7f0a0e6f;
        public static final int ll_server_name = 0x7f0a0e70;
        public static final int ll_welcome = 0x7f0a0e71;
        public static final int petal_speed_content = 0x7f0a0e72;
        public static final int pingView = 0x7f0a0e73;
        public static final int ratingbar = 0x7f0a0e74;
        public static final int rl_buffering = 0x7f0a0e75;
        public static final int se_speedtest_server_item_distance_id = 0x7f0a0e76;
        public static final int se_speedtest_server_item_name_id = 0x7f0a0e77;
        public static final int se_speedtest_server_item_sponsor_id = 0x7f0a0e78;
        public static final int server_list_location = 0x7f0a0e79;
        public static final int server_list_recyclerview = 0x7f0a0e7a;
        public static final int server_list_search_edt = 0x7f0a0e7b;
        public static final int server_list_smartrefesh = 0x7f0a0e7c;
        public static final int speedBottomView = 0x7f0a0e7d;
        public static final int speedResultView = 0x7f0a0e7e;
        public static final int speedView = 0x7f0a0e7f;
        public static final int speed_tip = 0x7f0a0e80;
        public static final int speedstart_btn = 0x7f0a0e81;
        public static final int title_close = 0x7f0a0e82;
        public static final int tv_Unit = 0x7f0a0e83;
        public static final int tv_ai_note_content = 0x7f0a0e84;
        public static final int tv_ai_note_title = 0x7f0a0e85;
        public static final int tv_ai_result_note = 0x7f0a0e86;
        public static final int tv_bandwidth = 0x7f0a0e87;
        public static final int tv_buffering = 0x7f0a0e88;
        public static final int tv_diu = 0x7f0a0e89;
        public static final int tv_diu_title = 0x7f0a0e8a;
        public static final int tv_doudong = 0x7f0a0e8b;
        public static final int tv_downLoad_unit = 0x7f0a0e8c;
        public static final int tv_downLoad_unit_bofore = 0x7f0a0e8d;
        public static final int tv_download_total = 0x7f0a0e8e;
        public static final int tv_downspeed = 0x7f0a0e8f;
        public static final int tv_name = 0x7f0a0aea;
        public static final int tv_network = 0x7f0a0e90;
        public static final int tv_pingMs = 0x7f0a0e91;
        public static final int tv_pingMs_title = 0x7f0a0e92;
        public static final int tv_satisfaction_type = 0x7f0a0e93;
        public static final int tv_server_name = 0x7f0a0e94;
        public static final int tv_speed = 0x7f0a0e95;
        public static final int tv_speedDownLoad = 0x7f0a0e96;
        public static final int tv_speedTotal = 0x7f0a0e97;
        public static final int tv_speedUnit = 0x7f0a0e98;
        public static final int tv_speedUpload = 0x7f0a0e99;
        public static final int tv_submit = 0x7f0a0e9a;
        public static final int tv_test_speed = 0x7f0a0e9b;
        public static final int tv_tips_empty_view = 0x7f0a0e9c;
        public static final int tv_upload_total = 0x7f0a0e9d;
        public static final int tv_upload_unit = 0x7f0a0e9e;
        public static final int tv_upload_unit_bofore = 0x7f0a0e9f;
        public static final int tv_uploadspeed = 0x7f0a0ea0;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_petal_speed = 0x7f0e0046;
        public static final int dialog_little_tip = 0x7f0e008e;
        public static final int dialog_server_list = 0x7f0e009b;
        public static final int fragment_speed_start = 0x7f0e0102;
        public static final int layout_petal_speed_bottom = 0x7f0e0201;
        public static final int layout_ping = 0x7f0e0202;
        public static final int layout_speed = 0x7f0e0207;
        public static final int layout_speed_bottom = 0x7f0e0208;
        public static final int layout_speed_button = 0x7f0e0209;
        public static final int layout_speed_line = 0x7f0e020b;
        public static final int layout_speed_result = 0x7f0e020c;
        public static final int se_speedtest_serveraddress_list_item = 0x7f0e027a;
        public static final int toast_ai_note = 0x7f0e0297;
    }

    public static final class string {
        private string() {
        }

        public static final int ai_note_content = 0x7f0b0030;
        public static final int ai_note_title = 0x7f0b0031;
        public static final int ai_result_other_note = 0x7f0b0032;
        public static final int ai_result_wifi_note = 0x7f0b0033;
        public static final int buffering_note = 0x7f0b0043;
        public static final int connect_download_time_out = 0x7f0b005c;
        public static final int connect_ping_change = 0x7f0b005d;
        public static final int connect_ping_fail = 0x7f0b005e;
        public static final int connect_upload_time_out = 0x7f0b005f;
        public static final int current_net_speed_note = 0x7f0b006c;
        public static final int current_speed_rank_note = 0x7f0b006d;
        public static final int data_show_default = 0x7f0b0070;
        public static final int download_url = 0x7f0b007a;
        public static final int enable_location_permission = 0x7f0b007f;
        public static final int network_state_change_hints = 0x7f0b062e;
        public static final int no_location_message_tip = 0x7f0b0633;
        public static final int over_one_gb = 0x7f0b063b;
        public static final int please_connect_network = 0x7f0b0671;
        public static final int re_rating = 0x7f0b0678;
        public static final int satisfaction_content = 0x7f0b067f;
        public static final int satisfaction_star_1 = 0x7f0b0680;
        public static final int satisfaction_star_2 = 0x7f0b0681;
        public static final int satisfaction_star_3 = 0x7f0b0682;
        public static final int satisfaction_star_4 = 0x7f0b0683;
        public static final int satisfaction_star_5 = 0x7f0b0684;
        public static final int satisfaction_title = 0x7f0b0685;
        public static final int scoring_succeeded = 0x7f0b0688;
        public static final int search_server_empty = 0x7f0b068b;
        public static final int server_searching = 0x7f0b068d;
        public static final int speed_0 = 0x7f0b0696;
        public static final int speed_diu = 0x7f0b0697;
        public static final int speed_download = 0x7f0b0699;
        public static final int speed_no_location_content = 0x7f0b069a;
        public static final int speed_no_location_title = 0x7f0b069b;
        public static final int speed_no_wifi = 0x7f0b069c;
        public static final int speed_ping = 0x7f0b069f;
        public static final int speed_result_diagnose_now = 0x7f0b06a0;
        public static final int speed_result_excellent = 0x7f0b06a1;
        public static final int speed_result_exception = 0x7f0b06a2;
        public static final int speed_result_experience_now = 0x7f0b06a3;
        public static final int speed_result_general = 0x7f0b06a4;
        public static final int speed_result_good = 0x7f0b06a5;
        public static final int speed_result_pk_now = 0x7f0b06a6;
        public static final int speed_result_poor = 0x7f0b06a7;
        public static final int speed_scope = 0x7f0b06a8;
        public static final int speed_test_location = 0x7f0b06aa;
        public static final int speed_total = 0x7f0b06ac;
        public static final int speed_unload = 0x7f0b06ad;
        public static final int speedtest_cancel = 0x7f0b06af;
        public static final int speedtest_confirm = 0x7f0b06b1;
        public static final int speedtest_go_setting = 0x7f0b06b2;
        public static final int speedtest_no_net = 0x7f0b06b7;
        public static final int speedtest_recommend_node = 0x7f0b06b8;
        public static final int speedtest_server_fail = 0x7f0b06b9;
        public static final int speedtest_test_again = 0x7f0b06ba;
        public static final int stop_test = 0x7f0b06be;
        public static final int unknown_network = 0x7f0b06c7;
        public static final int use_recommended_node_tip = 0x7f0b06e2;
    }

    public static final class style {
        private style() {
        }

        public static final int DialogTheme = 0x7f13039a;
        public static final int popupAnimation = 0x7f13039b;
    }

    public static final class attr {
        private attr() {
        }

        public static final int starImageSizeDp = 0x7f040415;
        public static final int starGapDp = 0x7f040416;
        public static final int starTotalCount = 0x7f040417;
        public static final int isIndicator = 0x7f040418;
        public static final int starEmptyRes = 0x7f040419;
        public static final int starFilledRes = 0x7f04041a;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] RatingBarView = {0x7f040415, 0x7f040416, 0x7f040417, 0x7f040418, 0x7f040419, 0x7f04041a};
        public static final int RatingBarView_starImageSizeDp = 0;
        public static final int RatingBarView_starGapDp = 1;
        public static final int RatingBarView_starTotalCount = 2;
        public static final int RatingBarView_isIndicator = 3;
        public static final int RatingBarView_starEmptyRes = 4;
        public static final int RatingBarView_starFilledRes = 5;
    }
}

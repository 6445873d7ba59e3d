package com.huawei.appgallery.agdprosdk;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int back_layout = 0x7f0a0e46;
        public static final int btn_install = 0x7f0a0e47;
        public static final int contacts_layout = 0x7f0a0e48;
        public static final int download_layout = 0x7f0a0e49;
        public static final int label = 0x7f0a0e4a;
        public static final int loadingBar_layout = 0x7f0a0e4b;
        public static final int no_wifi_layout = 0x7f0a0e4c;
        public static final int no_wifi_tips = 0x7f0a0e4d;
        public static final int progressbar = 0x7f0a0e4e;
        public static final int recycle_view = 0x7f0a0a8d;
        public static final int recycler_container = 0x7f0a0e4f;
        public static final int recyclerview_horizontal_card = 0x7f0a0e50;
        public static final int search_layout = 0x7f0a0de4;
        public static final int subheader_more_layout = 0x7f0a0e51;
        public static final int subheader_title_left = 0x7f0a0e52;
        public static final int subtitle_with_more = 0x7f0a0e53;
        public static final int title_view = 0x7f0a0e54;
        public static final int tv_progress = 0x7f0a0e55;
    }

    public static final class layout {
        private layout() {
        }

        public static final int agd_activity_shop_in_shop = 0x7f0e0330;
        public static final int agd_bigicon_horizontal_normalcard_item = 0x7f0e0331;
        public static final int agd_horizontal_app_card_xml = 0x7f0e0332;
        public static final int agd_horizontal_card = 0x7f0e0333;
        public static final int agd_horizontal_normalcard_item_v2 = 0x7f0e0334;
        public static final int agd_progress_install = 0x7f0e0335;
        public static final int agd_progress_install_blue = 0x7f0e0336;
        public static final int agd_shop_in_shop_horizontal_withmore_layout = 0x7f0e0337;
    }

    public static final class string {
        private string() {
        }

        public static final int agdpro_failed_connect_server = 0x7f0b07b0;
        public static final int agdpro_failed_obtain_content_try_again = 0x7f0b07b1;
        public static final int agdpro_guide_install_quick_app_center = 0x7f0b07b2;
        public static final int agdpro_guide_update_quick_app_center = 0x7f0b07b3;
        public static final int agdpro_install = 0x7f0b07b4;
        public static final int agdpro_installing = 0x7f0b07b5;
        public static final int agdpro_jump_ag_fail_tips = 0x7f0b07b6;
        public static final int agdpro_no_network_try_again = 0x7f0b07b7;
        public static final int agdpro_open = 0x7f0b07b8;
        public static final int agdpro_quick_open = 0x7f0b07b9;
        public static final int agdpro_resume = 0x7f0b07ba;
        public static final int agdpro_update = 0x7f0b07bb;
        public static final int agdsdk_cancel = 0x7f0b07bc;
        public static final int agdsdk_install = 0x7f0b07bd;
        public static final int no_available_network_prompt_toast = 0x7f0b07be;
    }

    public static final class attr {
        private attr() {
        }

        public static final int radius = 0x7f04041c;
        public static final int progress_btn_background_bound_color = 0x7f04041d;
        public static final int progress_btn_background_color = 0x7f04041e;
        public static final int progress_btn_background_downloading = 0x7f04041f;
        public static final int progress_btn_background_second_color = 0x7f040420;
        public static final int progress_btn_border_width = 0x7f040421;
        public static final int progress_btn_radius = 0x7f040422;
        public static final int progress_btn_text_color = 0x7f040423;
        public static final int progress_btn_text_cover_color = 0x7f040424;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] AgdDownloadProgressButton = {0x7f04041d, 0x7f04041e, 0x7f04041f, 0x7f040420, 0x7f040421, 0x7f040422, 0x7f040423, 0x7f040424};
        public static final int AgdDownloadProgressButton_progress_btn_background_bound_color = 0;
        public static final int AgdDownloadProgressButton_progress_btn_background_color = 1;
        public static final int AgdDownloadProgressButton_progress_btn_background_downloading = 2;
        public static final int AgdDownloadProgressButton_progress_btn_background_second_color = 3;
        public static final int AgdDownloadProgressButton_progress_btn_border_width = 4;
        public static final int AgdDownloadProgressButton_progress_btn_radius = 5;
        public static final int AgdDownloadProgressButton_progress_btn_text_color = 6;
        public static final int AgdDownloadProgressButton_progress_btn_text_cover_color = 7;
        public static final int[] AgdRoundImageView = {0x7f04041c};
        public static final int AgdRoundImageView_radius = 0;
    }
}

package com.huawei.hms.kitinstall;

/**
 * Wrapper for R
 */
public final class R {
    private R() {
    }

    /**
     * ids
     */
    public static final class id {
        private id() {
        }

        public static final int divider = 2131362239;

        public static final int size_layout = 2131363689;

        public static final int third_app_warn_text = 2131363846;

        public static final int action = 2131361847;

        public static final int version_textview = 2131364142;

        public static final int name_layout = 2131363294;

        public static final int third_app_dl_progressbar = 2131363845;

        public static final int version_layout = 2131364141;

        public static final int scroll_layout = 2131363636;

        public static final int name_textview = 2131363295;

        public static final int cancel_bg = 2131362007;

        public static final int enable_service_text = 2131362277;

        public static final int appsize_textview = 2131361889;

        public static final int content_textview = 2131362135;

        public static final int cancel_imageview = 2131362009;

        public static final int content_layout = 2131362134;

        public static final int allsize_textview = 2131361879;

        public static final int third_app_dl_progress_text = 2131363844;
    }

    /**
     * string
     */
    public static final class string {
        private string() {
        }

        public static final int upsdk_app_version = 2131429071;

        public static final int upsdk_no_available_network_prompt_toast = 2131429079;

        public static final int hms_bindfaildlg_message = 2131427665;

        public static final int upsdk_app_download_info_new = 2131429068;

        public static final int app_name = 2131427391;

        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131429086;

        public static final int upsdk_app_download_installing = 2131429069;

        public static final int upsdk_third_app_dl_install_failed = 2131429087;

        public static final int upsdk_choice_update = 2131429075;

        public static final int upsdk_ota_force_cancel_new = 2131429082;

        public static final int upsdk_ota_notify_updatebtn = 2131429083;

        public static final int upsdk_appstore_install = 2131429072;

        public static final int hms_confirm = 2131427667;

        public static final int upsdk_update_check_no_new_version = 2131429089;

        public static final int upsdk_app_size = 2131429070;

        public static final int upsdk_ota_app_name = 2131429080;

        public static final int upsdk_detail = 2131429076;

        public static final int upsdk_cancel = 2131429073;

        public static final int upsdk_third_app_dl_sure_cancel_download = 2131429088;

        public static final int upsdk_checking_update_prompt = 2131429074;

        public static final int upsdk_ota_cancel = 2131429081;

        public static final int upsdk_storage_utils = 2131429085;

        public static final int upsdk_ota_title = 2131429084;

        public static final int hms_bindfaildlg_title = 2131427666;

        public static final int upsdk_getting_message_fail_prompt_toast = 2131429077;
    }

    /**
     * color
     */
    public static final class color {
        private color() {
        }

        public static final int emui_color_gray_10 = 2131100021;

        public static final int emui_color_gray_1 = 2131100020;

        public static final int emui_color_gray_7 = 2131100027;

        public static final int upsdk_color_gray_10 = 2131101482;

        public static final int upsdk_color_gray_1 = 2131101481;

        public static final int upsdk_color_gray_7 = 2131101483;
    }

    /**
     * dimen
     */
    public static final class dimen {
        private dimen() {
        }

        public static final int upsdk_margin_m = 2131166745;

        public static final int upsdk_margin_l = 2131166744;

        public static final int upsdk_master_body_2 = 2131166747;

        public static final int upsdk_master_subtitle = 2131166748;

        public static final int upsdk_margin_xs = 2131166746;
    }

    /**
     * drawable
     */
    public static final class drawable {
        private drawable() {
        }

        public static final int upsdk_cancel_bg = 2131232425;

        public static final int upsdk_third_download_bg = 2131232428;

        public static final int upsdk_cancel_pressed_bg = 2131232427;

        public static final int upsdk_cancel_normal = 2131232426;
    }

    /**
     * layout
     */
    public static final class layout {
        private layout() {
        }

        public static final int activity_endisable_service = 2131623976;

        public static final int upsdk_app_dl_progress_dialog = 2131624600;

        public static final int upsdk_ota_update_view = 2131624601;
    }
}

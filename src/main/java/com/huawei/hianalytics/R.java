package com.huawei.hianalytics;

public final class R {

    public static final class array {
        public static final int huawei_module_network_services = 2130903047;

        private array() {
        }
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131100020;
        public static final int emui_color_gray_10 = 2131100021;
        public static final int emui_color_gray_7 = 2131100027;

        private color() {
        }
    }

    public static final class id {
        public static final int enable_service_text = 2131362277;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131623976;

        private layout() {
        }
    }

    public static final class string {
        public static final int hms_apk_not_installed_hints = 2131427664;
        public static final int hms_bindfaildlg_message = 2131427665;
        public static final int hms_bindfaildlg_title = 2131427666;
        public static final int hms_confirm = 2131427667;
        public static final int hms_is_spoof = 2131427668;
        public static final int hms_spoof_hints = 2131427670;
        public static final int networkkit_dnkeeper_domain = 2131428911;
        public static final int networkkit_httpdns_domain = 2131428912;
        public static final int spec_ip_0 = 2131429011;
        public static final int spec_ip_1 = 2131429012;
        public static final int spec_ip_2 = 2131429013;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131951848;

        private style() {
        }
    }

    private R() {
    }
}

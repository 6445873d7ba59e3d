package com.huawei.hms.network.speedtest.common.ui;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int transactivity_out_stay = 0x7f01004d;
    }

    public static final class color {
        private color() {
        }

        public static final int transparent = 0x7f06071a;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int icon_load_error_harmony = 0x7f080700;
    }

    public static final class id {
        private id() {
        }

        public static final int bt_set_network = 0x7f0a0e36;
        public static final int btnLeft = 0x7f0a0e37;
        public static final int btnRight = 0x7f0a0e38;
        public static final int cancelBtn = 0x7f0a0d9d;
        public static final int confirmBtn = 0x7f0a0e39;
        public static final int confirmBtn2 = 0x7f0a0e3a;
        public static final int container = 0x7f0a09b8;
        public static final int countDownText = 0x7f0a0e3b;
        public static final int imageView = 0x7f0a0e3c;
        public static final int ivIcon = 0x7f0a0e3d;
        public static final int middleLine = 0x7f0a0e3e;
        public static final int spaceTextBtn = 0x7f0a0e3f;
        public static final int toast_msg = 0x7f0a0e40;
        public static final int tvAdditional = 0x7f0a0e41;
        public static final int tvDialogDesc = 0x7f0a0e42;
        public static final int tvDialogTitle = 0x7f0a0e43;
        public static final int tvErrorMessage = 0x7f0a0e44;
        public static final int view_two_btn = 0x7f0a0e45;
    }

    public static final class layout {
        private layout() {
        }

        public static final int dialog_layout_harmony_image_text_btn = 0x7f0e008c;
        public static final int dialog_layout_harmony_title_text_btns = 0x7f0e008d;
        public static final int dialog_note_layout = 0x7f0e0093;
        public static final int item_permission_note = 0x7f0e01ce;
        public static final int layout_celluer_countdown_text = 0x7f0e01f9;
        public static final int layout_empty_common = 0x7f0e01fb;
        public static final int layout_loading_error_harmony = 0x7f0e01fd;
        public static final int layout_loading_harmony = 0x7f0e01fe;
        public static final int layout_toast_bottom = 0x7f0e020d;
        public static final int layout_toast_center = 0x7f0e020e;
        public static final int layout_translate = 0x7f0e020f;
        public static final int load_end_layout = 0x7f0e0211;
        public static final int load_failed_layout = 0x7f0e0212;
        public static final int load_loading_layout = 0x7f0e0213;
    }

    public static final class string {
        private string() {
        }

        public static final int load_error_click_str = 0x7f0b01b7;
        public static final int permission_device_note_desc = 0x7f0b0646;
        public static final int permission_device_note_title = 0x7f0b0647;
        public static final int permission_location_note_desc = 0x7f0b0655;
        public static final int permission_location_note_title = 0x7f0b0656;
        public static final int permission_storage_note_desc = 0x7f0b0663;
        public static final int permission_storage_note_title = 0x7f0b0664;
    }

    public static final class style {
        private style() {
        }

        public static final int dialogWindowAnim = 0x7f130399;
    }

    public static final class attr {
        private attr() {
        }

        public static final int targetDuration = 0x7f04041b;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] CommonCountdownView = {0x7f04041b};
        public static final int CommonCountdownView_targetDuration = 0;
    }
}

package com.huawei.mycenter.mcwebview;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int cs_cancel = 0x7f0b006a;
        public static final int hwid_string_choose_from_gallery = 0x7f0b0167;

        private string() {
        }
    }
}

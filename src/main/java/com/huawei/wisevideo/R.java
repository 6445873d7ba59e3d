package com.huawei.wisevideo;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int hw_himovie_logo = 0x7f080701;
    }

    public static final class string {
        private string() {
        }

        public static final int getplayinfo_domain_name = 0x7f0b07bf;
        public static final int sdk_config_id = 0x7f0b07c0;
    }
}

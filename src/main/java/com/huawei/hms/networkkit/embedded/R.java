package com.huawei.hms.networkkit.embedded;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int huawei_module_network_services = 0x7f030007;
        public static final int networkkit_httpdns_anycastip_array = 0x7f03000d;

        private array() {
        }
    }

    public static final class string {
        public static final int networkkit_httpdns_domain = 0x7f0b0630;
        public static final int spec_ip_0 = 0x7f0b0693;
        public static final int spec_ip_1 = 0x7f0b0694;
        public static final int spec_ip_2 = 0x7f0b0695;

        private string() {
        }
    }
}

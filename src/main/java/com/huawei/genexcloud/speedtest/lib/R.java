package com.huawei.genexcloud.speedtest.lib;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int earth = 0x7f0806f8;
        public static final int glow = 0x7f0806f9;
        public static final int particle = 0x7f0806fa;
        public static final int sawtooth = 0x7f0806fb;
    }
}

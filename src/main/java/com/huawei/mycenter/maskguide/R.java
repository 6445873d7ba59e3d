package com.huawei.mycenter.maskguide;

public final class R {
    private R() {
    }
    public static final class dimen {
        public static final int dp1 = 0x7f0705d0;
        public static final int dp16 = 0x7f0705d5;
        public static final int dp24 = 0x7f0705d7;
        public static final int dp32 = 0x7f070625;
        public static final int dp4 = 0x7f0705e0;
        public static final int dp40 = 0x7f070626;
        public static final int dp8 = 0x7f0705dd;
        public static final int dp96 = 0x7f0705ea;
    }
    public static final class drawable {
        public static final int mask_arrow_down_left = 0x7f080595;
        public static final int mask_arrow_down_right = 0x7f080596;
        public static final int mask_arrow_on_left = 0x7f080597;
        public static final int mask_arrow_on_right = 0x7f080598;
    }
}

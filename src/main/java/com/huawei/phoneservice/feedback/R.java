package com.huawei.phoneservice.feedback;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int feedback_sdk_iv_add = 0x7f0a0e56;
        public static final int feedback_sdk_iv_del = 0x7f0a0e57;
        public static final int feedback_sdk_iv_pic = 0x7f0a0e58;
    }

    public static final class layout {
        private layout() {
        }

        public static final int feedback_sdk_problem_item_image = 0x7f0e00e1;
    }
}

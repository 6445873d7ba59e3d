package com.huawei.mycenter.devicekit;

public final class R {
    public static final class color {
        public static final int hw_theme_value = 2131100438;
    }
}

package com.huawei.weex_sdk_stub;

@SuppressWarnings("checkstyle:FinalClass")
public final class R {
}

package com.huawei.wearengine.common;

/*
 * Stand-in for the wearable SDK's argument check, which no registry serves.
 */
public final class a {
    private a() {
    }

    public static void a(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}

package com.huawei.uikit.phone.hwunifiedinteract;

/**
 * Holds identifier constants sorted by name. Their values rise strictly, so each one is distinct.
 */
public final class R$id {
    public static final int dark = 0x7f0a016f;
    public static final int fast = 0x7f0a0242;
    public static final int floating_large = 0x7f0a0284;
    public static final int floating_medium = 0x7f0a0285;
    public static final int floating_small = 0x7f0a0286;
    public static final int large = 0x7f0a0492;
    public static final int light = 0x7f0a04bc;
    public static final int medium = 0x7f0a059f;
    public static final int middle = 0x7f0a05ad;
    public static final int normal = 0x7f0a05ee;
    public static final int slow = 0x7f0a076d;
    public static final int small = 0x7f0a076e;
    public static final int smallest = 0x7f0a0770;
    public static final int translucent = 0x7f0a0830;

    /**
     * Private, so the class is never instantiated.
     */
    private R$id() {
    }
}

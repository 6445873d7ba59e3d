package com.huawei.uikit.hwtextview;

/**
 * Define all the required R ids.
 */
public final class R$id {
    /**
     * changeSizeFirst, wrapFirst and the speed names fast, middle and slow are plain id values.
     * Compare against these constants, since the numbers can change when resources change.
     */
    public static final int changeSizeFirst = 0x7f0a00fd;
    /**
     * The id of dark style EMUI theme.
     */
    public static final int dark = 0x7f0a016f;
    public static final int fast = 0x7f0a0242;
    /**
     * The id of large style EMUI floating af cell.
     */
    public static final int floating_large = 0x7f0a0284;
    /**
     * The id of medium style EMUI floating af cell.
     */
    public static final int floating_medium = 0x7f0a0285;
    /**
     * The id of small style EMUI floating af cell.
     */
    public static final int floating_small = 0x7f0a0286;
    /**
     * The id of large style EMUI af component.
     */
    public static final int large = 0x7f0a0492;
    /**
     * The light style id of EMUI af component.
     */
    public static final int light = 0x7f0a04bc;
    /**
     * The id of medium style EMUI af component.
     */
    public static final int medium = 0x7f0a059f;
    public static final int middle = 0x7f0a05ad;
    /**
     * The id of normal style EMUI af component.
     */
    public static final int normal = 0x7f0a05ee;
    public static final int slow = 0x7f0a076d;
    /**
     * The id of small style EMUI af component.
     */
    public static final int small = 0x7f0a076e;
    public static final int smallest = 0x7f0a0770;
    /**
     * The id of translucent style EMUI theme.
     */
    public static final int translucent = 0x7f0a0830;
    public static final int wrapFirst = 0x7f0a0975;

    /**
     * The constructor is private because the class only carries ids.
     */
    private R$id() {
    }
}

package com.huawei.hms.network.speedtest.ui;

/*
 * Stand-in for the HMS Core SDK (R), which no registry serves: only the members that this app calls.
 */
public class R {
    public static Object styleable;

    public static Object id;

    public static Object style;

    public static Object dimen;

    public static Object drawable;

    public static Object raw;

    public static Object color;

    public static Object anim;

    public static Object string;

    public static Object layout;
}

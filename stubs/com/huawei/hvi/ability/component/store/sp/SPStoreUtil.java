package com.huawei.hvi.ability.component.store.sp;

/*
 * Stand-in for the video foundation SDK (SPStoreUtil), which no registry serves: only the members that this app calls.
 */
public class SPStoreUtil {
    public static boolean getBoolean(String p0) {
        return false;
    }

    public static String put(String p0, boolean p1) {
        return null;
    }

    public static void put(String p0, Object p1) {
    }

    public static void clear(String p0) {
    }

    public static void commit(String p0, String p1, long p2) {
    }

    public static void commit(String p0, String p1, String p2) {
    }

    public static boolean contains(String p0, String p1) {
        return false;
    }

    public static java.util.Map getAll(String p0) {
        return null;
    }

    public static boolean getBoolean(String p0, String p1, boolean p2) {
        return false;
    }

    public static double getDouble(String p0, String p1, double p2) {
        return 0d;
    }

    public static float getFloat(String p0, String p1, float p2) {
        return 0f;
    }

    public static boolean getInt(String p0, String p1, int p2) {
        return false;
    }

    public static boolean getLong(String p0, String p1, long p2) {
        return false;
    }

    public static Object getString(String p0, String p1) {
        return null;
    }

    public static boolean getString(String p0, String p1, String p2) {
        return false;
    }

    public static void put(String p0, String p1, double p2) {
    }

    public static void put(String p0, String p1, float p2) {
    }

    public static void put(String p0, String p1, int p2) {
    }

    public static void put(String p0, String p1, long p2) {
    }

    public static void put(String p0, String p1, String p2) {
    }

    public static void put(String p0, String p1, boolean p2) {
    }

    public static void remove(String p0, String p1) {
    }
}

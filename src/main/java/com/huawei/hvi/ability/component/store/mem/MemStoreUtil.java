package com.huawei.hvi.ability.component.store.mem;

import java.util.Map;

/**
 * Public entry to the in-memory store: each call goes to the one MemStoreMgr.
 */
public final class MemStoreUtil {
    private MemStoreUtil() {
    }

    public static void clear() {
        MemStoreMgr.getInstance().clear();
    }

    public static void clear(String key) {
        MemStoreMgr.getInstance().clear(key);
    }

    public static boolean contains(String name) {
        return MemStoreMgr.getInstance().contains(name);
    }

    public static boolean contains(String key, String name) {
        return MemStoreMgr.getInstance().contains(key, name);
    }

    public static Map<String, Object> getAll(String name) {
        return MemStoreMgr.getInstance().getAll(name);
    }

    public static boolean getBoolean(String name) {
        return MemStoreMgr.getInstance().getBoolean(name);
    }

    public static boolean getBoolean(String key, String name) {
        return MemStoreMgr.getInstance().getBoolean(key, name);
    }

    public static double getDouble(String name) {
        return MemStoreMgr.getInstance().getDouble(name);
    }

    public static double getDouble(String key, String name) {
        return MemStoreMgr.getInstance().getDouble(key, name);
    }

    public static float getFloat(String name) {
        return MemStoreMgr.getInstance().getFloat(name);
    }

    public static float getFloat(String key, String name) {
        return MemStoreMgr.getInstance().getFloat(key, name);
    }

    public static int getInt(String name) {
        return MemStoreMgr.getInstance().getInt(name);
    }

    public static int getInt(String key, String name) {
        return MemStoreMgr.getInstance().getInt(key, name);
    }

    public static long getLong(String name) {
        return MemStoreMgr.getInstance().getLong(name);
    }

    public static long getLong(String key, String name) {
        return MemStoreMgr.getInstance().getLong(key, name);
    }

    public static Object getObj(String name) {
        return MemStoreMgr.getInstance().getObj(name);
    }

    public static Object getObj(String key, String name) {
        return MemStoreMgr.getInstance().getObj(key, name);
    }

    public static String getString(String name) {
        return MemStoreMgr.getInstance().getString(name);
    }

    public static String getString(String key, String name) {
        return MemStoreMgr.getInstance().getString(key, name);
    }

    public static void put(String name, Object value) {
        MemStoreMgr.getInstance().put(name, value);
    }

    public static void put(String key, String name, Object value) {
        MemStoreMgr.getInstance().put(key, name, value);
    }

    public static void remove(String name) {
        MemStoreMgr.getInstance().remove(name);
    }

    public static void remove(String key, String name) {
        MemStoreMgr.getInstance().remove(key, name);
    }
}

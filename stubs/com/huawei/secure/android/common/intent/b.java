package com.huawei.secure.android.common.intent;

/*
 * Stand-in for the vendor secure-coding SDK's second Bundle wrapper (under its one-letter name), which no
 * registry serves: getters return the default instead of throwing when a value can't be read.
 */

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public class b {
    private final Bundle bundle;

    public b() {
        this(new Bundle());
    }

    public b(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /** The wrapped bundle. */
    public Bundle a() {
        return bundle;
    }

    /** The wrapped bundle. */
    public Bundle e() {
        return bundle;
    }

    private Object get(String key) {
        try {
            return bundle.get(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether the bundle holds the key. */
    public boolean a(String key) {
        return bundle.containsKey(key);
    }

    /** The value under the key, or null. */
    public Object b(String key) {
        return get(key);
    }

    /** The string under the key, or the default. */
    public String a(String key, String defaultValue) {
        Object value = get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    /** The string under the key, or null. */
    public String i(String key) {
        return a(key, (String) null);
    }

    /** The string under the key, or null. */
    public String n(String key) {
        return a(key, (String) null);
    }

    /** The string under the key, or null. */
    public String o(String key) {
        return a(key, (String) null);
    }

    /** The int under the key, or the default. */
    public int h(String key, int defaultValue) {
        Object value = get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    /** The int under the key, or 0. */
    public int g(String key) {
        return h(key, 0);
    }

    /** The int under the key, or 0. */
    public int e(String key) {
        return h(key, 0);
    }

    /** The boolean under the key, or the default. */
    public boolean a(String key, boolean defaultValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /** The boolean under the key, or false. */
    public boolean c(String key) {
        return a(key, false);
    }

    /** The string array under the key, or null. */
    public String[] j(String key) {
        Object value = get(key);
        return value instanceof String[] ? (String[]) value : null;
    }

    /** The byte array under the key, or null. */
    public byte[] d(String key) {
        Object value = get(key);
        return value instanceof byte[] ? (byte[]) value : null;
    }

    /** The parcelable under the key, or null. */
    public Parcelable f(String key) {
        Object value = get(key);
        return value instanceof Parcelable ? (Parcelable) value : null;
    }

    /** The serializable under the key, or null. */
    public Serializable h(String key) {
        Object value = get(key);
        return value instanceof Serializable ? (Serializable) value : null;
    }

    /** Puts a string. */
    public void b(String key, String value) {
        bundle.putString(key, value);
    }

    /** Puts a string. */
    public void w(String key, String value) {
        bundle.putString(key, value);
    }

    /** Puts a boolean. */
    public void b(String key, boolean value) {
        bundle.putBoolean(key, value);
    }

    /** Puts a boolean. */
    public void s(String key, boolean value) {
        bundle.putBoolean(key, value);
    }

    /** Puts an int. */
    public void b(String key, int value) {
        bundle.putInt(key, value);
    }

    /** Puts a string array. */
    public void a(String key, String[] value) {
        bundle.putStringArray(key, value);
    }

    /** Puts a parcelable, or else a serializable value. */
    public void a(String key, Object value) {
        if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else if (value == null) {
            bundle.remove(key);
        }
    }

    /** Puts a parcelable. */
    public void u(String key, Parcelable value) {
        bundle.putParcelable(key, value);
    }
}

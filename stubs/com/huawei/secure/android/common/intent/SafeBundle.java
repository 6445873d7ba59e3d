package com.huawei.secure.android.common.intent;

/*
 * Stand-in for the vendor secure-coding SDK's SafeBundle, which no registry serves: a Bundle wrapper whose
 * getters return the default instead of throwing when a value can't be read (bad parcel, wrong type). The
 * one-letter members are the names the app calls.
 */

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class SafeBundle {
    private final Bundle bundle;

    public SafeBundle() {
        this(new Bundle());
    }

    public SafeBundle(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /** The wrapped bundle. */
    public Bundle e() {
        return bundle;
    }

    public boolean containsKey(String key) {
        try {
            return bundle.containsKey(key);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Whether the key is there. */
    public boolean a(String key) {
        return containsKey(key);
    }

    private Object get(String key) {
        try {
            return bundle.get(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        Object value = get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    /** The string under the key, or null. */
    public String n(String key) {
        return getString(key);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        Object value = get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    /** The int under the key, or 0. */
    public int f(String key) {
        return getInt(key);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /** The boolean under the key, or false. */
    public boolean c(String key) {
        return getBoolean(key, false);
    }

    /** The boolean under the key, or the default. */
    public boolean d(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public String[] getStringArray(String key) {
        Object value = get(key);
        return value instanceof String[] ? (String[]) value : null;
    }

    /** The list under the key, or null. */
    @SuppressWarnings("unchecked")
    public <T> ArrayList<T> l(String key) {
        Object value = get(key);
        return value instanceof ArrayList ? (ArrayList<T>) value : null;
    }

    /** The serializable value under the key, or null. */
    public Serializable m(String key) {
        Object value = get(key);
        return value instanceof Serializable ? (Serializable) value : null;
    }

    /** The parcelable value under the key, or null. */
    public Parcelable j(String key) {
        Object value = get(key);
        return value instanceof Parcelable ? (Parcelable) value : null;
    }

    public void putString(String key, String value) {
        bundle.putString(key, value);
    }

    public void putInt(String key, int value) {
        bundle.putInt(key, value);
    }

    public void putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
    }

    /** Puts a boolean. */
    public void s(String key, boolean value) {
        bundle.putBoolean(key, value);
    }

    public void putParcelable(String key, Parcelable value) {
        bundle.putParcelable(key, value);
    }

    /** Puts a parcelable. */
    public void u(String key, Parcelable value) {
        bundle.putParcelable(key, value);
    }

    /** Puts a serializable. */
    public void v(String key, Serializable value) {
        bundle.putSerializable(key, value);
    }

    public void putStringArray(String key, String[] value) {
        bundle.putStringArray(key, value);
    }
}

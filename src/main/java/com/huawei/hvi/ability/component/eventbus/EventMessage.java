/*
 * An event for the event bus: an action string plus typed key/value extras stored in one Android
 * Bundle. Each putExtra overload writes into that bundle and returns the message itself, so a
 * message can be built in one chained expression. Each typed getter reads back through
 * SafeBundleUtils, and isMatch compares the action with a given name.
 */
package com.huawei.hvi.ability.component.eventbus;

import android.os.Bundle;
import android.os.Parcelable;

import com.huawei.hvi.ability.util.SafeBundleUtils;
import com.huawei.hvi.ability.util.StringUtils;

import java.io.Serializable;

public class EventMessage {

    /**
     * Starts as an empty Bundle so getters and putExtra work on a new message; putExtras swaps
     * this whole object out.
     */
    private Bundle bundle = new Bundle();

    /**
     * Stays null after the no-arg constructor until setAction is called.
     */
    private String action;

    public EventMessage() {
    }

    public EventMessage(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    /**
     * Array getters take no default; what comes back for a missing key is decided by
     * SafeBundleUtils.
     */
    public boolean[] getBooleanArrayExtra(String key) {
        return SafeBundleUtils.getBooleanArray(bundle, key);
    }

    /**
     * Scalar getters pass the caller's default straight through to SafeBundleUtils together with
     * the key.
     */
    public boolean getBooleanExtra(String key, boolean defaultValue) {
        return SafeBundleUtils.getBoolean(bundle, key, defaultValue);
    }

    public Bundle getBundleExtra(String key) {
        return SafeBundleUtils.getBundle(bundle, key);
    }

    public byte[] getByteArrayExtra(String key) {
        return SafeBundleUtils.getByteArray(bundle, key);
    }

    public byte getByteExtra(String key, byte defaultValue) {
        return SafeBundleUtils.getByte(bundle, key, defaultValue);
    }

    public char[] getCharArrayExtra(String key) {
        return SafeBundleUtils.getCharArray(bundle, key);
    }

    public char getCharExtra(String key, char defaultValue) {
        return SafeBundleUtils.getChar(bundle, key, defaultValue);
    }

    public CharSequence[] getCharSequenceArrayExtra(String key) {
        return SafeBundleUtils.getCharSequenceArray(bundle, key);
    }

    public CharSequence getCharSequenceExtra(String key) {
        return SafeBundleUtils.getCharSequence(bundle, key);
    }

    public double[] getDoubleArrayExtra(String key) {
        return SafeBundleUtils.getDoubleArray(bundle, key);
    }

    public double getDoubleExtra(String key, double defaultValue) {
        return SafeBundleUtils.getDouble(bundle, key, defaultValue);
    }

    /**
     * Returns the live field, not a copy, so changes made through it are seen by later getters and
     * putters on this message.
     */
    public Bundle getExtras() {
        return bundle;
    }

    public float[] getFloatArrayExtra(String key) {
        return SafeBundleUtils.getFloatArray(bundle, key);
    }

    public float getFloatExtra(String key, float defaultValue) {
        return SafeBundleUtils.getFloat(bundle, key, defaultValue);
    }

    public int[] getIntArrayExtra(String key) {
        return SafeBundleUtils.getIntArray(bundle, key);
    }

    public int getIntExtra(String key, int defaultValue) {
        return SafeBundleUtils.getInt(bundle, key, defaultValue);
    }

    public long[] getLongArrayExtra(String key) {
        return SafeBundleUtils.getLongArray(bundle, key);
    }

    public long getLongExtra(String key, long defaultValue) {
        return SafeBundleUtils.getLong(bundle, key, defaultValue);
    }

    public Parcelable[] getParcelableArrayExtra(String key) {
        return SafeBundleUtils.getParcelableArray(bundle, key);
    }

    /**
     * T is inferred from the caller's assignment. If the stored value has another Parcelable type,
     * the cast fails with a ClassCastException at the caller, not here.
     */
    public <T extends Parcelable> T getParcelableExtra(String key) {
        return SafeBundleUtils.<T>getParcelable(bundle, key);
    }

    public java.io.Serializable getSerializableExtra(String key) {
        return SafeBundleUtils.getSerializable(bundle, key);
    }

    public short[] getShortArrayExtra(String key) {
        return SafeBundleUtils.getShortArray(bundle, key);
    }

    public short getShortExtra(String key, short defaultValue) {
        return SafeBundleUtils.getShort(bundle, key, defaultValue);
    }

    public String[] getStringArrayExtra(String key) {
        return SafeBundleUtils.getStringArray(bundle, key);
    }

    /**
     * Unlike the other scalar getters, no default is taken; null is passed as the default.
     */
    public String getStringExtra(String key) {
        return SafeBundleUtils.getString(bundle, key, null);
    }

    public boolean isMatch(String action) {
        // A null name returns false before any comparison, even when this message's own action is
        // null.
        if (action == null) {
            return false;
        }
        return StringUtils.isEqual(this.action, action);
    }

    /**
     * Bundle keys share one namespace across all types, so putting a key again with any overload
     * replaces the earlier value, even one of another type.
     */
    public EventMessage putExtra(String key, byte value) {
        bundle.putByte(key, value);
        return this;
    }

    public EventMessage putExtra(String key, char value) {
        bundle.putChar(key, value);
        return this;
    }

    public EventMessage putExtra(String key, double value) {
        bundle.putDouble(key, value);
        return this;
    }

    public EventMessage putExtra(String key, float value) {
        bundle.putFloat(key, value);
        return this;
    }

    public EventMessage putExtra(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public EventMessage putExtra(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public EventMessage putExtra(String key, Bundle value) {
        bundle.putBundle(key, value);
        return this;
    }

    public EventMessage putExtra(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    /**
     * Overload choice follows the static type. A String picks the String overload, and a
     * non-String CharSequence picks the CharSequence one. A type that is both Parcelable and
     * Serializable makes the call ambiguous unless it is cast.
     */
    public EventMessage putExtra(String key, java.io.Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    /**
     * Used for CharSequence values that are not statically Strings, for example a spanned text,
     * which is stored as a CharSequence rather than a String.
     */
    public EventMessage putExtra(String key, CharSequence value) {
        bundle.putCharSequence(key, value);
        return this;
    }

    public EventMessage putExtra(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public EventMessage putExtra(String key, short value) {
        bundle.putShort(key, value);
        return this;
    }

    public EventMessage putExtra(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public EventMessage putExtra(String key, byte[] value) {
        bundle.putByteArray(key, value);
        return this;
    }

    public EventMessage putExtra(String key, char[] value) {
        bundle.putCharArray(key, value);
        return this;
    }

    public EventMessage putExtra(String key, double[] value) {
        bundle.putDoubleArray(key, value);
        return this;
    }

    public EventMessage putExtra(String key, float[] value) {
        bundle.putFloatArray(key, value);
        return this;
    }

    public EventMessage putExtra(String key, int[] value) {
        bundle.putIntArray(key, value);
        return this;
    }

    public EventMessage putExtra(String key, long[] value) {
        bundle.putLongArray(key, value);
        return this;
    }

    public EventMessage putExtra(String key, Parcelable[] value) {
        bundle.putParcelableArray(key, value);
        return this;
    }

    public EventMessage putExtra(String key, CharSequence[] value) {
        bundle.putCharSequenceArray(key, value);
        return this;
    }

    public EventMessage putExtra(String key, String[] value) {
        bundle.putStringArray(key, value);
        return this;
    }

    public EventMessage putExtra(String key, short[] value) {
        bundle.putShortArray(key, value);
        return this;
    }

    public EventMessage putExtra(String key, boolean[] value) {
        bundle.putBooleanArray(key, value);
        return this;
    }

    /**
     * Replaces the bundle rather than merging, so extras put earlier are dropped. The caller's
     * Bundle object becomes this message's storage, so later putExtra calls change it too.
     */
    public EventMessage putExtras(Bundle extra) {
        bundle = extra;
        return this;
    }

    /**
     * Returns this so the action can be set inside a chain such as new
     * EventMessage().setAction(name).putExtra(key, value).
     */
    public EventMessage setAction(String action) {
        this.action = action;
        return this;
    }
}

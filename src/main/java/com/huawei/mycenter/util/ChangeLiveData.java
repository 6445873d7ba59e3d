package com.huawei.mycenter.util;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

/**
 * Live data whose {@link #updateValue} tells the observers when the value changes, or always when
 * forced, from any thread.
 */
public class ChangeLiveData<T> extends MutableLiveData<T> {
    public void updateValue(T value, boolean force) {
        if (!force && Objects.equals(getValue(), value)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    public void setValue(T value, boolean force) {
        if (force || !Objects.equals(getValue(), value)) {
            setValue(value);
        }
    }

    public void postValue(T value, boolean force) {
        if (force || !Objects.equals(getValue(), value)) {
            postValue(value);
        }
    }
}

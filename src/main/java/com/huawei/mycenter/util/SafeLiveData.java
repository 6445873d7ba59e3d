package com.huawei.mycenter.util;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

/**
 * 限制刷新LiveData
 *
 * @param <T> type
 */
public class SafeLiveData<T> extends LiveData<T> {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * 安全的postValue
     *
     * @param value  valude
     * @param unique isUnique
     */
    public void postSafe(T value, boolean unique) {
        // Equality is by JSON form through ValueUtils. The check reads the current value, not a
        // value still pending from an earlier post.
        if (!unique) {
            MAIN_HANDLER.post(() -> super.setValue(value));
        } else if (ValueUtils.isDifferent(getValue(), value)) {
            super.postValue(value);
        }
    }

    /**
     * 安全的setValue
     *
     * @param value  valude
     * @param unique isUnique
     */
    public void setSafe(T value, boolean unique) {
        if (!unique || ValueUtils.isDifferent(getValue(), value)) {
            super.setValue(value);
        }
    }

    /**
     * The plain postValue and setValue drop any value equal to the current one; use postSafe or
     * setSafe with unique false to force delivery.
     */
    @Override
    public void postValue(T value) {
        postSafe(value, true);
    }

    /**
     * 仅在值变化时设置
     *
     * @param value value
     */
    @Override
    public void setValue(T value) {
        setSafe(value, true);
    }
}

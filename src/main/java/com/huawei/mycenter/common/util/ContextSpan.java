package com.huawei.mycenter.common.util;

import android.content.Context;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * A clickable span that keeps the context it was made with weakly, so a span left in a text does
 * not hold its page.
 */
public abstract class ContextSpan extends ClickableSpan {
    protected WeakReference<Context> contextRef;

    public ContextSpan(@NonNull Context context) {
        this.contextRef = new WeakReference<>(context);
    }
}

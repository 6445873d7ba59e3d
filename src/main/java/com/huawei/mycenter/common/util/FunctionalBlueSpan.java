/*
 * Base for clickable text spans drawn in the functional blue colour with no underline, leaving
 * onClick to subclasses. A span built with a context resolves the colour through that context, and
 * a span built without one uses ResourceUtil's default lookup.
 */
package com.huawei.mycenter.common.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.R;

import java.lang.ref.WeakReference;

public abstract class FunctionalBlueSpan extends ClickableSpan {
    /**
     * Held weakly so that a span kept in text does not keep the context alive; get() may return
     * null once the context is collected.
     */
    protected WeakReference<Context> contextRef;

    protected FunctionalBlueSpan() {
    }

    protected FunctionalBlueSpan(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Called after the super method, which otherwise sets the link colour and an underline, so
        // the blue colour with no underline takes effect.
        ds.setUnderlineText(false);
        ds.setColor(contextRef == null
                ? ResourceUtil.getColor(R.color.emui_functional_blue)
                : ResourceUtil.getColorWithContext(contextRef.get(), R.color.emui_functional_blue));
    }
}

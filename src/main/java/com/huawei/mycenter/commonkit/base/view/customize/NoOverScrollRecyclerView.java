package com.huawei.mycenter.commonkit.base.view.customize;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that never shows the over-scroll glow or stretch at its edges.
 */
public class NoOverScrollRecyclerView extends RecyclerView {
    private boolean scrollTopEnabled = true;

    public NoOverScrollRecyclerView(@NonNull Context context) {
        super(context);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public NoOverScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public NoOverScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Whether the list may be brought back to its top by a tap on the status bar; the page that
     * hosts the list does the scrolling.
     */
    public void setScrollTopEnable(boolean enabled) {
        scrollTopEnabled = enabled;
    }
}

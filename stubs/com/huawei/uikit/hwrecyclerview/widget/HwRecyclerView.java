package com.huawei.uikit.hwrecyclerview.widget;

/*
 * Stand-in for the vendor UI kit's recycler view, which no registry serves: the AndroidX RecyclerView,
 * with the kit's scroll-to-top switch.
 */

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class HwRecyclerView extends RecyclerView {
    private boolean scrollTopEnable = true;

    public HwRecyclerView(Context context) {
        super(context);
    }

    public HwRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Whether the list scrolls back to its top when the status bar is tapped. */
    public void setScrollTopEnable(boolean enable) {
        this.scrollTopEnable = enable;
    }
}

package com.huawei.uikit.hwsubtab.widget;

/*
 * Stand-in for the vendor UI kit's scrolling strip that holds the sub tabs, which no registry serves: a
 * horizontal scroll view whose padding client sets each tab view's padding by its selection.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class HwSubTabViewContainer extends HorizontalScrollView {
    private a childPaddingClient;

    public HwSubTabViewContainer(Context context) {
        super(context);
    }

    public HwSubTabViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwSubTabViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChildPaddingClient(a client) {
        this.childPaddingClient = client;
    }

    void applyPadding(View tabView, boolean isTabSelect) {
        if (childPaddingClient != null) {
            childPaddingClient.b(tabView, isTabSelect);
        }
    }

    /** Sets the padding of one tab view; the default keeps it. */
    public static class a {
        public void b(View view, boolean isTabSelect) {
        }
    }
}

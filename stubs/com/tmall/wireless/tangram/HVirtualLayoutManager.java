/*
 * Stand-in for the layout manager that Tangram's pages are laid out with (com.alibaba.android:tangram
 * builds on vlayout): the stand-in engine lays its cards out itself, so this one only brings the list
 * it is attached to back to its first item.
 */
package com.tmall.wireless.tangram;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class HVirtualLayoutManager {
    private RecyclerView recyclerView;

    public HVirtualLayoutManager(Context context) {
    }

    void attach(RecyclerView view) {
        recyclerView = view;
    }

    /**
     * Drops the laid-out position: the list starts again from its first item.
     */
    public void z() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }
}

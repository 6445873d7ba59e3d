/*
 * Contract BaseActivity drives: supply a layout id, prepare views, and provide a click listener.
 */
package com.huawei.hms.network.speedtest.common.ui.activity;

import android.view.View;

import androidx.annotation.LayoutRes;

public interface ILayoutView extends View.OnClickListener {
    @LayoutRes
    public abstract int getLayoutId();

    void initView();

    View.OnClickListener getOnClickListener();
}

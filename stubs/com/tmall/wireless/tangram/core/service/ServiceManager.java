/*
 * Stand-in for Tangram's service registry (com.alibaba.android:tangram): the services that the
 * page's engine holds by type, and the click hand-off of its cells.
 */
package com.tmall.wireless.tangram.core.service;

import android.view.View;

import com.tmall.wireless.tangram.structure.BaseCell;

public interface ServiceManager {
    <T> void register(Class<T> type, T service);

    <T> T getService(Class<T> type);

    void onCellClick(View view, BaseCell cell);
}

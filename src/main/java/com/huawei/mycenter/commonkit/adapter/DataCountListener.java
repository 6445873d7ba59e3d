/*
 * Single-method callback; RecyclerArrayAdapter.addAll calls it with the size of each batch being
 * added.
 */
package com.huawei.mycenter.commonkit.adapter;

public interface DataCountListener {

    // Adapter中展示数据变化时调用
    void onDataCountChanged(int count);

}

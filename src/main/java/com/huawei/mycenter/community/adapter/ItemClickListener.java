package com.huawei.mycenter.community.adapter;

import android.view.View;

/**
 * Told which item of a list was tapped.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}

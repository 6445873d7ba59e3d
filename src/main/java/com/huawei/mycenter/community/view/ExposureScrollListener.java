package com.huawei.mycenter.community.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.exposure.handler.ReportUnperceiveOperHandler;

/**
 * Reports the posts in view as exposed each time the list comes to rest.
 */
public class ExposureScrollListener extends RecyclerView.OnScrollListener {
    private final MultiItemAdapter<?> adapter;

    public ExposureScrollListener(MultiItemAdapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            ReportUnperceiveOperHandler.getInstance().handleExposureEvent(recyclerView, adapter, 0);
        }
    }
}

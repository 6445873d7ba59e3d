/*
 * Reports item exposure for the community recommendation feed each time the RecyclerView comes to
 * rest. It delegates to the shared ReportUnperceiveOperHandler instance and passes the adapter
 * given at construction. Dragging and settling states are ignored, so exposure is reported only
 * once scrolling has fully stopped.
 */
package com.huawei.mycenter.community.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import com.huawei.mycenter.networkapikit.bean.exposure.handler.ReportUnperceiveOperHandler;

import unnamed.MyCenterLog;

/**
 * 社区页面推荐卡片瀑布流滑动监听
 */
public class CommunityRecommendScrollListener extends RecyclerView.OnScrollListener {
    private static final String TAG = "CommunityRecommendScrollListener";

    private MultiItemAdapter<BaseAdapterItem> adapter;

    public CommunityRecommendScrollListener(MultiItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        MyCenterLog.debug(TAG, "onScrollStateChanged...newState: " + newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // The listener keeps no state of its own, so each idle event triggers an
                // independent call with the current list and adapter.
                ReportUnperceiveOperHandler.getInstance()
                        .handleExposureEvent(recyclerView, adapter, 0);
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
        }
    }
}

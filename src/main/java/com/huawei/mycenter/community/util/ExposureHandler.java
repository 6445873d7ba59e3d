package com.huawei.mycenter.community.util;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.networkapikit.bean.exposure.handler.ReportUnperceiveOperHandler;

/**
 * Reports the posts a community list shows once it comes to rest. The recommend page reports its
 * own exposure, so the handler leaves it out.
 */
public class ExposureHandler {
    private boolean communityRecommend;

    public void setCommunityRecommend(boolean communityRecommend) {
        this.communityRecommend = communityRecommend;
    }

    public void exposeVisibleItems(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        if (!communityRecommend && recyclerView != null && adapter != null) {
            ReportUnperceiveOperHandler.getInstance().handleExposureEvent(recyclerView, adapter, 0);
        }
    }

    /**
     * Reports how long the last exposed posts were shown and starts afresh.
     */
    public void reset() {
        if (!communityRecommend) {
            ReportUnperceiveOperHandler.getInstance().reportOnExposureDuration();
        }
    }
}

/*
 * Shows hot circles as an image column on top of ImageColumnView, with CircleColumnAdapter drawing
 * the tiles. Item clicks open a circle's detail route, and the more link opens the circle list;
 * each also reports an analytics event. Exposure is handed to CircleExposureDataHelper after each
 * setData, on onVisible, and whenever scrolling comes to rest.
 */
package com.huawei.mycenter.community.columnview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.columview.ImageColumnView;
import com.huawei.mycenter.community.adapter.CircleColumnAdapter;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkapikit.bean.exposure.handler.CircleExposureDataHelper;

import java.lang.ref.WeakReference;
import java.util.List;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.ColumnAdapter;
import unnamed.DataProvider;
import unnamed.MyCenterLog;

public class CommunityCircle extends ImageColumnView<Circle> {
    /**
     * Context for the route jumps in onMoreClick and onItemClicked.
     */
    private Context context;

    public CommunityCircle(Context context) {
        super(context, context.getString(com.huawei.mycenter.community.R.string.mc_community_hot_circle));

        this.context = context;
    }

    @Override
    protected ColumnAdapter<Circle> createAdapter(DataProvider<Circle> dataProvider) {
        // The data provider is not passed on; the adapter is built without it.
        return new CircleColumnAdapter();
    }

    @Override
    protected void bindViews(View root) {
        super.bindViews(root);

        // Sets 12dp of spacing between tiles.
        setItemSpacing((int) root.getResources().getDimension(R.dimen.dp12));

        if (recyclerView != null) {
            // Registered once per bind, so exposure is re-run each time a scroll settles.
            recyclerView.addOnScrollListener(new CircleScrollListener(this));
        }
    }

    @Override
    protected int getItemLayoutId() {
        return 1;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (getAdapter() != null) {
            // Rebinds every tile so the item views pick up the resources of the new configuration.
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onMoreClick(View view) {
        InternalJump.startUriRouter(context, "/mcjump/community/circlelist", null, 400);
        // Reported after the jump starts, with null circle id and name because no single circle
        // was chosen.
        AnalyticsReporter.reportEvent("CLICK_HOT_CIRCLE_MORE", "CIRCLE", null, null, "CommunityRecommendFragment",
                "HOT_CIRCLE", null, null, null, null, null, null, null);
    }

    @Override
    public void setData(List<Circle> items) {
        super.setData(items);
        // Runs after super.setData so that exposure handling sees the adapter holding the new
        // items.
        handleExposure();
    }

    @Override
    public void onItemClicked(View view, int position) {
        Circle item = getItem(position);
        // Taps on a position with no circle, or a circle without a profile, do nothing: no route
        // and no report.
        if ((item != null) && (item.getProfile() != null)) {
            Bundle bundle = new Bundle();
            CircleProfile profile = item.getProfile();
            bundle.putString("circleId", profile.getCircleId());
            bundle.putString("lastpage", "CommunityRecommendFragment_hotCircle");
            InternalJump.startUriRouter(context, "/mcjump/community/circledetail", bundle, 400);

            // The click position is sent as the event's last argument.
            AnalyticsReporter.reportEvent("CLICK_HOT_CIRCLE", "CIRCLE", profile.getCircleId(), profile.getName(),
                    "CommunityRecommendFragmentHotCircle", "HOT_CIRCLE", null, null, null, null, null, null,
                    position);
        }
    }

    /**
     * 页面可见时处理曝光事件
     */
    public void onVisible() {
        MyCenterLog.debug("CommunityCircle", "onVisible...");
        handleExposure();
    }

    /**
     * 处理圈子曝光事件
     */
    private void handleExposure() {
        // Shared entry point for setData, onVisible and the scroll listener, each passing the
        // current list and adapter.
        CircleExposureDataHelper.getInstance().handleExposureEvent(recyclerView, getAdapter());
    }

    private static class CircleScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Weak, so the listener held by the RecyclerView does not keep this column view reachable;
         * once the reference is cleared, exposure is simply skipped.
         */
        private WeakReference<CommunityCircle> circleRef;

        private CircleScrollListener(CommunityCircle circle) {
            this.circleRef = new WeakReference<>(circle);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            MyCenterLog.debug("CommunityCircle", "onScrollStateChanged...newState: " + newState);
            switch (newState) {
                // Only the idle state triggers exposure, so it runs once per settled scroll and
                // not while dragging or settling.
                case RecyclerView.SCROLL_STATE_IDLE:
                    if (circleRef != null) {
                        CommunityCircle circle = circleRef.get();
                        if (circle != null) {
                            circle.handleExposure();
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }
}

/*
 * Builds a pull-to-refresh header that shows only a background: the constructor inflates a layout,
 * attaches it to fill this view and keeps its inner container, whose background starts as the
 * given resource and can later be replaced by a color. All three refresh callbacks are empty, so
 * the header looks the same whatever the pull or refresh state.
 */
package com.huawei.mycenter.commonkit.base.view.customize.refreshlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.huawei.mycenter.commonkit.R;

public class ElasticityHeaderView extends RelativeLayout implements RefreshLayout.RefreshHeaderCallback {
    private RelativeLayout headerContainer;

    public ElasticityHeaderView(Context context, int bitmapId) {
        super(context);
        initView(context, bitmapId);
    }

    private void initView(Context context, int bitmapId) {
        // Inflated without attaching so it can be added just below with explicit MATCH_PARENT
        // params.
        View view = LayoutInflater.from(context).inflate(R.layout.elasticity_header_view_layout, this, false);

        addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        headerContainer = view.findViewById(R.id.rl_headview);
        headerContainer.setBackgroundResource(bitmapId);
    }

    @Override
    public void onRefreshing(View view) {

    }

    @Override
    public void onRefreshFinished(View view, boolean finished) {

    }

    @Override
    public void onPullProgress(View view, int progress, int distance) {

    }

    public void setHeadBitMapColor(int color) {
        headerContainer.setBackgroundColor(color);
    }
}

/*
 * Provides a pull-to-refresh header with a title and a progress spinner over a background
 * resource. Construction inflates the layout, binds the views with the spinner hidden, and loads
 * three localized strings. The refresh callbacks then switch the title among those strings as the
 * user pulls, refreshes and finishes. Color setters and setStateText restyle or overwrite the
 * title between callbacks.
 */
package com.huawei.mycenter.commonkit.base.view.customize.refreshlayout;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.huawei.mycenter.commonkit.R;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

public class ProgressHeaderView extends RelativeLayout implements RefreshLayout.RefreshHeaderCallback {
    private RelativeLayout headerContainer;

    private HwTextView titleView;

    private HwProgressBar progressBar;

    private String dropdownText;

    private String loadingText;

    private String releaseText;

    public ProgressHeaderView(Context context, int bitmapId) {
        super(context);
        initView(context, bitmapId);
    }

    private void initView(Context context, int bitmapId) {
        View view = LayoutInflater.from(context).inflate(R.layout.header_view_layout, this, false);

        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // bindViews must run before the background is set, because it is what assigns
        // headerContainer.
        bindViews(view);

        headerContainer.setBackgroundResource(bitmapId);

        Resources resources = context.getResources();
        dropdownText = resources.getString(R.string.mc_refresh_dropdown);
        loadingText = resources.getString(R.string.mc_refresh_loading);
        releaseText = resources.getString(R.string.mc_refresh_release);
    }

    private void bindViews(View view) {
        headerContainer = view.findViewById(R.id.rl_headview);
        titleView = view.findViewById(R.id.text_view);
        progressBar = view.findViewById(R.id.pb_view);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRefreshFinished(View view, boolean finished) {
        // Only the spinner is hidden; the title keeps the loading text until the next pull
        // progress update replaces it.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRefreshing(View view) {
        titleView.setText(loadingText);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPullProgress(View view, int progress, int distance) {
        // A distance under 100, e.g. 60, prompts to keep pulling; 100 or more, e.g. 120, shows the
        // release text. The progress argument is not used.
        if (distance < 100) {
            titleView.setText(dropdownText);
        } else {
            titleView.setText(releaseText);
        }
    }

    public void setHeadBitMapColor(int color) {
        headerContainer.setBackgroundColor(color);
    }

    /**
     * Only the title's text color is set here.
     */
    public void setHeadTxtAndProgressColor(int color) {
        titleView.setTextColor(color);
    }

    public void setStateText(String text) {
        // Guarded so a call with no bound title view does nothing.
        if(titleView != null) {
            titleView.setText(text);
        }
    }
}

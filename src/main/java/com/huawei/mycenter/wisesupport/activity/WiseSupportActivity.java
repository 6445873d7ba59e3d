/*
 * Shows a list of support items in a recycler view and opens the detail page for an item when it
 * is tapped. initPageContent wires the adapter to the view, registers this activity as the item
 * click listener, and creates the presenter with this activity attached as its view. loadData asks
 * the presenter to refresh, and the results come back through onWiseSupportLoaded, which fills the
 * adapter. onDestroy releases the presenter.
 */
package com.huawei.mycenter.wisesupport.activity;

import android.content.Context;

import com.huawei.mycenter.common.util.FeatureInstallUtil;
import com.huawei.mycenter.wisesupport.R;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.networkapikit.bean.WiseSupportInfo;
import com.huawei.mycenter.wisesupport.adapter.WiseSupportAdapter;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.RefreshableView;
import unnamed.WiseSupportPresenter;
import unnamed.WiseSupportView;

/**
 * Wise support list page.
 */
public class WiseSupportActivity extends BaseActivity implements WiseSupportView,
        WiseSupportAdapter.OnItemClickListener {
    private static final String TAG = "WiseSupportActivity";
    /**
     * Typed as the RefreshableView interface but holding a WiseSupportPresenter; this class uses
     * only attachView, refresh and onDestroy on it.
     */
    private RefreshableView listPresenter;
    private HwRecyclerView recyclerView;
    private WiseSupportAdapter adapter;

    @Override
    protected int getTitleResId() {
        return com.huawei.mycenter.commonkit.R.string.mc_wise_support;
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName(WiseSupportActivity.class.getSimpleName());
        pageInfo.setPageStep(biPageStep);
        return pageInfo;
    }

    @Override
    protected void initPageContent() {
        recyclerView = (HwRecyclerView) findViewById(R.id.support_recycler);
        adapter = new WiseSupportAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new BaseLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // loadData and onWiseSupportLoaded both null-check the presenter and adapter, so calls
        // that arrive before this method has run do nothing instead of failing.
        listPresenter = new WiseSupportPresenter();
        listPresenter.attachView(this);
    }

    @Override
    public void onItemClick(int position) {
        // Either the adapter or the item at the given position may be null; each case logs a
        // warning and opens nothing.
        if (adapter != null) {
            WiseSupportInfo data = adapter.getItem(position);
            if (data != null) {
                MyCenterLog.i(TAG, "onItemClick, start WiseSupportDetailActivity");
                // The whole item is passed so the detail page receives its id, name, description
                // and both URLs as extras.
                WiseSupportDetailActivity.launch(this, data);
            } else {
                MyCenterLog.w(TAG, "onItemClick, WiseSupportInfo is null", false);
            }
        } else {
            MyCenterLog.w(TAG, "onItemClick, mAdapter is null", false);
        }
    }

    @Override
    public void loadData() {
        if (listPresenter != null) {
            listPresenter.refresh();
        }
    }

    @Override
    public void onWiseSupportLoaded(List<WiseSupportInfo> list) {
        // An empty list leaves whatever the adapter already shows unchanged instead of clearing
        // it.
        if (adapter != null && list.size() > 0) {
            adapter.setItems(list, recyclerView);
        } else {
            MyCenterLog.i(TAG, "no WiseSupportInfo data to set adapter");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wise_support;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // installFeatureCompat gets the incoming base context right after super attaches it; the
        // detail and web pages of this feature make the same call.
        FeatureInstallUtil.installFeatureCompat(newBase);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listPresenter != null) {
            // Called after super.onDestroy so the presenter is released even though the base class
            // has already torn down the page.
            listPresenter.onDestroy();
        }
    }
}

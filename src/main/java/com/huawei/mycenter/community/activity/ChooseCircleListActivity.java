/*
 * Lists circles page by page from a ChooseCircleViewModel and returns the tapped circle's profile
 * to the caller, then finishes. onCreate reads the scene and circles type and registers LiveData
 * observers. Each onResume reloads from the first page, and load-more requests the next page.
 * showCircleList tells a refresh from an append by viewModel.isRefresh(). For circles type 1, a
 * "see more" view opens this same route with type 0 under request code 400, and an OK result from
 * it is passed on to this page's caller with this page's scene.
 */
package com.huawei.mycenter.community.activity;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.commonkit.base.view.customize.CircleLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.recyclerviewpulllayout.RecyclerViewPullLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.adapter.ChooseCircleAdapter;
import com.huawei.mycenter.community.util.CircleInfoUtil;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.HashMap;
import java.util.List;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.ChooseCircleViewModel;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.RecyclerUtils;

/**
 * 选择圈子列表页
 */
public class ChooseCircleListActivity extends CommunityBaseActivity
        implements OnLoadMoreListener, ChooseCircleAdapter.OnItemClickListener {
    private static final String TAG = "ChooseCircleListActivity";

    private XRecyclerView recyclerView;

    private ChooseCircleAdapter adapter;

    private ChooseCircleViewModel viewModel;

    private TextView seeMoreView;

    private RecyclerViewPullLayout pullLayout;

    /**
     * Taken from the launching intent and put into every result intent this page returns.
     */
    private String scene;

    /**
     * Defaults to 1 when absent; only type 1 can show the see-more view, and onMoreClick launches
     * the nested page with 0.
     */
    private int circlesType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SafeIntent safeIntent = getIntent();
        scene = IntentUtil.getStringExtra(safeIntent, "scene");
        circlesType = IntentUtil.getIntExtra(safeIntent, "circles_type", 1);
        // Scoped to this activity and built with the no-argument factory; the circles type must be
        // set before any refresh is requested.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(ChooseCircleViewModel.class);
        viewModel.setCirclesType(circlesType);
        // Observers are registered here, before onResume triggers the first loadData.
        observeViewModel();
    }

    @Override
    protected void initPageContent() {
        CircleLinearLayoutManager circleLinearLayoutManager = new CircleLinearLayoutManager(this, LinearLayoutManager
                .VERTICAL, false);
        recyclerView = findViewById(R.id.circle_recycler);
        seeMoreView = findViewById(R.id.txt_see_more);
        pullLayout = findViewById(R.id.circle_list_pullLayout);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(circleLinearLayoutManager);
        adapter = new ChooseCircleAdapter(this);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setXRecyclerViewListener(this);
        // Pull-up stays off until an appended page reports it is not the last.
        pullLayout.setPullUpEnable(false);
        refreshContentWidth();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_community_circle;
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_post_to_circle;
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0244");
        pageInfo.setPageName("circle_list_page");
        pageInfo.setPageStep(1);
        pageInfo.setActivityViewName("ChooseCircleListActivity");
        return pageInfo;
    }

    @Override
    public void loadData() {
        showLoading();
        if (recyclerView != null) {
            recyclerView.resetLoadMore(0, 0);
        }

        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    private void observeViewModel() {
        viewModel.getCircleList().observe(this, this::showCircleList);
        viewModel.getErrorMessage().observe(this, this::onCircleListError);
    }

    /**
     * Keeps the existing list visible when data exists, else shows the offline page or the error
     * page with code "60507". Only a failed load-more, not a refresh, marks the list's load-more
     * as failed.
     */
    private void onCircleListError(String errorMessage) {
        MyCenterLog.error(TAG, "liveDataObserve CircleListError: " + errorMessage);
        if (viewModel.hasData()) {
            showContentView();
        } else if (NetworkUtils.isNetworkUnavailable()) {
            showNetworkError();
        } else {
            showError(errorMessage, "60507");
        }
        if (!viewModel.isRefresh() && recyclerView != null) {
            recyclerView.loadMoreError();
        }
    }

    /**
     * A refresh replaces the adapter's circles; a non-refresh result is appended, and pull-up is
     * enabled unless that page was the last.
     */
    private void showCircleList(List<Circle> circles) {
        if (viewModel == null || adapter == null) {
            return;
        }

        if (viewModel.isRefresh()) {
            MyCenterLog.info(TAG, "showCircleListData, isRefresh");
            if (CollectionUtils.isEmpty(circles)) {
                // Returns without loadMoreComplete, so the load-more state is not updated for an
                // empty first page.
                showEmptyView();
                return;
            } else {
                MyCenterLog.info(TAG, "showCircleListData, isRefresh list size: " + circles.size());
                showContentView();
                adapter.setCircles(circles);
                RecyclerUtils.notifyDataChanged(adapter, recyclerView);
                Integer more = viewModel.getMoreCount();
                // A null or zero "more" count hides the view. A positive count shows it and
                // returns before loadMoreComplete runs.
                if (circlesType == 1 && seeMoreView != null) {
                    if (more == null || more == 0) {
                        MyCenterLog.info(TAG, "dont show more ");
                        seeMoreView.setVisibility(View.GONE);
                    } else {
                        MyCenterLog.info(TAG, "show more ");
                        seeMoreView.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
        } else {
            MyCenterLog.info(TAG, "showCircleListData, addAll");
            adapter.appendCircles(circles, recyclerView);
            if (pullLayout != null) {
                pullLayout.setPullUpEnable(!viewModel.isLastPage());
            }
        }
        if (recyclerView != null) {
            recyclerView.loadMoreComplete(viewModel.isLastPage());
        }
    }

    @Override
    public void showEmptyView() {
        // The base empty view is shown first and then given circle-specific image and message;
        // emptyView comes from the base class.
        super.showEmptyView();
        ((ImageView) emptyView.findViewById(R.id.iv_empty_img)).setImageResource(R.drawable.mc_ic_group_none);
        ((HwTextView) emptyView.findViewById(R.id.txt_empty_msg)).setText(R.string.mc_community_no_group);
    }

    @Override
    protected void onDestroy() {
        // The view model is released before the base class tears down the activity.
        if (viewModel != null) {
            viewModel.release();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore(int page) {
        MyCenterLog.info(TAG, "load more");
        if (viewModel == null || recyclerView == null) {
            return;
        }
        // The page argument is ignored; the next page is taken from the recycler view's own
        // current-page counter.
        viewModel.loadMore(recyclerView.getCurrentPage());
    }

    /**
     * Guards run in order: missing data or profile, rapid repeat tap, no network. Only after all
     * pass is the click reported, the profile returned as "circleInfo" with the scene, and the
     * page finished. The cast requires CircleProfile to be Parcelable.
     */
    @Override
    public void onItemClick(int adapterPosition, Circle data) {
        if (data == null || data.getProfile() == null) {
            MyCenterLog.error(TAG, "onItemClick, data is null, or profile is null");
            return;
        }
        if (ViewClickUtil.isRapidClick()) {
            // 防止重复点击
            return;
        }
        if (NetworkUtils.isNetworkUnavailable()) {
            com.huawei.mycenter.common.util.ToastUtils.showText(
                com.huawei.mycenter.commonkit.R.string.mc_network_check_retry);
            return;
        }
        // 上报
        reportCircleClick(adapterPosition, data);

        CircleProfile circleProfile = data.getProfile();
        Intent resultIntent = new Intent();
        resultIntent.putExtra("scene", scene);
        resultIntent.putExtra("circleInfo", (Parcelable) circleProfile);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    private void reportCircleClick(int adapterPosition, Circle data) {
        HashMap<String, String> map = new HashMap<>();
        map.put("circleName", CircleInfoUtil.getCircleName(data.getProfile()));
        map.put("circleId", CircleInfoUtil.getCircleId(data.getProfile()));
        map.put("from", "PublishPostActivity");
        map.put("pageName", "ChooseCircleListActivity");
        // The adapter position is reported as the item's order, as a decimal string.
        map.put("appOrder", String.valueOf(adapterPosition));
        AnalyticsReporter.reportEvent("", "CLICK_CHOICE_CIRCLE_LIST_ITEM", map);
    }

    /**
     * Opens a nested copy of this list with circles type 0 under request code 400, whose result
     * onActivityResult passes on.
     */
    public void onMoreClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("circles_type", 0);
        InternalJump.startUriRouter(
            this, "/mcjump/community/chooseCirclelist", bundle, 400);
        // 上报
        AnalyticsReporter.reportClick("CLICK_POST_PUBLISH_BUTTON", "POST", null, null,
            "ChooseCircleListActivity", null, "TOPIC",
            null, null, null, null, null, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SafeIntent safeIntent = new SafeIntent(data);
        // A result for request 1000 with code 260 is a close request, acted on only when its
        // "posting_mark_key" extra equals 1.
        boolean isClose =
            requestCode == 1000
                && resultCode == 260;
        // A circle picked in the nested list is returned upward with this page's scene written
        // over the extra, and this page finishes too, so both lists close.
        if (requestCode == 400 && resultCode == RESULT_OK && data != null) {
            data.putExtra("scene", scene);
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        if (isClose) {
            if (safeIntent.hasExtra("posting_mark_key")
                && safeIntent.getIntExtra("posting_mark_key", -1) == 1) {
                finish();
            }
        }
    }
}

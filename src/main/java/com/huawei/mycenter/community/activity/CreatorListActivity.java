/*
 * Shows a paged list of recommended creators, loaded through CreatorListViewModel for a rule id
 * taken from the launch intent. The view model is created in onPreInit and the first page is
 * requested in onCreate. Every response arrives through the observed LiveData in
 * handleCreatorList, which fills the adapter and stores the next cursor. More pages come from the
 * load-more listener and guest-mode changes, and pull-to-refresh calls refresh on the view model.
 * Follow events from the bus update the adapter, the view model is released in onStop and the bus
 * subscription is dropped in onDestroy.
 */
package com.huawei.mycenter.community.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.commonkit.base.view.customize.CircleLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.SwipeRefreshLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.community.adapter.CreatorListAdapter;
import com.huawei.mycenter.community.bean.response.RecommendCreatorResponse;
import com.huawei.mycenter.networkapikit.bean.community.UserInfo;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import unnamed.CommunityNavigator;
import unnamed.CreatorListViewModel;
import unnamed.PageInfo;
import unnamed.UserConcernEvent;
import unnamed.MyCenterLog;

/**
 * 创作者榜单列表界面
 */
public class CreatorListActivity extends CommunityBaseActivity {
    private static final String TAG = "CreatorListActivity";

    private XRecyclerView recyclerView;

    private CreatorListAdapter adapter;

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Follow-event subscription on RxBus, kept so onDestroy can unregister it.
     */
    private Disposable eventSubscription;

    private CreatorListViewModel viewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_community_creator_list;
    }

    @Override
    protected int getTitleResId() {
        return com.huawei.mycenter.commonkit.R.string.mc_community_pick_people_for_you;
    }

    private void initViewModel() {
        // The null check limits the cursor reset to the first creation in this activity instance;
        // a cursor of 0 marks the next response as the first page.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                    .get(CreatorListViewModel.class);
            viewModel.setCursor(0);
        }
    }

    @Override
    protected void onPreInit(Bundle savedInstanceState) {
        super.onPreInit(savedInstanceState);

        initViewModel();

        // May be null when the intent has no rule id; it is passed to the view model unchanged.
        String creatorRuleId = getIntent().getStringExtra("creatorRuleId");
        viewModel.setCreatorRuleId(creatorRuleId);
    }

    @Override
    protected void initPageContent() {
        initToolbar();
        CircleLinearLayoutManager layoutManager = new CircleLinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setItemAnimator(null);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int scrollState) {
                // Each load-more request goes through loadData and is answered through
                // handleCreatorList.
                loadData();
            }
        });
        //初始化adapter
        adapter = new CreatorListAdapter(this);
        adapter.setItemClickListener(((position, data) -> openCreatorProfile(position, data)));
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setPadding(0, 0, 0, 0);
        swipeRefreshLayout.setCallback(new HwSwipeRefreshLayout.Callback() {
            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public void onRefreshStart() {
                MyCenterLog.info(TAG, "onRefreshStart");
                // Skips the call while a refresh is already running, so one pull does not start
                // two refreshes.
                if (!swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshStart(true);
                    if (viewModel != null) {
                        viewModel.refresh();
                    }
                }
            }

            @Override
            public void onScrollUp() {
            }
        });
    }

    /**
     * Called from the load-more listener and on guest-mode changes; results come back through the
     * LiveData observed in onCreate, not as a return value.
     */
    @Override
    public void loadData() {
        if (viewModel != null) {
            viewModel.loadCreatorList();
        }
    }

    /**
     * 跳转到创作者主页
     *
     * @param position 点击的列表项位置
     * @param userInfo 点击的用户信息
     */
    private void openCreatorProfile(int position, UserInfo userInfo) {
        // Opens the clicked creator's user page, passing this activity's TAG along with the user.
        CommunityNavigator.openUserPage(this, TAG, userInfo);
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0386");
        pageInfo.setPageName("creator_list_page");
        pageInfo.setActivityViewName(TAG);
        return pageInfo;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //查询创作者榜单列表
        viewModel.loadCreatorList();
        // viewModel is used here and in the call above without a null check, so it must already
        // exist from onPreInit; each emitted response goes to handleCreatorList.
        viewModel.getCreatorListData().observe(this, creatorListResponse -> handleCreatorList(creatorListResponse));

        //订阅用户关注事件
        eventSubscription = RxBus.getInstance().registerOn(UserConcernEvent.class,
                event -> onConcernChanged(event), AndroidSchedulers.mainThread());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //取消订阅
        RxBus.getInstance().unregister(eventSubscription);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (viewModel != null) {
            // Only release is called; the field is kept, so later loadData calls still reach the
            // same view model.
            viewModel.release();
        }
    }

    @Override
    protected void onGuestModeChanged(boolean isGuestMode) {
        super.onGuestModeChanged(isGuestMode);

        MyCenterLog.info(TAG, "userModeChanged...isGuestMode:" + isGuestMode);
        loadData();
    }

    private void handleCreatorList(RecommendCreatorResponse creatorInfo) {
        // The refresh indicator is stopped first, so it ends even when the request failed or the
        // views are not set up yet.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshStart(false);
            swipeRefreshLayout.z0();
        }
        if (adapter == null || recyclerView == null) {
            return;
        }

        // creatorInfo is read without a check, so the LiveData must not emit null.
        if (creatorInfo.isSuccess()) {
            // Example: on the first response the cursor is still 0, so setUsers gets true; if the
            // response cursor is 20 it is stored, and the next response gets false. Load-more
            // stays enabled only while the response reports more data.
            adapter.setUsers(viewModel.getCursor() == 0, creatorInfo.getUserInfoList());
            viewModel.setCursor(creatorInfo.getCursor());
            recyclerView.setLoadMoreEnabled(creatorInfo.isHasMore());
        } else {
            MyCenterLog.error(TAG, "queryCreatorList fail: " + creatorInfo.getStatusCode()
                    + creatorInfo.getResultMessage());
            if (NetworkUtils.isNetworkUnavailable()) {
                ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_network_not_connected, true);
            }

            // With no items shown, the empty view is displayed; with items already shown, only the
            // load-more footer reports the failure.
            if (adapter.getItemCount() == 0) {
                showEmptyView();
            } else {
                recyclerView.loadMoreFailed();
            }
        }
    }

    /**
     * 处理用户关注状态改变
     *
     * @param event 用户关注状态改变事件
     */
    private void onConcernChanged(UserConcernEvent event) throws Throwable {
        MyCenterLog.info(TAG, "concernedUser from " + event.getSource());
        // Events raised by the list's own adapter are ignored; follow changes from any other
        // source update the adapter by user id.
        if ("CreatorListAdapter".equals(event.getSource())) {
            return;
        }

        if (adapter != null) {
            adapter.updateFollowStatus(event.getUserId());
        }
    }

}

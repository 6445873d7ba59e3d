/*
 * Shows the signed-in user's rewards as a paged list that loads more items as the user scrolls.
 * onDataLoad requests page 0 from the reward view model only when the data is stale, a refresh is
 * pending, or the policy was just agreed. Each response arrives through the reward LiveData in
 * updateListView, which either shows the items and sets the load-more state or falls back to the
 * empty or network-error view. Later pages come from onLoadMore, and loadingMore tells the empty
 * path that only the load-more footer needs closing. Several outside events only clear dataLoaded,
 * so the refetch waits for the next onDataLoad, and item exposure reporting follows page
 * visibility.
 */
package com.huawei.mycenter.crowdtest.module.achievement.view;

import unnamed.DisplayUtil;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.achievement.adapter.MyRewardAdapter;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.DeleteCrowdTestTaskResponse;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyRewardInfo;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyRewardResponse;
import com.huawei.mycenter.crowdtest.util.TaskUtil;
import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Subscriber;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import com.huawei.mycenter.commonkit.util.AppBarScrollHelper;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseHomeFragment;
import unnamed.EventTopic;
import unnamed.MyCenterLog;
import unnamed.MyRewardViewModel;
import unnamed.MyTaskViewModel;
import unnamed.OnExpandAppBarListener;
import unnamed.PageInfo;
import unnamed.PrimitiveConsumers;
import unnamed.RecyclerExposureHelper;

/**
 * 我的奖励列表页
 */
public class MyRewardFragment extends BaseHomeFragment implements OnLoadMoreListener, OnExpandAppBarListener {
    /**
     * Log tag, and also the name handed to the exposure helper.
     */
    private static final String TAG = "MyRewardFragment";

    /**
     * False makes the next onDataLoad request page 0. It is cleared by a successful delete, the
     * "crowd_task_state_update" signal, logout, guest load and a user mode change.
     */
    private boolean dataLoaded = false;

    /**
     * Starts true and is set true again when offline, so the next onDataLoad refetches even when
     * dataLoaded is already true.
     */
    private boolean needRefresh = true;

    /**
     * Scoped to this fragment, so each instance of this page gets its own reward model.
     */
    private MyRewardViewModel rewardViewModel;

    /**
     * Scoped to the activity, so it is the same MyTaskViewModel instance the task list gets. A
     * delete made there reaches onDeleteTaskResult here.
     */
    private MyTaskViewModel deleteViewModel;

    private XRecyclerView recyclerView;

    private MyRewardAdapter adapter;

    private RecyclerExposureHelper<MyRewardInfo> exposureHelper;

    /**
     * Visible list height in pixels used by exposure checks. It is the screen height, minus 56dp
     * on screens that are not large.
     */
    private int listHeight;

    /**
     * Set by onLoadMore after it sends a request. It is cleared when a non-empty page arrives or
     * when showEmptyView ends load-more.
     */
    private boolean loadingMore = false;

    private void setItemClickListener() {
        adapter.setListener(this::handleItemClick);
    }

    /**
     * isItem true opens that reward. Any other click opens the reward home when the reward type is
     * 1, and otherwise opens the reward. With no view model the click is logged and dropped.
     */
    private void handleItemClick(boolean isItem, int position, MyRewardInfo item) {
        if (rewardViewModel == null) {
            MyCenterLog.error(TAG, "setItemOnclick, model is null");
            return;
        }
        MyCenterLog.info(TAG, "setItemOnclick, isItem:" + isItem + ",getRewardType:" + item.getRewardType());
        if (isItem) {
            rewardViewModel.openReward(item, getActivity());
        } else {
            if (item.getRewardType() == 1) {
                rewardViewModel.openRewardHome(getActivity());
            } else {
                rewardViewModel.openReward(item, getActivity());
            }
        }
    }

    private void initLayoutManager() {
        BaseLinearLayoutManager layoutManager = new BaseLinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Both observers use this fragment as lifecycle owner, so results are only delivered while it
     * is active.
     */
    private void observeLiveData() {
        rewardViewModel.getRewardLiveData().observe(this, result -> updateListView(result));
        deleteViewModel.getDeleteResult().observe(this, result -> onDeleteTaskResult(result));
    }

    private void onDeleteTaskResult(DeleteCrowdTestTaskResponse result) {
        MyCenterLog.info(TAG, "setLiveDataObserve, getDeleteCrowdTestTaskLiveData,isSuccess:"
                + result.isSuccess());
        if (result.isSuccess()) {
            // This only marks the list stale. The reload waits for the next onDataLoad.
            dataLoaded = false;
        }
    }

    /**
     * For example, an empty page 3 while loadingMore only closes the footer and keeps the items
     * already shown. An empty page 0 online shows the empty view. An empty later page online
     * without loadingMore changes nothing. Offline always marks needRefresh and shows the network
     * error.
     */
    private void showEmptyView(int page) {
        if (loadingMore) {
            MyCenterLog.info(TAG, "showEmptyView, is load more");
            recyclerView.finishLoadMore();
            loadingMore = false;
            return;
        }
        if (NetworkUtils.isNetworkAvailable()) {
            if (page == 0) {
                showEmpty();
            }
        } else {
            needRefresh = true;
            showNetworkError();
        }
    }

    /**
     * needRefresh becomes false only for a non-empty page. An empty page leaves it true only when
     * the network is down.
     */
    private void updateListView(MyRewardResponse myRewardResponse) {
        List<MyRewardInfo> myRewardInfoList = myRewardResponse.getMyRewards();
        if (myRewardInfoList == null || myRewardInfoList.size() == 0) {
            needRefresh = NetworkUtils.isNetworkDisconnected();
            showEmptyView(myRewardResponse.getPage());
            MyCenterLog.error(TAG, "updateListView, myRewardInfoList is null or size=0");
            return;
        }

        needRefresh = false;
        loadingMore = false;
        showContent();
        // With no more pages, the range is pinned to the current page. For example, page 2 gives
        // setPageRange(2, 2). onDataLoad resets this pin.
        if (myRewardResponse.getHasMore() == 0) {
            recyclerView.setPageRange(myRewardResponse.getPage(), myRewardResponse.getPage());
            recyclerView.setLoadMoreEnabled(false);
        } else {
            recyclerView.setLoadMoreEnabled(true);
        }

        // The second argument is true for any page after 0, which separates later pages from a
        // first-page load.
        adapter.updateData(myRewardInfoList, myRewardResponse.getPage() > 0);
    }

    private void initItemsExposure() {
        if (recyclerView == null) {
            MyCenterLog.error(TAG, "initItemsExposure, recyclerView is null.");
            return;
        }

        exposureHelper = new RecyclerExposureHelper<>(TAG);
        // Exposure is measured against listHeight below the top bar height. Every exposed item
        // reports its task id, title and position under a fixed key and fixed page parameters.
        exposureHelper.attachRecyclerView(recyclerView, new RecyclerExposureHelper.ExposureProvider<MyRewardInfo>() {
            @Override
            protected List<MyRewardInfo> getListData() {
                if (adapter == null) {
                    return Collections.emptyList();
                }
                return adapter.getData();
            }

            // Returns the visible height in pixels, not the number of items.
            protected int getListSize() {
                return listHeight;
            }

            @Override
            protected int getPageTop() {
                return ScreenUtils.getTopBarHeight();
            }

            @NonNull
            @Override
            protected String getExposureKey() {
                return "EXPERIENCE_PIONEER_PAGE_LIST_ITEM_EXPOSURE";
            }

            @Override
            protected void addExtraParams(@NonNull LinkedHashMap<String, String> params) {
                params.put("from", "MainActivity");
                params.put("pageid", "0111");
                params.put("pagename", "experience_pioneer_tab_page");
                params.put("columnName", ResourceUtil.getString(R.string.mc_personal_my_lucky_draw));
                params.put("columnId", "2");
                params.put("subPageId", "3");
                params.put("subPageName", "experience_pioneer_achievement_page");
            }

            @Override
            protected void onItemExposed(@NonNull MyRewardInfo info, int position) {
                appendWords(info.getTaskID(), info.getTaskTitle(), position);
            }
        });
    }

    /**
     * Bound to the task-state signal. It only marks the data stale; the request is made in
     * onDataLoad.
     */
    private void resetDataLoaded() {
        dataLoaded = false;
    }

    /**
     * loadingMore is raised only when a request was actually sent.
     */
    @Override
    public void onLoadMore(int page) {
        if (rewardViewModel != null) {
            rewardViewModel.requestRewards(page);
            loadingMore = true;
        }
    }

    protected boolean isLoadingViewEnabled() {
        return false;
    }

    @Override
    protected PageInfo createPageTracker() {
        return null;
    }

    protected int getEmptyTextResId() {
        return R.string.mc_crowdtest_no_reward;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_reward;
    }

    /**
     * setItemClickListener uses the adapter built in onContentViewCreated, so that method must
     * already have run.
     */
    @Override
    public void onInitView() {
        rewardViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(ApplicationManager.getInstance().getApplication()))
                .get(MyRewardViewModel.class);
        deleteViewModel = new ViewModelProvider(requireActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(ApplicationManager.getInstance().getApplication()))
                .get(MyTaskViewModel.class);
        observeLiveData();
        setItemClickListener();
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Builds the list, adapter and load-more wiring before the exposure helper, which needs
        // recyclerView to be non-null.
        recyclerView = view.findViewById(R.id.rv_my_reward);
        initLayoutManager();
        adapter = new MyRewardAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.init(getContext());
        recyclerView.setShowNoMoreView(true);
        recyclerView.setLoadMoreListener(this);
        recyclerView.setNestedScrollingEnabled(true);
        // Example: a 2400px screen that is not large, with 56dp at 168px, gives a listHeight of
        // 2232.
        listHeight = DisplayUtil.getScreenHeight(context);
        if (!ScreenUtils.isLargeScreen(context)) {
            listHeight -= ResourceUtil.getDimensionPixelSize(R.dimen.dp56);
        }
        TaskUtil.updateBottomPadding(getActivity(), recyclerView);
        TaskUtil.updateViewMargin(getContext(), recyclerView);

        // Subscribes to the crowd_task_state_update key on the EXPERIENCE channel, with this
        // fragment as owner. A signal only marks the data stale.
        Subscriber.Builder builder = Bus.newSubscriber();
        builder.addChannel(EventTopic.EXPERIENCE);
        builder.addKeys("crowd_task_state_update");
        builder.bindBasic(this, (PrimitiveConsumers.Action) this::resetDataLoaded);

        initItemsExposure();
    }

    /**
     * An expanded app bar scrolls the list to the top. A collapse syncs the app bar with the list,
     * but only while the page is visible.
     */
    @Override
    public void onExpandAppBarChanged(ExpandAppBarLayout parent, boolean state) {
        if (state) {
            recyclerView.scrollToPosition(0);
        } else if (isPageVisible()) {
            new AppBarScrollHelper(recyclerView).syncAppBar(parent);
        }
    }

    protected boolean isLazyLoadEnabled() {
        return true;
    }

    protected boolean isDataLoadEnabled() {
        return true;
    }

    @Override
    public void onAccountLogout() {
        super.onAccountLogout();
        dataLoaded = false;
    }

    /**
     * Example: dataLoaded true, needRefresh false and no policy change means no request. If any
     * one of them differs, page 0 is fetched again.
     */
    @Override
    protected void onDataLoad(boolean isAgreePolicy) {
        super.onDataLoad(isAgreePolicy);
        MyCenterLog.info(TAG, "onDataLoad needRefresh : " + needRefresh);
        if (!dataLoaded || isAgreePolicy || needRefresh) {
            MyCenterLog.info(TAG, "onDataLoad");
            int currentPage = 0;
            if (rewardViewModel != null) {
                // Widens the page range back to 0..Integer.MAX_VALUE, which undoes the pin set
                // when a response reported no more pages.
                recyclerView.setPageRange(currentPage, Integer.MAX_VALUE);
                rewardViewModel.requestRewards(currentPage);
            }
            // Set even when the view model is missing, so no retry happens until something clears
            // it.
            dataLoaded = true;
        } else {
            MyCenterLog.info(TAG, "onDataLoad, needn't update");
        }
    }

    /**
     * Guests get the empty view with no request.
     */
    @Override
    protected void onGuestDataLoad(boolean isAgreePolicy) {
        super.onGuestDataLoad(isAgreePolicy);
        showEmpty();
        dataLoaded = false;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Reapplies bottom padding and margins, which depend on the new configuration.
        super.onConfigurationChanged(newConfig);
        TaskUtil.updateBottomPadding(getActivity(), recyclerView);
        TaskUtil.updateViewMargin(getContext(), recyclerView);
    }

    @Override
    public void onFragmentHidden() {
        setExposureEnabled(false);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        if (isVisible) {
            onLoadData();
        }
        setExposureEnabled(isVisible);
    }

    private void setExposureEnabled(boolean enabled) {
        if (exposureHelper != null) {
            exposureHelper.setPageVisibility(enabled);
        }
    }

    @Override
    public void onUserModeChanged(boolean normalMode) {
        super.onUserModeChanged(normalMode);
        dataLoaded = false;
    }
}

/*
 * Lists the user's feedback entries with load-more paging. onInitView gets a fragment-scoped
 * MyFeedbackViewModel and an activity-scoped MyTaskViewModel, registers an RxBus callback and
 * starts observing. onContentViewCreated then builds the list, reads the isFromHarmony argument,
 * subscribes to bus keys and sets up exposure reporting. onDataLoad requests page 0 only when
 * forced, when nothing has been loaded yet, or when needRefresh is set. Successful deletes, bus
 * events, RxBus MyFeedbackInfo posts, logout and user-mode changes all clear dataLoaded, so the
 * next load refetches. Tapping an enabled entry routes to the feedback-reply deep link.
 */
package com.huawei.mycenter.crowdtest.module.achievement.view;

import unnamed.DisplayUtil;

import io.reactivex.rxjava3.disposables.Disposable;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.achievement.adapter.MyFeedbackAdapter;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.DeleteCrowdTestTaskResponse;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyFeedBackResponse;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyFeedbackInfo;
import com.huawei.mycenter.crowdtest.util.TaskUtil;
import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Subscriber;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.WeakConsumer;
import com.huawei.secure.android.common.intent.SafeBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import com.huawei.mycenter.commonkit.util.AppBarScrollHelper;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseHomeFragment;
import unnamed.EventTopic;
import unnamed.MyCenterLog;
import unnamed.PrimitiveConsumers;
import unnamed.MyFeedbackViewModel;
import unnamed.MyTaskViewModel;
import unnamed.OnExpandAppBarListener;
import unnamed.PageInfo;
import unnamed.RecyclerExposureHelper;

/**
 * 我的反馈列表页fragment
 */
public class MyFeedBackFragment extends BaseHomeFragment implements OnLoadMoreListener,
        OnExpandAppBarListener, MyFeedbackAdapter.FeedbackClickListener {
    /**
     * Argument key, also reused as the query-parameter name in the reply URI.
     */
    private static final String IS_FROM_HARMONY = "isFromHarmony";

    private XRecyclerView recyclerView;

    // 我的反馈页面的数据管理类
    private MyFeedbackViewModel feedbackViewModel;

    // 管理数据的adapter
    private MyFeedbackAdapter adapter;

    // activity范围内共享的viewModel
    private MyTaskViewModel activityViewModel;

    // 是否需要刷新的标志
    private boolean needRefresh;

    // 数据是否已加载的标志
    private boolean dataLoaded;

    /**
     * RxBus registration kept so onDestroy can unregister it.
     */
    private Disposable dataSubscription;

    /**
     * Read from the arguments in onContentViewCreated. It is passed to every loadFeedback call and
     * is sent as "1" or "0" in the reply URI.
     */
    private boolean isFromHarmony = false;

    // 监听该fragment所有可见item的itemView曝光情况
    private RecyclerExposureHelper<MyFeedbackInfo> exposureTracker;

    // 当前页面可见区域的高度
    private int listHeight;

    // 是否正在加载更多
    private boolean loadingMore;

    /**
     * dataLoaded false and needRefresh true make the first onDataLoad fetch.
     */
    public MyFeedBackFragment() {
        this.dataLoaded = false;
        this.needRefresh = true;
        this.loadingMore = false;

        this.isFromHarmony = false;
    }

    /**
     * Clears the flag only and triggers no request. The next onDataLoad then fetches even when it
     * is not forced.
     */
    private void resetDataLoaded() {
        this.dataLoaded = false;
    }

    // 删除任务结果回调
    private void onDeleteTaskResponse(DeleteCrowdTestTaskResponse response) {
        String tmp = "isSuccess:" + response.isSuccess();
        MyCenterLog.info("MyFeedBackFragment", "setLiveDataObserve, getDeleteCrowdTestTaskLiveData," + tmp);
        // Only a successful delete marks the list as stale.
        if (response.isSuccess()) {
            resetDataLoaded();
        }
    }

    /**
     * Packs the flag into the arguments bundle, where onContentViewCreated reads it back.
     */
    public static MyFeedBackFragment newInstance(boolean isFromHarmony) {
        // 构造实例对象
        SafeBundle data = new SafeBundle();
        data.putBoolean(IS_FROM_HARMONY, isFromHarmony);

        MyFeedBackFragment myFeedBackFragment = new MyFeedBackFragment();
        myFeedBackFragment.setArguments(data.getBundle());
        return myFeedBackFragment;
    }

    // 初始化列表容器
    private void initLayoutManager() {
        // 我的反馈列表控件容器
        BaseLinearLayoutManager baseLinearLayoutManager = new BaseLinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(baseLinearLayoutManager);
    }

    private void observeViewModels() {
        // 我的反馈列表的获取结果
        feedbackViewModel.getFeedbackLiveData().observe(this, this::updateListView);

        // 任务删除结果
        activityViewModel.getDeleteResult().observe(this, this::onDeleteTaskResponse);
    }

    /**
     * An empty batch during load-more only stops the spinner. When offline, it shows the network
     * error and flags a refresh. When online, only page 0 shows the empty view, and an empty later
     * page changes nothing.
     */
    private void showEmptyView(int page) {
        if (loadingMore) {
            MyCenterLog.info("MyFeedBackFragment", "showEmptyView, is load more");
            recyclerView.finishLoadMore();
            loadingMore = false;
            return;
        }
        if (!NetworkUtils.isNetworkConnected()) {
            this.needRefresh = true;
            showNetworkError();
            return;
        }
        if (page == 0) {
            showEmpty();
        }
    }

    private void updateListView(MyFeedBackResponse response) {
        List<MyFeedbackInfo> myFeedbackInfoList = response.getMyFeedback();
        if (myFeedbackInfoList == null || myFeedbackInfoList.size() == 0) {
            // needRefresh stays true only if the empty reply came while the network was
            // unavailable, so the next onDataLoad retries.
            this.needRefresh = NetworkUtils.isNetworkUnavailable();
            MyCenterLog.warn("MyFeedBackFragment", "updateListView, myFeedbackInfoList is null or size=0");
            showEmptyView(response.getPage());
        } else {
            showContent();
            this.needRefresh = false;
            this.loadingMore = false;
            // 没有更多数据了
            if (response.getHasMore() == 0) {
                // Pins the paging range to this page so no further pages are requested. For
                // example, page 2 with hasMore 0 sets the range to (2, 2).
                recyclerView.setPageRange(response.getPage(), response.getPage());
                recyclerView.setLoadMoreEnabled(false);
            } else {
                recyclerView.setLoadMoreEnabled(true);
            }
            // The second argument is true for any page after 0.
            adapter.updateData(response.getMyFeedback(), response.getPage() != 0);
        }
    }

    /**
     * Reports items that are visible between the top-bar height and listHeight, reading the items
     * from the adapter.
     */
    private void initItemsExposure() {
        if (recyclerView == null) {
            MyCenterLog.warn("MyFeedBackFragment", "initItemsExposure, recyclerView is null.");
            return;
        }
        // 初始化曝光追踪器
        exposureTracker = new RecyclerExposureHelper<>("MyFeedBackFragment");
        // 关联RecyclerView实现曝光的统计
        exposureTracker.attachRecyclerView(recyclerView, new RecyclerExposureHelper.ExposureProvider<MyFeedbackInfo>() {
            @Override
            protected List<MyFeedbackInfo> getListData() {
                if (adapter.getData() != null) {
                    return adapter.getData();
                } else {
                    return Collections.emptyList();
                }
            }

            @Override
            protected int getPageBottom() {
                return listHeight;
            }

            @Override
            protected int getPageTop() {
                // 内容区顶部要考虑topBar的高度
                return ScreenUtils.getTopBarHeight();
            }

            @NonNull
            @Override
            protected String getExposureKey() {
                return "EXPERIENCE_PIONEER_PAGE_LIST_ITEM_EXPOSURE";
            }

            @Override
            protected void addExtraParams(@NonNull LinkedHashMap<String, String> map) {
                // These fixed page fields are sent even when the fragment is hosted by
                // MyFeedBackActivity.
                map.put("from", "MainActivity");
                map.put("pageid", "0111");
                map.put("pagename", "experience_pioneer_tab_page");
                map.put("columnId", "1");
                map.put("columnName",
                        ResourceUtil.getString(R.string.mc_crowdtest_my_feedback));
                map.put("subPageId", "3");
                map.put("subPageName", "experience_pioneer_achievement_page");
            }

            @Override
            protected void onItemExposed(@NonNull MyFeedbackInfo itemData, int itemPosition) {
                String taskIdValue = itemData.getTaskID();
                String taskNameValue = itemData.getTaskName();
                // 追加参数
                appendWords(taskIdValue, taskNameValue, itemPosition);
            }
        });
    }

    /**
     * Builds the reply deep link with fixed needback, from and empty versionName values, plus the
     * task's name and ID. Routing is skipped if the fragment is detached.
     */
    private void jumpFeedBackReply(MyFeedbackInfo info) {
        MyCenterLog.info("MyFeedBackFragment", "jumpFeedBackReplyActivity");
        Uri uri = Uri.parse(
                "hwmycenter://com.huawei.mycenter/crowdtest/feedbackReply").buildUpon()
                .appendQueryParameter("needback", "0")
                .appendQueryParameter("from", "mycenter")
                .appendQueryParameter("appName", info.getTaskName())
                .appendQueryParameter("versionName", "")
                .appendQueryParameter("taskId", info.getTaskID())
                .appendQueryParameter(IS_FROM_HARMONY, isFromHarmony ? "1" : "0")
                .build();
        if (getContext() != null) {
            RouteRequest request = new RouteRequest(getContext(), uri);
            request.start();
        }
    }

    protected int getEmptyTextResId() {
        return R.string.mc_crowdtest_no_feedback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_feed_back;
    }

    protected boolean isPullRefreshEnabled() {
        // Pull-to-refresh is disabled, so reloads come only from onDataLoad and onLoadMore.
        return false;
    }

    @Override
    protected PageInfo createPageTracker() {
        return null;
    }

    @Override
    public void onInitView() {
        // The feedback model lives with this fragment. The task model is shared with the host
        // activity so delete results can be seen here.
        feedbackViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(
                        ApplicationManager.getInstance().getApplication())).get(MyFeedbackViewModel.class);
        activityViewModel = new ViewModelProvider(requireActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(
                        ApplicationManager.getInstance().getApplication())).get(MyTaskViewModel.class);

        // Any MyFeedbackInfo posted on RxBus clears dataLoaded through FeedbackRefreshCallback.
        dataSubscription = RxBus.getInstance().register(MyFeedbackInfo.class,
                new FeedbackRefreshCallback(this));
        observeViewModels();
    }

    @Override
    protected void onDataLoad(boolean needForce) {
        super.onDataLoad(needForce);
        MyCenterLog.info("MyFeedBackFragment", "onDataLoad needRefresh : " + this.needRefresh);
        // Skips the request only when data is loaded, the call is not forced, and no refresh is
        // pending.
        if (this.dataLoaded && !needForce && !this.needRefresh) {
            MyCenterLog.info("MyFeedBackFragment", "onDataLoad, needn't update");
            return;
        }
        MyCenterLog.info("MyFeedBackFragment", "onDataLoad");
        if (feedbackViewModel != null) {
            // 重置列表的加载范围后重新请求第一页
            recyclerView.setPageRange(0, Integer.MAX_VALUE);
            feedbackViewModel.loadFeedback(0, isFromHarmony);
        }
        // Set as soon as the request is sent, without waiting for the reply. Failed or offline
        // replies are retried through needRefresh instead.
        this.dataLoaded = true;
    }

    @Override
    protected void onGuestDataLoad(boolean changedToGuestMode) {
        // Guest mode clears the list and shows the empty view. Resetting the flag makes the next
        // onDataLoad fetch again.
        super.onGuestDataLoad(changedToGuestMode);
        showEmpty();
        adapter.updateData(new ArrayList<>(), false);
        resetDataLoaded();
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.rv_my_feedback);
        // 1、初始化layoutManager
        initLayoutManager();
        // 读取参数
        SafeBundle safeBundle = new SafeBundle(getArguments());
        // The arguments come from newInstance. A missing flag reads as false.
        isFromHarmony = safeBundle.getBoolean(IS_FROM_HARMONY);
        // 2、初始化adapter
        adapter = new MyFeedbackAdapter();
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        recyclerView.init(getContext());
        recyclerView.setLoadMoreListener(this);
        recyclerView.setShowNoMoreView(true);
        recyclerView.setNestedScrollingEnabled(true);

        // 获取屏幕的高度
        listHeight = DisplayUtil.getScreenHeight(context);
        if (!ScreenUtils.isLargeScreen(context)) {
            listHeight -= ResourceUtil.getDimensionPixelSize(R.dimen.dp56);
        }

        TaskUtil.updateBottomPadding(getActivity(), recyclerView);
        TaskUtil.updateViewMargin(getContext(), recyclerView);

        // 任务状态或反馈评论更新时重置加载标志
        Subscriber.Builder builder = Bus.newSubscriber();
        builder.addChannel(EventTopic.EXPERIENCE);
        builder.addKeys("crowd_task_state_update", "feedback_comment_update");
        // A state update on a crowd task or a new feedback comment marks the list as stale without
        // reloading it immediately.
        builder.bindBasic(this, (PrimitiveConsumers.Action) this::resetDataLoaded);

        // 初始化曝光统计
        initItemsExposure();
    }

    @Override
    public void onExpandAppBarChanged(ExpandAppBarLayout layout, boolean expand) {
        // 展开时列表滚动到顶部
        if (expand) {
            recyclerView.scrollToPosition(0);
        } else if (isPageVisible()) {
            new AppBarScrollHelper(recyclerView).syncAppBar(layout);
        }
    }

    @Override
    public void onAccountLogout() {
        super.onAccountLogout();
        // Forces a fetch on the next onDataLoad after logout.
        this.dataLoaded = false;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Padding and margins depend on the configuration, so they are recomputed here.
        TaskUtil.updateBottomPadding(getActivity(), recyclerView);
        TaskUtil.updateViewMargin(getContext(), recyclerView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消订阅
        RxBus.getInstance().unregister(dataSubscription);
    }

    protected boolean hasEmptyStub() {
        return true;
    }

    protected boolean hasCustomHeight() {
        return true;
    }

    @Override
    public void onFragmentHidden() {
        // Stops exposure reporting while the fragment is hidden.
        if (exposureTracker != null) {
            exposureTracker.setPageVisibility(false);
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // Becoming visible goes through onLoadData before exposure reporting resumes.
        if (isVisible) {
            onLoadData();
        }
        if (exposureTracker != null) {
            exposureTracker.setPageVisibility(isVisible);
        }
    }

    @Override
    public void onLoadMore(int i) {
        // The page index from XRecyclerView is passed through unchanged. loadingMore lets
        // showEmptyView treat an empty reply as the end of paging.
        if (feedbackViewModel != null) {
            feedbackViewModel.loadFeedback(i, isFromHarmony);
            this.loadingMore = true;
        }
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
    }

    @Override
    public void onFeedbackClick(int position, MyFeedbackInfo info) {
        // Rapid repeat taps are ignored. Entries with task status -2 cannot be opened.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        if (info.getTaskStatus() == -2) {
            MyCenterLog.info("MyFeedBackFragment", "onclick this task disable");
            return;
        }
        MyCenterLog.info("MyFeedBackFragment", "setOnClickListener");
        jumpFeedBackReply(info);
        // Navigation starts before the click is reported.
        TaskUtil.reportFeedbackClick(info, position);
    }

    @Override
    public void onUserModeChanged(boolean changedToGuestMode) {
        super.onUserModeChanged(changedToGuestMode);
        // A switch between guest and signed-in mode forces a refetch on the next load.
        resetDataLoaded();
    }

    @Override
    public void onMoreClick() {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        // Opens the full feedback page, which hosts another instance of this fragment.
        JumpUtil.jumpInternal(getContext(), new Intent(getContext(), MyFeedBackActivity.class));
    }

    // 收到反馈数据变更通知时重置加载标志
    private static class FeedbackRefreshCallback extends WeakConsumer<MyFeedBackFragment, MyFeedbackInfo> {

        public FeedbackRefreshCallback(MyFeedBackFragment target) {
            super(target);
        }

        @Override
        public void onAccept(@NonNull MyFeedBackFragment fragment, @NonNull MyFeedbackInfo itemVO) {
            // The posted item's content is ignored. Any post marks the list as stale.
            fragment.dataLoaded = false;
        }
    }
}

/*
 * Shows the feedback items of one task as a paged list, with replies submitted through the list
 * adapter. initPageContent binds the views and creates the adapter, then calls initData. initData
 * builds the ViewModel, subscribes to its detail and reply LiveData, reads the task extras and
 * requests page 1. Each detail page is appended to feedbackList, and the whole list is handed back
 * to the adapter; load-more requests further pages while the server reports more. A reply result
 * shows a toast and, on success, updates the adapter and posts a bus signal so subscribers can
 * refresh their comments.
 */
package com.huawei.mycenter.crowdtest.module.feedback.activity;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Publisher;
import com.huawei.mycenter.networkapikit.bean.response.FeedBackDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.FeedBackReplyResponse;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventTopic;
import com.huawei.mycenter.crowdtest.module.feedback.viewmodel.FeedBackReplyViewModel;
import com.huawei.mycenter.crowdtest.module.feedback.adapter.FeedBackReplyListAdapter;
import unnamed.MyCenterLog;
import unnamed.PageInfo;

public class FeedBackReplyActivity extends BaseActivity
        implements FeedBackReplyListAdapter.ReplyListener, View.OnClickListener,
        OnLoadMoreListener {
    private FeedBackReplyListAdapter feedbackAdapter;
    private String taskId;
    private HwTextView appNameView, versionNameView;
    /**
     * Every loaded page, accumulated in order; owned here and passed whole to the adapter after
     * each page.
     */
    private List<FeedBackDetailResponse.FeedbackListBean> feedbackList;
    private FeedBackReplyViewModel viewModel;
    private XRecyclerView recyclerView;
    /**
     * True only when the isFromHarmony extra is exactly "1"; the same value makes the adapter
     * read-only.
     */
    private boolean fromHarmony;
    private LinearLayout toolbarLayout;
    /**
     * Posted with a delay by loadData when offline, so the network error view appears after a
     * short pause.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            showNetworkError();
        }
    };
    private ImageView backButton;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feed_back_reply;
    }

    /**
     * Needs feedbackAdapter and the toolbar views, which initPageContent creates just before
     * calling this.
     */
    private void initData() {

        feedbackAdapter.setListener(this);

        viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(
                FeedBackReplyViewModel.class);

        // Subscribes before the first request is sent, so the first page reaches onDetailLoaded.
        observeViewModel();

        SafeIntent intent = getIntent();
        String appName = IntentUtil.getStringExtraSafe(intent, "appName");
        String versionCode = IntentUtil.getStringExtraSafe(intent, "versionName");
        taskId = IntentUtil.getStringExtraSafe(intent, "taskId");
        String fromHarmonyString = IntentUtil.getStringExtraSafe(intent, "isFromHarmony");
        // Any value other than exactly "1", including a missing extra, leaves the list editable.
        boolean isHarmonyBoolean = "1".equals(fromHarmonyString);
        fromHarmony = isHarmonyBoolean;
        feedbackAdapter.setReadOnly(isHarmonyBoolean);
        if (!TextUtils.isEmpty(appName)) {
            appNameView.setText(appName);
        }
        if (!TextUtils.isEmpty(versionCode)) {
            versionNameView.setText(versionCode);
        }

        //检查网络连接
        if (NetworkUtils.isNetworkUnavailable()) {
            showNetworkError();
        } else if (TextUtils.isEmpty(taskId) || viewModel == null) {
            // Without a task id there is nothing to request, so the empty view is shown.
            showEmptyView();
        } else {
            showLoading();
            // Paging starts at 1; later pages come from onLoadMore.
            viewModel.loadDetailPage(taskId, 1);
        }
    }

    /**
     * A null response is ignored. An empty page stops paging and, when nothing has been loaded
     * yet, shows the empty view.
     */
    private void onDetailLoaded(FeedBackDetailResponse data) {
        if (data == null) {
            return;
        }
        if (data.isSuccess()) {
            List<FeedBackDetailResponse.FeedbackListBean> feedBackInfoList =
                    data.getFeedBackInfoList();
            if (feedBackInfoList == null || feedBackInfoList.isEmpty()) {
                if (this.feedbackList.isEmpty()) {
                    showEmptyView();
                }
                // An empty page turns load-more off, even when earlier pages are already shown.
                recyclerView.setLoadMoreEnabled(false);
                return;
            }
            showContentView();
            this.feedbackList.addAll(feedBackInfoList);
            feedbackAdapter.setFeedbackList(this.feedbackList);
            // Load-more stays on only while the response's hasMore equals 1; any other value stops
            // paging.
            recyclerView.setLoadMoreEnabled(data.getHasMore() == 1);
        } else {
            // Failures go to the base error view with a fixed page code and the server's result
            // code.
            showError("61901", data.getResultCode());
        }
    }

    private void onReplyResult(FeedBackReplyResponse data) {
        if (data == null) {
            return;
        }

        if (data.isSuccess()) {
            ToastUtils.showShortToast(getString(R.string.mc_my_community_published_success));
            feedbackAdapter.appendLocalReply();

            //发布成功后通知评论更新
            Publisher.Builder builder = Bus.newPublisher();
            builder.setGroup(EventTopic.EXPERIENCE);
            builder.setKey("feedback_comment_update");
            builder.sendSignal();
        } else {
            MyCenterLog.error("FeedBackReplyActivity", "comment fail--" + data.getResultMessage());
            String errorCode = data.getResultCode();
            String errorMsg = getString(R.string.mc_my_community_published_fail);
            // Three result codes have their own messages; any other failure code, or a null one,
            // keeps the generic publish-failure text.
            if (TextUtils.equals("330020", errorCode)) {
                errorMsg = getString(R.string.CS_overload_message);
            } else if (TextUtils.equals("330033", errorCode)) {
                errorMsg = getString(R.string.mc_crowdtest_reached_limit);
            } else if (TextUtils.equals("330060", errorCode)) {
                errorMsg = getString(R.string.mc_my_community_published_not_pass);
            }
            ToastUtils.showShortToast(errorMsg);
        }
    }

    private void observeViewModel() {
        // Both observers are bound to this activity's lifecycle, so results arrive only while it
        // is started and stop after it is destroyed.
        viewModel.getDetailLiveData().observe(this, this::onDetailLoaded);
        viewModel.getReplyLiveData().observe(this, this::onReplyResult);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected PageInfo createPageReporter() {
        // Fixed identifiers used by the base activity for page reporting.
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0477");
        pageInfo.setPageName("task_experiencepioneer_myfeedback_page");
        pageInfo.setPageStep(1);
        pageInfo.setActivityViewName("FeedBackReplyActivity");
        return pageInfo;
    }

    @Override
    protected void initPageContent() {
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(R.color.emui_color_subbg);
        }
        toolbarLayout = findViewById(R.id.ll_toolbar);
        backButton = findViewById(R.id.toolbar_back);
        appNameView = findViewById(R.id.toolbar_appName);
        versionNameView = findViewById(R.id.toolbar_versionName);
        recyclerView = findViewById(R.id.feed_back_rv);
        feedbackAdapter = new FeedBackReplyListAdapter(this);
        recyclerView.setAdapter(feedbackAdapter);
        recyclerView.setLayoutManager(new BaseLinearLayoutManager(this));
        recyclerView.setLoadingListener(this);
        recyclerView.setLoadingHost(this);
        backButton.setOnClickListener(this);
        initStatusBar();
        feedbackList = new ArrayList<>();
        initData();
    }

    @Override
    public void onLoadMore(int page) {
        // Requests the page after the one passed in, so 1 asks for 2. Nothing is sent when offline
        // or before the ViewModel exists.
        if (NetworkUtils.isNetworkAvailable()) {
            if (viewModel != null) {
                viewModel.loadDetailPage(taskId, page + 1);
            }
        }
    }

    @Override
    public void loadData() {
        // Online, page 1 is requested again, and onDetailLoaded appends its items to feedbackList.
        if (NetworkUtils.isNetworkAvailable()) {
            if (viewModel != null) {
                viewModel.loadDetailPage(taskId, 1);
            }
        } else {
            loadingView.postDelayed(refreshTask, 200);
        }
    }

    @Override
    public void initStatusBar() {
        // initPageContent assigns toolbarLayout before calling this; without it, the status-bar
        // adjustment is skipped and an error is logged.
        if (toolbarLayout == null) {
            MyCenterLog.error("FeedBackReplyActivity", "setStatusBar mToolbar is null");
            return;
        }
        StatusBarUtil.adjustViewForStatusBarDefault(toolbarLayout);
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.emui_color_subbg));
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.emui_color_subbg));
    }

    @Override
    public void submitReply(String feedBackId, String reply) {
        // Called by the adapter; the outcome arrives through onReplyResult.
        viewModel.submitReply(feedBackId, reply);
    }

    @Override
    public void onClick(View v) {
        // Only the back button registers this listener, so every click closes the screen.
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (feedbackAdapter != null) {
            // Rebinds all rows so they are redrawn with the new configuration's resources.
            feedbackAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        feedbackList.clear();
    }
}

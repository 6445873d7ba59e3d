/*
 * A topic picker screen that loads topics through a view model and returns the chosen topic to the
 * caller. Load requests go to the view model. Responses come back through observed LiveData to
 * handleTopicListResponse, which filters fresh (non-cached) pages and appends them to the adapter.
 * Paging uses the adapter's last topic id as the cursor, and the topicId extra decides between the
 * general list and one category's topics. A search box with history chips clears and reloads the
 * list. Tapping a topic returns its id and name as RESULT_OK and finishes.
 */
package com.huawei.mycenter.community.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.adapter.TopicListAdapter;
import com.huawei.mycenter.community.bean.response.TopicListResponse;
import com.huawei.mycenter.community.util.TopicFilterUtil;
import com.huawei.mycenter.community.util.SearchHistoryUtil;
import com.huawei.mycenter.community.view.MCFlowLayout;
import com.huawei.mycenter.networkapikit.bean.community.Topic;
import com.huawei.mycenter.networkapikit.bean.community.TopicProfile;
import com.huawei.mycenter.networkapikit.bean.search.Tag;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.ActivityRefUtil;
import com.huawei.uikit.phone.hwsearchview.widget.HwSearchView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.TopicListViewModel;
import unnamed.PageInfo;
import unnamed.MyCenterLog;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;

/**
 * 话题选择列表界面
 */
public class TopicListActivity extends CommunityBaseActivity
        implements TopicListAdapter.TopicClickListener, OnLoadMoreListener {
    /**
     * Used as the log tag, the page view name, the click report source and the "scene" extra in
     * the result.
     */
    private static final String TAG = "TopicListActivity";

    /**
     * Empty or absent means the general topic list; otherwise it is passed as the category id to
     * loadCategoryTopics and loadMoreCategoryTopics.
     */
    private String topicId;
    /**
     * Read from the intent with a default of false and handed back unchanged in the result intent.
     */
    private boolean chooseTopicFirst;
    private XRecyclerView recyclerView;
    private TopicListAdapter topicAdapter;
    private final List<TopicProfile> topicProfileList = new ArrayList<>();
    private TopicListViewModel topicViewModel;
    private HwSearchView searchView;
    private MCFlowLayout historyFlowLayout;
    private LinearLayout historyTitleLayout;

    /**
     * Re-enables the history store, since onDestroy disables it, then copies tag names in stored
     * order. A null list yields no chips, and the title row is hidden when there are none.
     */
    private void loadSearchHistory() {
        List<String> result = new ArrayList<>();
        SearchHistoryUtil.setEnabled(true);
        List<Tag> list = SearchHistoryUtil.getHistory().getList();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                result.add(list.get(i).getTagName());
            }
        }

        historyFlowLayout.setData(result);
        historyTitleLayout.setVisibility(result.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_topic_list;
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_community_topic_list_select;
    }

    /**
     * The flag is ignored; every refresh goes through loadData.
     */
    protected void onRefreshStateChanged(boolean isShowCommunityBackArrow) {
        loadData();
    }

    @Override
    protected void initPageContent() {
        // Extras must be read before initData, which branches on topicId.
        topicId = IntentUtil.getStringExtra(getIntent(), "topic_id_key");
        chooseTopicFirst = IntentUtil.getBooleanExtra(getIntent(), "scene_choose_topic_first", false);
        topicViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(TopicListViewModel.class);
        // Registered with this activity as lifecycle owner, so LiveData delivers responses only
        // while the activity is started and drops the observer on destroy.
        topicViewModel.getTopicListLiveData().observe(this, this::handleTopicListResponse);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        BaseLinearLayoutManager layoutManager =
                new BaseLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        topicAdapter = new TopicListAdapter(this);
        topicAdapter.setOnTopicClickListener(this);
        recyclerView.setAdapter(topicAdapter);
        recyclerView.setLoadMoreListener(this);
        recyclerView.setXRecyclerViewListener(this);
        // 设置RecyclerView两侧留白
        int padding = (int) getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.margin_l);
        recyclerView.setPadding(padding, 0, padding, 0);

        historyTitleLayout = findViewById(R.id.ll_history_title);
        historyFlowLayout = findViewById(R.id.search_history_flow_layout);
        historyFlowLayout.setOnItemClickListener(new MCFlowLayout.OnItemClickListener() {
            @Override
            public void onFlowItemClick(View view, int position) {
                if (ViewClickUtil.checkRapidClick(R.string.mc_no_network_error)) {
                    return;
                }
                List<String> contents = historyFlowLayout.getWords();
                // Guards against a stale position or an empty chip list before indexing.
                if (contents == null || contents.isEmpty() || position < 0 || position >= contents.size()) {
                    return;
                }

                String selectStr = contents.get(position);
                // Passing true submits the query, so onQueryTextSubmit clears the list, hides
                // history and records the query again.
                searchView.setQuery(selectStr, true);
            }

            @Override
            public void onMoreItemClick(View moreTextView, boolean isExpended) {
            }
        });

        // 搜索框
        searchView = findViewById(R.id.et_search);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true marks the submit as handled by this listener.
                topicAdapter.clear();
                clearTopics();
                setHistoryVisible(false);
                SearchHistoryUtil.addHistory(new Tag(query));
                historyFlowLayout.invalidate();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke empties the adapter. Only an empty box reloads the first page
                // (null cursor) and brings the history back.
                topicAdapter.clear();
                if (TextUtils.isEmpty(newText)) {
                    topicViewModel.loadTopicList(null);
                    setHistoryVisible(true);
                }
                return true;
            }
        });
        findViewById(R.id.clearBtn).setOnClickListener(v -> onClearClick(v));

        // The search box starts hidden, although its listeners and the history chips are already
        // wired.
        searchView.setVisibility(View.GONE);
        initData();
        refreshContentWidth();
    }

    private void onClearClick(View v) {
        asFragmentActivity();
        // Hides the keyboard, then clears history and reloads it so the now-empty history hides
        // its title row.
        ActivityRefUtil.hideSoftInput(new WeakReference<>(this));
        SearchHistoryUtil.clearHistory();
        loadSearchHistory();
    }

    private void clearTopics() {
        topicAdapter.clear();
        topicProfileList.clear();
    }

    private void setHistoryVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        // History is reloaded only when shown. The title visibility set inside loadSearchHistory
        // is then replaced by the shared visibility below.
        if (visible) {
            loadSearchHistory();
        }
        historyTitleLayout.setVisibility(visibility);
        historyFlowLayout.setVisibility(visibility);
    }

    private void initData() {
        // Null only if initPageContent has not created the view model yet.
        if (topicViewModel == null) {
            return;
        }
        showLoading();
        if (TextUtils.isEmpty(topicId)) {
            // A null cursor requests the first page.
            topicViewModel.loadTopicList(null);
        } else {
            topicViewModel.loadCategoryTopics(topicId);
        }
    }

    private void handleTopicListResponse(TopicListResponse response) {
        // A failed response shows error "60514" with the server status code and marks the
        // load-more footer as failed.
        if (!response.isSuccess()) {
            MyCenterLog.warn(TAG, "getTopicListData failed");
            showError("60514", response.getStatusCode());
            finishLoading(false, false);
            return;
        }

        List<Topic> topics = response.getTopicList();
        boolean isCache = response.isCacheData();
        // A success without a list stops further paging but leaves any displayed topics in place.
        if (topics == null) { // 后台未返回列表，则隐藏加载更多
            finishLoading(true, false);
            return;
        }
        // Cached responses are skipped entirely: nothing is appended and the footer state is not
        // updated.
        if (!isCache) {
            List<Topic> newTopics = TopicFilterUtil.filterTopics(topics);
            // Filtering can drop every topic. In that case nothing is appended, and the empty state
            // is shown only when no topics are displayed yet.
            if (newTopics.size() < 1) {
                // Example: a page of 10 topics that are all filtered out, with an empty adapter
                // (no last id), shows the empty view; with topics already listed it only ends
                // paging.
                if (TextUtils.isEmpty(topicAdapter.getLastTopicId())) {
                    showEmptyView();
                }
                finishLoading(true, false);
            } else {
                showContentView();
                showTopics(newTopics);
            }
        }
    }

    public void finishLoading(boolean isSuccess, boolean hasMore) {
        if (recyclerView != null) {
            if (isSuccess) {
                // hasMore is only consulted on success; a failure always shows the retry state.
                recyclerView.finishLoadMore(hasMore);
            } else {
                recyclerView.loadMoreFailed();
            }
        }
    }

    public void showTopics(List<Topic> topics) {
        // More pages are assumed whenever a page is non-empty. An empty page, or a missing
        // adapter, ends paging.
        if (topics.size() > 0 && topicAdapter != null) {
            topicAdapter.addTopics(topics);
            finishLoading(true, true);
        } else {
            finishLoading(true, false);
        }
    }

    @Override
    public void loadData() {
        if (topicViewModel != null && topicAdapter != null) {
            // 搜索框有内容时只清空话题列表，否则重新加载话题数据
            if (!TextUtils.isEmpty(searchView.getQuery())) {
                clearTopics();
            } else {
                if (TextUtils.isEmpty(topicId)) {
                    topicViewModel.loadTopicList(null);
                } else {
                    topicViewModel.loadCategoryTopics(topicId);
                }
            }
        }
    }

    @Override
    protected PageInfo createPageReporter() {
        // Static page identity used for page reporting; the step is fixed at 1.
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0343");
        pageInfo.setPageName("topic_list_page");
        pageInfo.setPageStep(1);
        pageInfo.setActivityViewName(TAG);
        return pageInfo;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turns the history store off; loadSearchHistory turns it back on on the next visit.
        SearchHistoryUtil.setEnabled(false);
    }

    @Override
    public void onLoadMore(int pos) {
        // All three must exist because this can be called before initPageContent finishes wiring.
        if (topicViewModel == null || topicAdapter == null || searchView == null) {
            return;
        }
        // 获取当前topic列表最后一个topicId
        String lastTopicId = topicAdapter.getLastTopicId();
        if (TextUtils.isEmpty(topicId)) {
            // 加载话题列表
            topicViewModel.loadTopicList(lastTopicId);
        } else {
            // 加载分类下话题列表
            topicViewModel.loadMoreCategoryTopics(topicId, lastTopicId);
        }
    }

    @Override
    public void onTopicClicked(String topicId, String topicName) {
        MyCenterLog.info(TAG, "Topic select name = " + topicName);

        Intent intent = new Intent();
        // The parameter shadows the field; the clicked topic's id is returned, not the category id
        // from the intent.
        intent.putExtra("topic_id_key", topicId);
        intent.putExtra("topic_title_key", topicName);
        intent.putExtra("scene_choose_topic_first", chooseTopicFirst);
        intent.putExtra("scene", TAG);
        AnalyticsReporter.reportClick("CLICK_TOPIC_LIST_ITEM", "TOPIC", topicId, topicName, TAG, null, null, null, null, null, null, null, null);
        // The result must be set before finish so the caller receives it with RESULT_OK.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}

/*
 * Shows the community search page's default state: a flow of recent search words above a list of
 * hot words and topics. onContentViewCreated binds the views and listeners. onInitView then builds
 * the adapter, fills the history and subscribes to the activity-scoped HomeSearchViewModel before
 * asking it for hot words and topics. Search history is read from SearchHistoryUtil each time it
 * is needed, and every path that changes the history or the list calls showIfContentIsEmpty to
 * choose between the empty and content states. Tapping a history word passes it to the view model
 * as the keyword, and clearing asks for confirmation first.
 */
package com.huawei.mycenter.community.fragment;

import unnamed.DisplayUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import unnamed.AppContext;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.community.adapter.HomeSearchAdapter;
import com.huawei.mycenter.community.bean.CommunitySearchBean;
import com.huawei.mycenter.community.bean.response.TopicListResponse;
import com.huawei.mycenter.community.util.SearchHistoryUtil;
import com.huawei.mycenter.community.view.MCFlowLayout;
import com.huawei.mycenter.community.vm.HomeSearchViewModel;
import com.huawei.mycenter.networkapikit.bean.response.SearchHotWordsResponse;
import com.huawei.mycenter.networkapikit.bean.search.Tag;
import com.huawei.mycenter.networkapikit.bean.search.Tags;
import com.huawei.mycenter.util.ActivityRefUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BlankTouchListener;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseFragment;
import unnamed.DialogClickListener;
import unnamed.PageInfo;
import unnamed.RecyclerSpacingFactory;
import unnamed.MyCenterLog;
import unnamed.ViewStyleUtil;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;

/**
 * 社区首页搜索模块，搜索默认页面
 */
public class SearchHomeFragment extends BaseFragment {
    private static final String TAG = "SearchHomeFragment";
    // 最近搜索
    private LinearLayout mLLHistory;
    // 搜索历史词
    private MCFlowLayout mFlowLayout;
    private RecyclerView mRecyclerView;
    private HomeSearchAdapter mAdapter;
    /**
     * Hides the soft keyboard when the list area is touched, so tapping blank space dismisses it
     * while the user is typing elsewhere.
     */
    private final BlankTouchListener blankClickListener = new BlankTouchListener() {
        @Override
        public void onBlankTouch() {
            ActivityRefUtil.hideSoftInput(new WeakReference<>(requireActivity()));
        }
    };

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected PageInfo createPageTracker() {
        PageInfo pageInfo = new PageInfo();
        // The same page id and name are repeated by hand in every report method below, so they
        // must be changed together.
        pageInfo.setPageId("0266");
        pageInfo.setPageName("community_search_page");
        pageInfo.setActivityViewName("CommunitySearchActivity");
        pageInfo.setPageStep(2);
        return pageInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_search;
    }

    /**
     * Uses mRecyclerView and mFlowLayout from onContentViewCreated, so it depends on that method
     * having run first; otherwise setAdapter would be called on a null view.
     */
    @Override
    public void onInitView() {
        super.onInitView();
        mAdapter = new HomeSearchAdapter(getActivity());
        initHistory();
        // Both result observers capture this one list and pass it to upsertSearchBean, so the
        // hot-word and topic entries share one adapter data set.
        List<CommunitySearchBean> list = new ArrayList<>();
        mAdapter.setItems(list);

        mRecyclerView.setAdapter(mAdapter);

        // Scoped to the host activity, so this is the same HomeSearchViewModel instance that the
        // flow-item click fetches again.
        HomeSearchViewModel searchViewModel = new ViewModelProvider(
                requireActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getInstance().getApplication()))
                .get(HomeSearchViewModel.class);
        // A state emission is taken as a change to the stored history, so the flow is rebuilt and
        // the empty state is checked again. The emitted value itself is not used.
        searchViewModel.getState().observe(this, integer -> onHistoryChanged(integer));
        searchViewModel.getTopicResult().observe(this, response -> onTopicsLoaded(list, response));
        searchViewModel.getHotWordsResult().observe(this, response -> onHotWordsLoaded(list, response));
        // The queries are issued after the observers are attached; their results arrive in
        // onHotWordsLoaded and onTopicsLoaded.
        searchViewModel.queryHotWords();
        searchViewModel.queryTopics();
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onContentViewCreated(view, savedInstanceState);
        mLLHistory = view.findViewById(R.id.ll_search_history);
        mLLHistory.setOnClickListener(this::onHistoryClick);
        mRecyclerView = view.findViewById(R.id.recycleView);
        // With no item animator, upserted entries replace old ones without change animations.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setOnTouchListener(blankClickListener);
        mRecyclerView.setLayoutManager(new BaseLinearLayoutManager(getActivity()));
        mFlowLayout = view.findViewById(R.id.flowlayout);

        mFlowLayout.setOnItemClickListener(new MCFlowLayout.OnItemClickListener() {
            @Override
            public void onFlowItemClick(View view, int position) {
                // A click that checkRapidClick reports as rapid is dropped before any search is
                // triggered.
                if (ViewClickUtil.checkRapidClick(com.huawei.mycenter.community.R.string.mc_no_network_error)) {
                    return;
                }
                List<String> words = mFlowLayout.getWords();
                // Ignores positions outside the current words. For example, position 3 with only
                // two words shown does nothing.
                if (words == null || words.isEmpty() || position < 0 || position >= words.size()) {
                    return;
                }

                // Returns the same activity-scoped instance that onInitView observes, so the
                // keyword is set on the view model shared across the host activity.
                HomeSearchViewModel searchViewModel = new ViewModelProvider(
                        requireActivity(),
                        ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getInstance().getApplication()))
                        .get(HomeSearchViewModel.class);
                String content = words.get(position);
                searchViewModel.setKeyword(content);
                reportQueryword(content);
            }

            @Override
            public void onMoreItemClick(View view, boolean isMore) {
                reportMore(isMore);
            }
        });
        TextView clearBtn = view.findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(this::onClearClick);

        // A confirmation dialog that the child fragment manager restores after recreation is found
        // by its tag and given its texts and confirmListener again, because the listener field is
        // not restored with it.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("CUSTOM_DIALOG");
        if (fragment instanceof CommonDialogFragment) {
            CommonDialogFragment dialogFragment = (CommonDialogFragment) fragment;
            dialogFragment.initSimpleParams(com.huawei.mycenter.commonkit.R.string.mc_search_clear_history,
                    com.huawei.mycenter.commonkit.R.string.button_sure_default, com.huawei.mycenter.commonkit.R.string.mc_cancel,
                    0, true, confirmListener);
        }
    }

    @Override
    public void loadData() {
        MyCenterLog.d(TAG, "onLoadData");
    }

    /**
     * Runs on every state emission from the view model.
     */
    private void onHistoryChanged(Integer position) {
        initHistory();
        showIfContentIsEmpty();
    }

    private void onHistoryClick(View view) {
        ActivityRefUtil.hideSoftInput(new WeakReference<>(requireActivity()));
    }

    /**
     * Only non-null, non-empty content is upserted. The empty state is still checked afterwards,
     * so a null hot-word list leaves the items unchanged but can still lead to the empty page.
     */
    private void updateItem(List<CommunitySearchBean> items, List<?> hotContent, int type) {
        if (mAdapter != null && hotContent != null && !hotContent.isEmpty()) {
            mAdapter.upsertSearchBean(items, new CommunitySearchBean(type, hotContent));
        }
        // 更新显示内容是否为空
        showIfContentIsEmpty();
    }

    private void onHotWordsLoaded(List<CommunitySearchBean> items, SearchHotWordsResponse hotWords) {
        // Type 1 tags the hot-word entry and type 2 tags the topic entry passed to the adapter.
        updateItem(items, hotWords.getHotWordList(), 1);
    }

    private void onTopicsLoaded(List<CommunitySearchBean> items, TopicListResponse topicList) {
        updateItem(items, topicList.getTopicList(), 2);
    }

    /**
     * Maps each stored tag to its name, keeping storage order, and pushes the names into the flow
     * layout if it is bound. A null tag list counts as empty, and in that case the whole history
     * block is hidden.
     */
    private void initHistory() {
        List<String> words = new ArrayList<>();
        Tags tags = SearchHistoryUtil.getHistory();
        List<Tag> list = tags.getList();
        if (list == null) {
            list = new ArrayList<>();
        }
        for (int i = 0; i < list.size(); i++) {
            words.add(list.get(i).getTagName());
        }
        if (mFlowLayout != null) {
            mFlowLayout.setData(words);
        }
        ViewStyleUtil.setVisible(mLLHistory, !words.isEmpty());
    }


    /**
     * Reapplies horizontal padding from the current screen width, reloads the history and redraws
     * the list. Each step is skipped when its view or adapter has not been created yet.
     */
    @Override
    public void refreshLayout() {
        if (mLLHistory != null) {
            int size = DisplayUtil.getScreenWidth(getContext());
            RecyclerSpacingFactory.setHorizontalPadding(mLLHistory, size, size);
        }
        if (mFlowLayout != null) {
            initHistory();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only opens the dialog; the history is cleared later, in confirmListener, and only if the
     * user confirms.
     */
    private void onClearClick(View v) {
        ActivityRefUtil.hideSoftInput(new WeakReference<>(requireActivity()));
        reportClear();
        confirmClearHistory();
    }

    private void confirmClearHistory() {
        CommonDialogFragment.Builder dialogBuilder = new CommonDialogFragment.Builder();
        dialogBuilder.setTitleRes(com.huawei.mycenter.commonkit.R.string.mc_search_clear_history);
        dialogBuilder.setConfirmButtonTextRes(com.huawei.mycenter.commonkit.R.string.button_sure_default);
        dialogBuilder.setCancelButtonTextRes(com.huawei.mycenter.commonkit.R.string.mc_cancel);
        dialogBuilder.setCallback(confirmListener);
        CommonDialogFragment dialogFragment = dialogBuilder.build();
        // This tag must match the one looked up in onContentViewCreated, or a restored dialog
        // loses its callback.
        dialogFragment.show(getChildFragmentManager(), "CUSTOM_DIALOG");
    }

    /**
     * On confirm, storage is cleared first, so initHistory and showIfContentIsEmpty read the
     * now-empty history. Confirm is reported as "2" and cancel as "1".
     */
    private final DialogClickListener confirmListener = new DialogClickListener() {
        @Override
        public void onPositiveClick(View v) {
            SearchHistoryUtil.clearHistory();
            initHistory();
            showIfContentIsEmpty();
            reportDialogOperation("2");
        }

        @Override
        public void onNegativeClick(View v) {
            reportDialogOperation("1");
        }
    };

    /**
     * Shows the empty page only when both the stored history and the adapter are empty. A null
     * adapter counts as empty. For example, with the history cleared but topics loaded, the
     * content stays visible.
     */
    private void showIfContentIsEmpty() {
        boolean isHistoryEmpty;
        Tags tags = SearchHistoryUtil.getHistory();
        List<Tag> list = tags.getList();
        if (list != null && !list.isEmpty()) {
            isHistoryEmpty = false;
        } else {
            isHistoryEmpty = true;
        }

        boolean isAdapterEmpty;
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            isAdapterEmpty = true;
        } else {
            isAdapterEmpty = false;
        }
        if (isHistoryEmpty && isAdapterEmpty) {
            showEmpty();
        } else {
            showContent();
        }
    }

    private void reportQueryword(String searchContent) {
        Map<String, String> event = new HashMap<>();
        event.put("pageId", "0266");
        event.put("pageName", "community_search_page");
        event.put("clickKey", "CLICK_SEARCH_PAGE_SEARCH");
        event.put("clickType", "2");
        event.put("searchContent", searchContent);
        AnalyticsReporter.reportEvent("", "CLICK_SEARCH_PAGE_SEARCH", event);
    }

    private void reportClear() {
        Map<String, String> event = new HashMap<>();
        event.put("pageId", "0266");
        event.put("pageName", "community_search_page");
        event.put("clickKey", "CLICK_SEARCH_PAGE_CLEAR");
        AnalyticsReporter.reportEvent("", "CLICK_SEARCH_PAGE_CLEAR", event);
    }

    /**
     * isMore true reports the expand event and false reports the retract event; the chosen name is
     * used as both the event id and the clickKey.
     */
    private void reportMore(boolean isMore) {
        String event = "CLICK_SEARCH_PAGE_EXPAND";
        if (!isMore) {
            event = "CLICK_SEARCH_PAGE_RETRACT";
        }
        Map<String, String> events = new HashMap<>();
        events.put("pageId", "0266");
        events.put("pageName", "community_search_page");
        events.put("clickKey", event);
        AnalyticsReporter.reportEvent("", event, events);
    }

    private void reportDialogOperation(String buttonInfo) {
        Map<String, String> event = new HashMap<>();
        event.put("pageId", "0266");
        event.put("pageName", "community_search_page");
        event.put("clickKey", "CLICK_SEARCH_PAGE_CLEAR_POPUP");
        event.put("clickType", "search");
        event.put("buttonInfo", buttonInfo);
        AnalyticsReporter.reportEvent("", "CLICK_SEARCH_PAGE_CLEAR_POPUP", event);
    }
}

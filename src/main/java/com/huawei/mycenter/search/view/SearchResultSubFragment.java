/*
 * Shows paged search results for one tab type, choosing an adapter by type and fetching through a
 * SearchResultPresenter. createPageTracker reads the type, and onContentViewCreated builds the
 * presenter and the list from it. The lazy updateTitle builds search parameters from the
 * SearchDataProvider and starts a first-page search only when the keyword differs from
 * lastKeyword. onLoadMore fetches further pages, and loadData repeats a search for the current
 * page. The presenter answers through showSearchResult, which appends results, shows the empty
 * state and switches load-more on or off. Searches are skipped until setDataProvider has supplied
 * a provider.
 */
package com.huawei.mycenter.search.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo;
import com.huawei.mycenter.search.R;
import com.huawei.mycenter.search.view.adapter.SubTabCampaignAdapter;
import com.huawei.mycenter.search.view.adapter.SubTabCommunityAdapter;
import com.huawei.mycenter.search.view.adapter.SubTabNewWelfareAdapter;
import com.huawei.mycenter.search.view.adapter.SubTabTaskAdapter;
import com.huawei.mycenter.search.view.adapter.holder.SubTabCampaignBaseViewHolder;

import java.util.Collections;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.SearchDataProvider;
import unnamed.SearchParams;
import unnamed.SearchResultPresenter;
import unnamed.SearchResultView;
import unnamed.SubTabSearchActions;

public class SearchResultSubFragment extends LazyLoadFragment implements SearchResultView,
        com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener,
        SubTabCampaignBaseViewHolder.StringCallback {
    private static final String TAG = "SearchResultSubFragment";
    /**
     * Compared in updateTitle so the same keyword is not searched twice; setKeyword writes it
     * directly, which suppresses the next search for that keyword.
     */
    private String lastKeyword;
    /**
     * Stays null for types other than 8, 2, 4 and 6, which turns every adapter-guarded method into
     * a no-op.
     */
    private SubTabSearchActions adapter;
    private XRecyclerView recyclerView;

    /**
     * Stays -1 until createPageTracker reads the arguments. onContentViewCreated passes it to the
     * presenter, so the tracker must be created first.
     */
    private int type = -1;
    /**
     * Reset to 0 by updateTitle, set from onLoadMore's page number, and reused as is by loadData.
     */
    private int page = 0;

    private SearchResultPresenter presenter;
    private SearchDataProvider dataProvider;
    /**
     * Held from onResult until the next onResume, where it is applied to the adapter once and
     * cleared.
     */
    private String pendingKeyword;

    private void initAdapter() {
        switch (type) {
            case 8:
                adapter = new SubTabNewWelfareAdapter(getContext());
                break;
            case 2:
                adapter = new SubTabTaskAdapter(getContext());
                break;
            case 4:
                adapter = new SubTabCampaignAdapter(getContext());
                ((SubTabCampaignAdapter) adapter).setCampaignListener(this);
                break;
            case 6:
                adapter = new SubTabCommunityAdapter(getContext());
                break;
            default:
                break;
        }
        // The instanceof test also rejects null, so no adapter is attached for unknown types.
        if (adapter instanceof RecyclerView.Adapter && recyclerView != null) {
            recyclerView.setAdapter((RecyclerView.Adapter) adapter);
        }
    }

    private void initRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new BaseLinearLayoutManager(getContext(), RecyclerView.VERTICAL,
                false);
        if (recyclerView != null) {
            // The layout manager and load-more listener are set, then the adapter is attached, and
            // only then is init called.
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setLoadingListener(this);
            initAdapter();
            recyclerView.init(getContext());
        }
    }

    private void reportSearch(String keyword) {
        // Dereferences dataProvider without a check, so every caller tests it for null first.
        AnalyticsReporter.reportSearchKeyword(keyword, initEmptyShow(), dataProvider.getSource());
    }

    /**
     * Returns an empty SearchParams when the provider or its params are missing. The page field is
     * taken from type, not from page: for example, type 4 gives "3" and type 8 gives "7".
     */
    private SearchParams buildSearchParams() {
        SearchParams searchParams = new SearchParams();
        if (dataProvider != null) {
            SearchParams providerParams = dataProvider.getSearchParams();
            if (providerParams != null) {
                searchParams.setKeyword(providerParams.getKeyword());
                searchParams.setScene(providerParams.getScene());
                searchParams.setPage(String.valueOf(type - 1));
                searchParams.setFilter(providerParams.getFilter());
                searchParams.setSort(providerParams.getSort());
                searchParams.setCount(providerParams.getCount());
                searchParams.setPosition(providerParams.getPosition());
                searchParams.setTab(providerParams.getTab());
                searchParams.setSource(providerParams.getSource());
                searchParams.setChannel(providerParams.getChannel());
            }
        }
        return searchParams;
    }

    @Override
    public void updateTitle() {
        MyCenterLog.d(TAG, "lazyLoadData, type: " + type);
        // The page is reset even when the method then returns early for a missing provider or
        // presenter.
        page = 0;
        if (dataProvider == null || presenter == null) {
            return;
        }
        final SearchParams searchParams = buildSearchParams();
        if (adapter != null) {
            adapter.setSearchParams(searchParams);
        }
        // Fresh params reach the adapter and presenter on every call, but a search runs only when
        // the keyword changed. TextUtils.equals treats two nulls as equal, so a null keyword never
        // triggers a search while lastKeyword is still null.
        presenter.setSearchParams(searchParams);
        String keyword = dataProvider.getKeyword();
        if (!TextUtils.equals(lastKeyword, keyword)) {
            if (adapter != null) {
                // Old results and list state are cleared before the new search, so the first page
                // of the new keyword does not append to the previous keyword's results.
                adapter.clearResults();
            }
            if (recyclerView != null) {
                recyclerView.reset();
            }
            lastKeyword = keyword;
            reportSearch(keyword);
            // Passes false here and in loadData, and true only from onLoadMore.
            presenter.search(page, type, keyword, false);
        }
    }

    /**
     * Hides every state view that exists, content included, so nothing from these five is visible
     * afterwards.
     */
    public void readBiPageStep() {
        if (loadingView != null){
            loadingView.setVisibility(View.GONE);
        }
        if (errorView != null){
            errorView.setVisibility(View.GONE);
        }
        if (networkErrorView != null){
            networkErrorView.setVisibility(View.GONE);
        }
        if (emptyView != null){
            emptyView.setVisibility(View.GONE);
        }
        if (contentView != null){
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * Same mapping as the hot-search page. Type 6, like any value other than 8, 2 or 4, yields an
     * empty string, which is then sent as the pagetype and in search reports.
     */
    public String initEmptyShow() {
        String pageType = "";
        if (type == 8) {
            pageType = "welfare";
        } else if (type == 2) {
            pageType = "task";
        } else if (type == 4) {
            pageType = "campaign";
        }
        return pageType;
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        MyCenterLog.d(TAG, "initView");
        super.onContentViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.searchResultRv);
        // A new presenter is created on each view creation and bound to this fragment.
        presenter = new SearchResultPresenter(type);
        presenter.attachView(this);
        initRecyclerView();
    }

    @Override
    public void onResult(String keyword) {
        // The keyword is kept even when the presenter does not exist yet, so onResume can still
        // pass it to the adapter.
        pendingKeyword = keyword;
        if (presenter != null) {
            presenter.setKeyword(keyword);
        }
    }

    public void setDataProvider(SearchDataProvider dataProvider) {
        // A null argument is ignored, so an earlier provider cannot be cleared through this
        // method.
        if (dataProvider != null) {
            this.dataProvider = dataProvider;
        }
    }

    @Override
    public void showSearchResult(List<SearchResultInfo> contentList) {
        if (adapter != null) {
            // The count is taken before appending, so the empty state appears only when no earlier
            // page added items. Example: if page 2 returns an empty list while 10 items are shown,
            // the empty view stays hidden and load-more is switched off.
            int itemCount = adapter.getResultCount();
            if (contentList != null) {
                if (!contentList.isEmpty()) {
                    adapter.appendResults(contentList);
                } else if (itemCount == 0) {
                    showEmpty();
                }
                // Any non-empty page keeps load-more enabled; only an empty or null list disables
                // it.
                if (contentList.size() > 0) {
                    MyCenterLog.d(TAG, "list size is " + contentList.size() + ", there is possible more");
                    setHasMore(true);
                } else {
                    MyCenterLog.d(TAG, "list size is 0, there is no more");
                    setHasMore(false);
                }
            } else {
                if (itemCount == 0) {
                    MyCenterLog.d(TAG, "show content null at " + type);
                    showEmpty();
                }
                setHasMore(false);
            }
            ((RecyclerView.Adapter) adapter).notifyDataSetChanged();
        }
    }

    public void setHasMore(boolean hasMore) {
        if (recyclerView != null) {
            recyclerView.setLoadingMoreEnabled(hasMore);
        }
    }

    @Override
    public void onSuggestionsUpdated(List<String> suggestions) {
        if (adapter != null) {
            adapter.setKeywords(suggestions);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // All rows are rebound so their layout follows the new configuration.
        if (adapter != null) {
            ((RecyclerView.Adapter) adapter).notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null or empty pending keyword is ignored and left in place.
        if (adapter != null && !TextUtils.isEmpty(pendingKeyword)) {
            adapter.setKeywords(Collections.singletonList(pendingKeyword));
            pendingKeyword = null;
        }
    }

    @Override
    public void showEmpty() {
        // The superclass shows the empty view first, and this method then swaps in the
        // search-specific image and message.
        super.showEmpty();
        if (emptyView != null) {
            ((ImageView) emptyView.findViewById(R.id.iv_empty_img)).setImageResource(R.drawable.ic_emui_search_empty);
            ((TextView) emptyView.findViewById(R.id.txt_empty_msg)).setText(R.string.mc_search_result_empty);
        }
    }

    @Override
    public void updateHeaderCount(int count) {
        if (recyclerView != null) {
            // Only the community adapter gets a count header. The first call inflates the header
            // and adds it, and later calls rewrite the title of header 0. The count selects the
            // plural form, so 1 and 5 may produce different wording.
            if (adapter != null && adapter instanceof SubTabCommunityAdapter) {
                if (recyclerView.getHeaderCount() == 0) {
                    View headView = null;
                    headView = View.inflate(context , R.layout.item_search_sub_action_title,null);
                    TextView title = headView.findViewById(R.id.item_search_action_title);
                    title.setText(ResourceUtil.getQuantityString(R.plurals.mc_community_post, count));
                    // A failed add is only logged; the list continues without a header.
                    if (!recyclerView.addHeaderView(headView)) {
                        MyCenterLog.e(TAG, "mSearchResultRv add head view error！");
                    }
                } else {
                    View headView = recyclerView.getHeaderViewList().get(0);
                    if (headView != null) {
                        TextView title = headView.findViewById(R.id.item_search_action_title);
                        title.setText(ResourceUtil.getQuantityString(R.plurals.mc_community_post, count));
                    }
                }
            }
        }
    }

    public void setKeyword(String keyword) {
        // Sets the keyword without searching, so a following updateTitle with the same provider
        // keyword will not search.
        lastKeyword = keyword;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    public void onLoadMore(int pageNum) {
        MyCenterLog.d(TAG, "onLoadMore, page: " + pageNum);
        // The page number is stored before the null checks, so a later loadData uses it even if
        // this call returned early.
        page = pageNum;
        if (dataProvider == null || presenter == null) {
            return;
        }
        String keyword = dataProvider.getKeyword();
        reportSearch(keyword);
        presenter.search(page, type, keyword, true);
    }

    @Override
    protected PageInfo createPageTracker() {
        PageInfo pageTracker = new PageInfo();
        pageTracker.setPageId("0364");
        pageTracker.setPageName("search_result_page");
        pageTracker.setActivityViewName(TAG);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, type stays -1, which leaves the adapter null and yields an empty
            // pagetype.
            type = bundle.getInt("bundle_key_type");
            pageTracker.addCustomParam("pagetype", initEmptyShow());
        }
        return pageTracker;
    }

    @Override
    protected ViewMode getViewMode() {
        return ViewMode.MODE_SIX_FOUR;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result_sub;
    }

    @Override
    protected int getToolbarHeight() {
        // Each dimension is truncated to an int before the two are added, so fractional pixels are
        // dropped from each separately.
        return (int) ResourceUtil.getDimension(R.dimen.dp48) + (int) ResourceUtil.getDimension(R.dimen.dp56);
    }

    @Override
    public void loadData() {
        // Searches the current page without clearing results or updating lastKeyword.
        MyCenterLog.d(TAG, "onLoadData, type: " + type);
        if (dataProvider == null || presenter == null) {
            return;
        }
        String keyword = dataProvider.getKeyword();
        reportSearch(keyword);
        presenter.search(page, type, keyword, false);
    }
}

/*
 * Shows one category of community search results in a paging list: posts (0), topics (2), circles
 * (3) or users (4), chosen by the type given to the constructor. The keyword comes from a view
 * model shared with the host activity. Each new keyword clears this tab's adapter and asks a view
 * model owned by this fragment for page 0. The response goes only to the adapter whose category
 * matches the tab. Requests wait, retrying every 10 ms, until setActionSearchFinish(true) has been
 * called, and bus events keep follow and concern marks current on user and circle tabs.
 */
package com.huawei.mycenter.community.fragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppContext;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.GridSpacingDecoration;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.adapter.CommunitySearchCircleAdapter;
import com.huawei.mycenter.community.adapter.CommunitySearchPostAdapter;
import com.huawei.mycenter.community.adapter.CommunitySearchTopicAdapter;
import com.huawei.mycenter.community.adapter.CommunitySearchUserAdapter;
import com.huawei.mycenter.community.bean.BatchSearchResult;
import com.huawei.mycenter.community.bean.response.CommunitySearchResponse;
import com.huawei.mycenter.community.util.PostRefreshRecorder;
import com.huawei.mycenter.community.vm.CoummunitySearchResultViewModel;
import com.huawei.mycenter.community.vm.PostDetailViewModel;
import com.huawei.mycenter.networkapikit.bean.community.CommunityResultInfo;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.response.PostDetailResponse;
import com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.WeakFragmentConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import com.huawei.mycenter.commonkit.base.view.fragment.LazyFragment;
import unnamed.PageInfo;
import unnamed.PostWrapperFactory;
import unnamed.RecyclerSpacingFactory;
import unnamed.MyCenterLog;

/**
 * Acts as the list's load-more listener, so scrolling to the end calls onLoadMore with the next
 * page index.
 */
public class CommunitySearchResultSubFragment extends LazyFragment implements OnLoadMoreListener {
    private static final String TAG = "CommunitySearchResultSubFragment";

    /**
     * Page size sent with every search request.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Index of the first page; it is also reused as the zero in size checks, such as the empty
     * test in initCountList.
     */
    private static final int PAGE_FIRST = 0;

    /**
     * Column count of the topic grid on a pad held in landscape.
     */
    private static final int SPAN_COUNT_PAD_LAND = 2;

    /**
     * Page step reported to the page tracker.
     */
    private static final int STEP = 3;

    private XRecyclerView mRecyclerView;

    private CommunitySearchPostAdapter mPostAdapter;

    private CommunitySearchUserAdapter mUserAdapter;

    private CommunitySearchCircleAdapter mCirlceAdapter;

    private CommunitySearchTopicAdapter mTopicAdapter;

    private Disposable backDisposable;
    /**
     * Stays -1 until a type is given; any value other than 0, 2, 3 or 4 gets no adapter, and
     * querySearchResult then sends no request.
     */
    private int mType = -1;

    /**
     * Scoped to the activity, so every tab reads the same keyword; only the keyword is used from
     * it.
     */
    private CoummunitySearchResultViewModel mGetKeywordViewModel;

    /**
     * Scoped to this fragment, so each tab runs its own search and receives only its own results.
     */
    private CoummunitySearchResultViewModel mResultViewModel;

    /**
     * Compared with each incoming keyword; an equal keyword does not trigger a new search.
     */
    private String keyWord = "";

    /**
     * Filled once by initCountList with 0, 2, 3 and 4 and sent unchanged with every request.
     */
    private final List<Integer> countList = new ArrayList<>();

    /**
     * Holds only the most recent pending retry of loadData; onDestroyView disposes it.
     */
    private Disposable disposableTimer;

    /**
     * Shared through the activity, so post details queried through it reach this tab's observer.
     */
    private PostDetailViewModel mPostDetailViewModel;

    /**
     * Gate for loadData: while false, every request is put off and retried.
     */
    private boolean isActionSearchFinish = false;

    /**
     * Page of the last request; handleSearchResponse uses it to choose between a full-page network
     * error on page 0 and a load-more failure on later pages.
     */
    private int mCurrentPageIndex = PAGE_FIRST;

    /**
     * Set after the first onFragmentShown, so later calls count as a return to the tab.
     */
    private boolean shownBefore;

    /**
     * Returns the same value as getSearchType.
     */
    public int getmType() {
        return mType;
    }

    public int getSearchType() {
        return mType;
    }

    /**
     * Used by the fragment manager when it restores this tab; the type comes back from the
     * arguments in onCreate.
     */
    public CommunitySearchResultSubFragment() {
        super();
    }

    /**
     * The type is also stored in the arguments, so that an instance rebuilt through the
     * no-argument constructor gets it back in onCreate.
     */
    public CommunitySearchResultSubFragment(int mtype) {
        super();
        mType = mtype;
        Bundle arguments = new Bundle();
        arguments.putInt("searchType", mtype);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the key is missing, the current mType is kept.
            mType = getArguments().getInt("searchType", mType);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_search_result_sub;
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        mRecyclerView = view.findViewById(R.id.communitySearchResultRv);

        mPostAdapter = new CommunitySearchPostAdapter(getActivity());
        mCirlceAdapter = new CommunitySearchCircleAdapter(getContext(), this);
        mTopicAdapter = new CommunitySearchTopicAdapter(getContext());
        mUserAdapter = new CommunitySearchUserAdapter(getContext(), this);
        // Activity scope: this tab and its siblings observe one shared keyword.
        mGetKeywordViewModel = new ViewModelProvider(requireActivity(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()))
            .get(CoummunitySearchResultViewModel.class);
        // Fragment scope: a separate instance per tab, even though the class is the same as the
        // keyword model.
        mResultViewModel = new ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()))
            .get(CoummunitySearchResultViewModel.class);
        // With this fragment as owner, a keyword already present in the shared model is delivered
        // once the fragment is active, so a tab created later still runs its search.
        mGetKeywordViewModel.getKeyword().observe(this, this::setKeyword);
        mPostDetailViewModel = new ViewModelProvider(requireActivity(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getInstance().getApplication()))
            .get(PostDetailViewModel.class);
        // Refreshed post details replace the matching item in the post adapter; see
        // updateItemPost.
        mPostDetailViewModel.getPostDetailResult()
            .observe(
                this,
                postDetailResponse -> updateItemPost(postDetailResponse));

        // The layout manager and adapter must be set before init and the load-more setup below.
        setLayoutManager();
        setAdapter();
        mRecyclerView.init(getContext());
        mRecyclerView.setShowNoMoreView(true);
        mRecyclerView.setHideNoMoreViewLessThan(true);
        mRecyclerView.setOnLoadMoreListener(this);
        // Subscribes to the search result LiveData; every response goes through
        // handleSearchResponse.
        refreResultData();
        // Only circle and user tabs listen for bus events; backDisposable stays null on other
        // tabs.
        if (4 == getmType() || 3 == getmType()) {
            backDisposable =
                RxBus.getInstance().registerOn(CommunityResultInfo.class,
                    new BackConsumer(CommunitySearchResultSubFragment.this), AndroidSchedulers.mainThread());
        }
    }

    /**
     * Because of the empty check, repeated calls from loadDataByPage fill the list only once,
     * leaving [0, 2, 3, 4].
     */
    private void initCountList() {
        if (countList.size() == PAGE_FIRST) {
            countList.add(PAGE_FIRST);
            countList.add(2);
            countList.add(3);
            countList.add(4);
        }
    }

    /**
     * If the gate is closed, schedules a retry on the main thread after 10 ms. The retry calls
     * this method again, so it keeps retrying until setActionSearchFinish(true) opens the gate.
     */
    private void loadData(int page, int searchType, String keyword, List<Integer> categories) {
        MyCenterLog.info(TAG, "loadData");
        if (!isActionSearchFinish) {
            // search action not finished yet, retry shortly
            disposableTimer =
                Observable.timer(10L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(aLong -> delayedLoadData(page, searchType, keyword, categories, aLong));
            return;
        }
        // The request carries the fixed count list as well as the categories of this tab.
        mResultViewModel.search(page, PAGE_SIZE, keyword, searchType, countList, categories);
    }

    /**
     * Builds a request for one page: the categories list holds only this tab's type, and the
     * search type is always 2. For example, on the circle tab, page 1 asks for category [3] with
     * the current keyword.
     */
    private void loadDataByPage(int page) {
        initCountList();
        List<Integer> categories = new ArrayList<>();
        categories.add(mType);
        loadData(page, 2, this.keyWord, categories);
    }

    /**
     * Tolerates a null list view, since a response or load-more can come in when mRecyclerView has
     * not been set.
     */
    private void loadMoreFail() {
        Optional.ofNullable(mRecyclerView).ifPresent(XRecyclerView::loadMoreFailed);
        ToastUtils.show(com.huawei.mycenter.commonkit.R.string.mc_no_network_error);
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null keyword repeated twice does not
     * trigger a second search.
     */
    private void setKeyword(String keyword) {
        if (!TextUtils.equals(keyword, this.keyWord)) {
            MyCenterLog.info(TAG, "set keyword");
            this.keyWord = keyword;
            querySearchResult();
        } else {
            MyCenterLog.info(TAG, "keyword is not change, dont querySearchResult");
        }
    }

    /**
     * Clears the adapter for this tab, then resets the list and asks for page 0. An unknown type
     * returns before anything is reset or requested.
     */
    private void querySearchResult() {
        switch (mType) {
            case 0:
                mPostAdapter.setPostList(null);
                break;
            case 2:
                mTopicAdapter.setTopics(null);
                break;
            case 3:
                mCirlceAdapter.setCircleList(null);
                break;
            case 4:
                mUserAdapter.setResultList(null);
                break;
            default:
                return;
        }
        // A new keyword starts again from the first page, in the list's paging too.
        mCurrentPageIndex = PAGE_FIRST;
        mRecyclerView.reset();
        loadDataByPage(PAGE_FIRST);
    }

    /**
     * Observes the fragment-scoped result, so this tab only gets responses to its own requests.
     */
    private void refreResultData() {
        mResultViewModel
            .getSearchResult()
            .observe(
                this,
                communitySearchResponse -> {
                    handleSearchResponse(communitySearchResponse);
                });
    }

    /**
     * The result arrives through the observer set up in onContentViewCreated.
     */
    private void refreshPost(String postID) {
        this.mPostDetailViewModel.queryPostDetail(postID);
    }

    /**
     * Attaches only the adapter for this tab's type; an unknown type leaves the list without an
     * adapter.
     */
    private void setAdapter() {
        RecyclerView.Adapter adapter = null;
        switch (mType) {
            case 0:
                adapter = mPostAdapter;
                mRecyclerView.setAdapter(adapter);
                break;
            case 3:
                adapter = mCirlceAdapter;
                mRecyclerView.setAdapter(adapter);
                break;
            case 2:
                adapter = mTopicAdapter;
                mRecyclerView.setAdapter(adapter);
                break;
            case 4:
                adapter = mUserAdapter;
                mRecyclerView.setAdapter(adapter);
                break;
            default:
                break;
        }
    }

    /**
     * Handles one entry of a response. A branch runs only when the entry is non-null and its
     * category equals both the branch number and mType, so entries for other tabs are skipped. A
     * non-empty page is passed to the adapter with the keyword and the total count as text, and
     * loading more stays on. An empty or null page shows the empty view if the adapter holds
     * nothing; otherwise it only stops load-more and keeps the shown items.
     */
    private void setAdapter(CommunitySearchResponse searchResponse, int index) {
        if (searchResponse.getSearchResults().get(index) != null
            && ((BatchSearchResult) searchResponse.getSearchResults().get(index)).getCategory() == 0
            && mType == 0) {
            if (((BatchSearchResult) searchResponse.getSearchResults().get(index)).getResultList() != null
                && ((BatchSearchResult) searchResponse.getSearchResults().get(index)).getResultList().size() != 0) {
                MyCenterLog.debug(TAG, "setmPostLists");
                List<SearchResultInfo> lifeCircleLists =
                    ((BatchSearchResult) searchResponse.getSearchResults().get(index)).getResultList();
                int itemCount = lifeCircleLists == null ? PAGE_FIRST : lifeCircleLists.size();
                mPostAdapter.setPostList(lifeCircleLists);
                mPostAdapter.setSearchContent(keyWord);
                mPostAdapter.setMatchCount(
                    String.valueOf(((BatchSearchResult) searchResponse.getSearchResults().get(index)).getTotalNum()));
                // Always true here, because this branch needs a non-empty list.
                setHasMoreData(itemCount > 0);
            } else if (mPostAdapter.getItemCount() == 0) {
                showEmpty();
                setHasMoreData(false);
            } else {
                // Example: page 1 comes back empty after 10 posts are shown, so the 10 posts stay
                // and the list stops asking for more.
                setHasMoreData(false);
            }
        } else if (searchResponse.getSearchResults().get(index) != null
            && ((BatchSearchResult) searchResponse.getSearchResults().get(index)).getCategory() == 2
            && mType == 2) {
            if (((BatchSearchResult) searchResponse.getSearchResults().get(index)).getResultList() != null
                && ((BatchSearchResult) searchResponse.getSearchResults().get(index)).getResultList()
                        .size()
                    != 0) {
                MyCenterLog.debug(TAG, "setmTopicLists");
                List<SearchResultInfo> lifeCircleLists =
                    ((BatchSearchResult) searchResponse.getSearchResults().get(index)).getResultList();
                int itemCount = lifeCircleLists == null ? PAGE_FIRST : lifeCircleLists.size();
                mTopicAdapter.setTopics(lifeCircleLists);
                // Topics, circles and users also receive the split keywords from the response;
                // posts receive only the raw keyword.
                mTopicAdapter.setHighlightKeywords(searchResponse.getSplitKeywords());
                mTopicAdapter.setSearchContent(keyWord);
                mTopicAdapter.setMatchCount(
                    String.valueOf(((BatchSearchResult) searchResponse.getSearchResults().get(index)).getTotalNum()));
                setHasMoreData(itemCount > 0);
            } else if (mTopicAdapter.getItemCount() == 0) {
                showEmpty();
                setHasMoreData(false);
            } else {
                setHasMoreData(false);
            }
        } else if (searchResponse.getSearchResults().get(index) != null
            && ((BatchSearchResult) searchResponse.getSearchResults().get(index)).getCategory() == 3
            && mType == 3) {
            MyCenterLog.debug(TAG, "setmCircleLists");
            if (((BatchSearchResult) searchResponse.getSearchResults().get(index)).getResultList() != null
                && ((BatchSearchResult) searchResponse.getSearchResults().get(index)).getResultList()
                        .size()
                    != 0) {
                List<SearchResultInfo> lifeCircleLists =
                    ((BatchSearchResult) searchResponse.getSearchResults().get(index)).getResultList();
                int itemCount = lifeCircleLists == null ? PAGE_FIRST : lifeCircleLists.size();
                mCirlceAdapter.setCircleList(lifeCircleLists);
                mCirlceAdapter.setKeywords(searchResponse.getSplitKeywords());
                mCirlceAdapter.setSearchContent(keyWord);
                mCirlceAdapter.setMatchCount(
                    String.valueOf(((BatchSearchResult) searchResponse.getSearchResults().get(index)).getTotalNum()));
                setHasMoreData(itemCount > 0);
            } else if (mCirlceAdapter.getItemCount() == 0) {
                showEmpty();
                setHasMoreData(false);
            } else {
                setHasMoreData(false);
            }
        } else if (searchResponse.getSearchResults().get(index) != null
            && ((BatchSearchResult) searchResponse.getSearchResults().get(index)).getCategory() == 4
            && mType == 4) {
            if (((BatchSearchResult) searchResponse.getSearchResults().get(index)).getResultList() != null
                && ((BatchSearchResult) searchResponse.getSearchResults().get(index)).getResultList().size()
                    != PAGE_FIRST) {
                List<SearchResultInfo> lifeCircleLists =
                    ((BatchSearchResult) searchResponse.getSearchResults().get(index)).getResultList();
                int itemCount = lifeCircleLists == null ? PAGE_FIRST : lifeCircleLists.size();
                mUserAdapter.setResultList(lifeCircleLists);
                mUserAdapter.setSplitKeywords(searchResponse.getSplitKeywords());
                mUserAdapter.setKeyword(keyWord);
                mUserAdapter.setTotalNum(
                    String.valueOf(((BatchSearchResult) searchResponse.getSearchResults().get(index)).getTotalNum()));
                setHasMoreData(itemCount > 0);
            } else if (mUserAdapter.getItemCount() == 0) {
                showEmpty();
                setHasMoreData(false);
            } else {
                setHasMoreData(false);
            }
        }
    }

    /**
     * Sets up the empty view only if the base class has created it. Called from showEmpty and
     * after each configuration change, so the text layout follows the window mode.
     */
    private void setContentEmpty() {
        if (emptyView != null) {
            ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty_img);
            ivEmpty.setImageResource(com.huawei.mycenter.commonkit.R.drawable.ic_emui_search_empty);
            TextView txtMsg = emptyView.findViewById(R.id.txt_empty_msg);
            TextUtils.TruncateAt ellipsize = null;
            // In multi-window the message is kept to one line and cut at the end. Otherwise lines
            // are unlimited, and the null ellipsize removes any cut left from an earlier
            // multi-window layout.
            if (getActivity() != null && getActivity().isInMultiWindowMode()) {
                txtMsg.setMaxLines(1);
                ellipsize = TextUtils.TruncateAt.END;
            } else {
                txtMsg.setMaxLines(Integer.MAX_VALUE);
            }
            txtMsg.setEllipsize(ellipsize);
            txtMsg.setText(com.huawei.mycenter.commonkit.R.string.mc_search_result_empty);
        }
    }

    /**
     * Tells the list whether reaching the end should trigger onLoadMore again.
     */
    private void setHasMoreData(boolean hasMoreData) {
        mRecyclerView.setHasMore(hasMoreData);
    }

    /**
     * Runs at view creation and on each configuration change, so a rotated pad switches the topic
     * tab between grid and list.
     */
    private void setLayoutManager() {
        // 先去除之前所有的分割线
        int itemDecorationCount = mRecyclerView.getItemDecorationCount();
        for (int i = 0; i < itemDecorationCount; i++) {
            mRecyclerView.removeItemDecoration(mRecyclerView.getItemDecorationAt(i));
        }

        // 适配平板
        if (2 == mType && RecyclerSpacingFactory.isPadLandscape(getContext())) {
            int offset = (int) ResourceUtil.getDimension(com.huawei.mycenter.commonkit.R.dimen.dp12);
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT_PAD_LAND));
            mRecyclerView.addItemDecoration(new GridSpacingDecoration(0, offset, 0, 0));
        } else {
            mRecyclerView.setLayoutManager(new BaseLinearLayoutManager(getContext(), mRecyclerView.VERTICAL, false));
        }
    }

    /**
     * The timer tick is not used; this only re-enters loadData with the same arguments, which
     * schedules another retry if the gate is still closed.
     */
    private void delayedLoadData(
        int page, int searchType, String keyWord, List<Integer> categories, Long tick) throws Throwable {
        MyCenterLog.debug(TAG, "onFirstBringToForeground");
        loadData(page, searchType, keyWord, categories);
    }

    /**
     * Ignores details that have no post or no profile. Otherwise it builds a wrapper from the
     * fresh post and the existing wrapper with the same post ID, and the adapter updates that
     * item.
     */
    private void updateItemPost(PostDetailResponse response) {
        Post post = response.getPostInfo();
        if (post == null || post.getProfile() == null) {
            return;
        }
        String postId = post.getProfile().getPostID();
        mPostAdapter.updatePostItem(
            PostWrapperFactory.createWrapper(post, mPostAdapter.getWrapperByPostId(postId), TAG, ""));
    }

    /**
     * The keyword is read when the tracker is created, so it records the keyword current at that
     * moment. The page ID and name depend on the tab type; an unknown type sets neither.
     */
    @Override
    protected PageInfo createPageTracker() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName(TAG);
        pageInfo.setPageStep(STEP);
        pageInfo.addCustomParam("searchContent", keyWord);
        pageInfo.addCustomParam("pagetype", "search_result_page");
        switch (mType) {
            case 0:
                pageInfo.setPageId("0378");
                pageInfo.setPageName("community_search_result_page_post");
                break;
            case 2:
                pageInfo.setPageId("0379");
                pageInfo.setPageName("community_search_result_page_topic");
                break;
            case 3:
                pageInfo.setPageId("0380");
                pageInfo.setPageName("community_search_result_page_circle");
                break;
            case 4:
                pageInfo.setPageId("0383");
                pageInfo.setPageName("community_search_result_page_user");
                break;
            default:
                break;
        }

        return pageInfo;
    }

    @Override
    public void refreshLayout() {
        int padding = ColumnLayoutUtil.getOuterPadding(getContext());
        if (2 == mType) {
            if (ScreenUtils.isCompactScreen(getContext())) {
                RecyclerSpacingFactory.setHorizontalPadding(mRecyclerView, 0, 0);
            } else {
                RecyclerSpacingFactory.setHorizontalPadding(mRecyclerView, padding, padding);
            }
        }
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        setContentEmpty();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        setLayoutManager();
        setContentEmpty();
    }

    public void onRefresh() {
        MyCenterLog.info(TAG, "onRefresh");
    }

    @Override
    public void onLoadMore(int page) {
        MyCenterLog.info(TAG, "onLoadMore page:" + page + " mType:" + mType);
        mCurrentPageIndex = page;
        if (NetworkUtils.isNoNetwork()) {
            loadMoreFail();
            return;
        } else {
            loadDataByPage(mCurrentPageIndex);
        }
    }

    @Override
    protected int getToolbarHeight() {
        int tabHeight = (int) ResourceUtil.getDimension(com.huawei.mycenter.commonkit.R.dimen.dp48);
        int posHeight = (int) ResourceUtil.getDimension(com.huawei.mycenter.commonkit.R.dimen.dp56);
        return tabHeight + posHeight;
    }

    /**
     * Skips null or empty IDs recorded by other screens.
     */
    private void refreshPostIfNotEmpty(String postId) {
        if (!TextUtils.isEmpty(postId)) {
            refreshPost(postId);
        }
    }

    /**
     * With no network, page 0 shows the full network error page, and later pages only mark the
     * load-more as failed so loaded items stay. Any other failure shows the error view with the
     * response code, and success shows the content before each entry is handled in order.
     */
    private void handleSearchResponse(CommunitySearchResponse communitySearchResponse) {
        if (communitySearchResponse.isNoNetToFail()) {
            if (mCurrentPageIndex == PAGE_FIRST) {
                showNetworkError();
            } else {
                loadMoreFail();
            }
            return;
        }

        if (!communitySearchResponse.isSuccess()) {
            showErrorView("60521", communitySearchResponse.getResultCode());
            return;
        } else {
            showContent();
        }
        if (communitySearchResponse.getSearchResults() != null) {
            for (int i = PAGE_FIRST; i < communitySearchResponse.getSearchResults().size(); i++) {
                MyCenterLog.debug(TAG, "setAdapter, index is " + i);
                setAdapter(communitySearchResponse, i);
            }
        }
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    public void onFragmentHidden() {}

    /**
     * The first call passes true and every later call passes false.
     */
    @Override
    public void onFragmentShown() {
        onFragmentVisible(!shownBefore);
        shownBefore = true;
    }

    /**
     * Only on a return to the tab, each post ID recorded by PostRefreshRecorder is queried again,
     * and then the collection it returns is cleared.
     */
    public void onFragmentVisible(boolean isFirstVisible) {
        if (!isFirstVisible) {
            PostRefreshRecorder.getPostIds().forEach(this::refreshPostIfNotEmpty);
            PostRefreshRecorder.getPostIds().clear();
        }
    }

    @Override
    public void loadData() {
        MyCenterLog.debug(TAG, "onRefreshData");
        if (mResultViewModel != null) {
            loadDataByPage(mCurrentPageIndex);
        }
    }

    @Override
    protected ViewMode getViewMode() {
        return ViewMode.MODE_SIX_FOUR;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().unregister(backDisposable);
        if (disposableTimer != null && !disposableTimer.isDisposed()) {
            disposableTimer.dispose();
            disposableTimer = null;
        }
    }

    /**
     * Opens or closes the gate that loadData checks; requests made while it is closed keep
     * retrying until it opens.
     */
    public void setActionSearchFinish(boolean actionSearchFinish) {
        isActionSearchFinish = actionSearchFinish;
    }

    /**
     * A static class, so it reaches the fragment only through its WeakFragmentConsumer base, and
     * the fragment is passed in to accept.
     */
    private static class BackConsumer
        extends WeakFragmentConsumer<CommunitySearchResultSubFragment, CommunityResultInfo> {
        BackConsumer(CommunitySearchResultSubFragment fragment) {
            super(fragment);
        }

        @Override
        public void accept(
            @NonNull CommunitySearchResultSubFragment fragment, @NonNull CommunityResultInfo communityResultInfo) {
            // User tab: only events with result code 262 are applied.
            if (4 == fragment.getmType()
                && fragment.mUserAdapter != null
                && 262 == communityResultInfo.getResultCode()) {
                // Flips the follow action: 0 becomes 1, and any other value becomes 0.
                int newFollowAction = communityResultInfo.getFollowAction() == 0 ? 1 : 0;
                fragment.mUserAdapter.updateFollowAction(communityResultInfo.getUserId(), newFollowAction);
            }
            // Circle tab: events with result code 258 set the circle's concern mark from the
            // event.
            if (3 == fragment.getmType()
                && fragment.mCirlceAdapter != null
                && 258 == communityResultInfo.getResultCode()) {
                fragment.mCirlceAdapter.updateConcernMark(communityResultInfo.getCircleID(),
                    communityResultInfo.getConcernMark());
            }
        }
    }
}

/*
 * Shows a paged list of square resources for one task category. Pages are requested from
 * SquareResourceViewModel, and its LiveData result comes back through onResourcesLoaded, which
 * filters the items, sets the list's load-more state and hands the data to SquareResourceAdapter.
 * Two flags coordinate loading: loadingMore blocks repeated manual page-0 loads, and isLoadingMore
 * marks a pending load-more whose footer must be finished. Two exposure trackers watch the same
 * list and report column items and resource items separately, with shared page parameters.
 */
package unnamed;

import com.huawei.mycenter.commonkit.util.AppBarScrollHelper;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseHomeFragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.home.model.bean.ResourceInfo;
import com.huawei.mycenter.crowdtest.module.home.model.bean.SquareResource;
import com.huawei.mycenter.crowdtest.module.home.model.bean.SquareResourceResponse;
import com.huawei.mycenter.crowdtest.util.TaskUtil;
import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Subscriber;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.secure.android.common.intent.SafeBundle;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

public class SquareResourceFragment extends BaseHomeFragment implements
        OnLoadMoreListener,
        OnExpandAppBarListener, BannerClickListener {

    private XRecyclerView recyclerView;

    private SquareResourceAdapter resourceAdapter;

    private SquareResourceViewModel viewModel;

    private String taskCategory;

    private String taskName;

    /**
     * Set from the screen height, less dp56 on non-large screens, and read by the exposure
     * callbacks as the bottom edge of the visible page.
     */
    private int listWidth;

    /**
     * Last clicked position, or -1 for none; that row is redrawn and the value cleared when the
     * fragment becomes visible again.
     */
    private int pendingChangedPosition = -1;

    private RecyclerExposureHelper<SquareResource> columnExposureTracker;

    private RecyclerExposureHelper<SquareResource> resourceExposureTracker;

    /**
     * Set when a page-0 load starts and left set after the response. It is cleared only by logout,
     * a user-mode change or the bus subscriber callback.
     */
    private volatile boolean loadingMore = false;
    /**
     * Written from each response: true only when the response had no recommend list, or when an
     * empty result arrives while offline.
     */
    private boolean hasMoreData = true;
    /**
     * Set by onLoadMore. Cleared when the load-more response is handled or a page-0 load starts.
     */
    private boolean isLoadingMore = false;

    /**
     * Needs resourceAdapter, so this must run after onContentViewCreated; without a "taskCategory"
     * key nothing changes.
     */
    public void readTaskArguments(Bundle bundle) {
        SafeBundle safeBundle = new SafeBundle(bundle);
        if (safeBundle.containsKey("taskCategory")) {
            taskCategory = safeBundle.getString("taskCategory");
            taskName = safeBundle.getString("taskName");
            resourceAdapter.setSourceId(taskCategory);
            resourceAdapter.setPageName(taskName);
        }
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected PageInfo createPageTracker() {
        return null;
    }

    protected int getEmptyTextResId() {
        return R.string.mc_crowdtest_no_task;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square_resource;
    }

    @Override
    public void onInitView() {
        viewModel = ViewModelFactory.get(this, SquareResourceViewModel.class);
        // Every view-model result reaches onResourcesLoaded while this fragment, as lifecycle
        // owner, is active.
        viewModel.getResultLiveData().observe(this, this::onResourcesLoaded);
    }

    @Override
    public void onContentViewCreated(@NonNull View root, Bundle savedInstanceState) {
        // Arguments are read before the adapter is built because the adapter constructor takes the
        // category and name.
        Bundle bundle = getArguments();
        if (bundle != null) {
            taskCategory = bundle.getString("taskCategory");
            taskName = bundle.getString("taskName");
        }
        recyclerView = root.findViewById(R.id.rv_resourceList);
        BaseLinearLayoutManager layoutManager = new BaseLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        resourceAdapter = new SquareResourceAdapter(getActivity(),
                this, taskCategory, taskName);
        recyclerView.setAdapter(resourceAdapter);
        recyclerView.init(getContext());
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setShowNoMoreView(true);

        // The name says width, but the value starts from the screen height. Example: on a
        // non-large screen it is the screen height minus the dp56 dimension in pixels.
        listWidth = DisplayUtil.getScreenHeight(context);
        if (!ScreenUtils.isLargeScreen(context)) {
            listWidth -= ResourceUtil.getDimensionPx(R.dimen.dp56);
        }

        TaskUtil.updateBottomPadding(getActivity(), recyclerView);
        Subscriber.Builder subscriberBuilder = Bus.newSubscriber();
        subscriberBuilder.addKeys("crowd_task_state_update");
        subscriberBuilder.addChannel(EventTopic.EXPERIENCE);
        // When the subscriber for "crowd_task_state_update" fires, the page-0 guard is released,
        // so the next manual load is not skipped.
        subscriberBuilder.bindBasic(this, (PrimitiveConsumers.Action) () -> loadingMore = false);
        // The trackers attach to recyclerView, so they must be created after it is found above.
        initExposureTrackers();
    }

    private void initExposureTrackers() {
        columnExposureTracker = new RecyclerExposureHelper<>("SquareResourceFragment");
        resourceExposureTracker = new RecyclerExposureHelper<>("SquareResourceFragment");
        // Both trackers see every row; each callback's onItemExposed reports only its own column
        // type.
        columnExposureTracker.attachRecyclerView(recyclerView,
                new ColumnExposureCallback(this));
        resourceExposureTracker.attachRecyclerView(recyclerView,
                new ResourceExposureCallback(this));
    }

    @Override
    public void onExpandAppBarChanged(ExpandAppBarLayout appBarLayout, boolean expanded) {
        // Expanding scrolls the list to the top; collapsing syncs the app bar with the list only
        // while the page is visible.
        if (expanded) {
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        } else {
            if (isPageVisible()) {
                new AppBarScrollHelper(recyclerView)
                        .syncAppBar(appBarLayout);
            }
        }
    }

    @Override
    public void onLoadMore(int page) {
        // isLoadingMore is set only when a request was actually sent, so a later response knows to
        // finish the load-more footer.
        if (viewModel != null) {
            viewModel.loadSquareResources(page);
            isLoadingMore = true;
        }
    }

    @Override
    public void onItemClick(int position) {
        pendingChangedPosition = position;
    }

    protected boolean hasEmptyStub() {
        return true;
    }

    @Override
    public void onAccountLogout() {
        super.onAccountLogout();
        resetLoadingFlag();
    }

    @Override
    protected void onDataLoad(boolean refresh) {
        super.onDataLoad(refresh);
        loadResources(refresh);
    }

    @Override
    protected void onGuestDataLoad(boolean ready) {
        super.onGuestDataLoad(ready);
        loadResources(ready);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Bottom padding depends on the activity's current configuration, so it is recomputed
        // after a change.
        TaskUtil.updateBottomPadding(getActivity(), recyclerView);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onFragmentHidden() {
        // Exposure reporting stops while hidden and resumes in onVisibilityChanged.
        setExposureTrackersEnabled(false);
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        // Redraws the last clicked row before exposure reporting resumes.
        notifyPendingItemChanged();
        setExposureTrackersEnabled(true);
    }

    @Override
    public void onUserModeChanged(boolean isUserMode) {
        super.onUserModeChanged(isUserMode);
        resetLoadingFlag();
    }

    /**
     * Skips only when a page-0 load has been started, the call is not automatic, and hasMoreData
     * is false. Example: after a successful response, loadingMore=true and hasMoreData=false, so
     * loadResources(false) returns early, while loadResources(true) always proceeds.
     */
    private void loadResources(boolean autoLoad) {
        if (loadingMore && !autoLoad && !hasMoreData) {
            return;
        }
        if (viewModel != null) {
            if (recyclerView != null) {
                // Reopens paging from page 0, undoing a last-page limit that an earlier response
                // set through setPageRange.
                recyclerView.setPageRange(0, Integer.MAX_VALUE);
            }
            viewModel.loadSquareResources(0);
            loadingMore = true;
            // A page-0 load replaces the list, so any pending load-more state is dropped.
            isLoadingMore = false;
        }
    }

    private void resetLoadingFlag() {
        loadingMore = false;
    }

    private void setExposureTrackersEnabled(boolean enabled) {
        if (columnExposureTracker != null) {
            columnExposureTracker.setPageVisibility(enabled);
        }
        if (resourceExposureTracker != null) {
            resourceExposureTracker.setPageVisibility(enabled);
        }
    }

    private void onResourcesLoaded(SquareResourceResponse response) {
        List<SquareResource> recommendInfos = response.getRecommendInfos();
        // hasMoreData becomes true only when the list is missing; any list, even an empty one,
        // sets it false.
        hasMoreData = recommendInfos == null;
        if (recommendInfos == null) {
            MyCenterLog.warn("SquareResourceFragment", "response data is null.");
            showEmptyView(response.getPage());
            return;
        }

        // Keeps every column item (type 0); other items are kept only with non-null ResourceInfo
        // whose style is not 3. Example: a type 1 item with style 3 or null info is removed.
        List<SquareResource> filteredResources = recommendInfos.stream().filter(item -> {
            if (item.getColumnType() == 0) {
                return true;
            }
            ResourceInfo info = item.getResourceInfo();
            MyCenterLog.info("SquareResourceFragment", "initData, resourceViewModel delete a video item.");
            return info != null && info.getStyle() != 3;
        }).collect(Collectors.toList());

        // A list that the filter empties is handled like a missing one.
        if (filteredResources.isEmpty()) {
            showEmptyView(response.getPage());
        } else {
            showContent();
            if (recyclerView != null) {
                if (isLoadingMore) {
                    recyclerView.finishLoadMore();
                }
                // With hasMore 0, paging is pinned to the current page and load-more is turned
                // off. Example: page 3 with hasMore 0 sets the range 3..3.
                if (response.getHasMore() == 0) {
                    recyclerView.setPageRange(response.getPage(), response.getPage());
                    recyclerView.setLoadMoreEnabled(false);
                } else {
                    recyclerView.setLoadMoreEnabled(true);
                }
            }
            isLoadingMore = false;
            if (resourceAdapter != null) {
                // The second argument is true for every page except 0.
                resourceAdapter.updateResources(filteredResources, response.getPage() != 0);
            }
        }
    }

    /**
     * An empty load-more only stops the footer. Otherwise, when online, only page 0 shows the
     * empty view. When offline, the network error is shown and hasMoreData is set true so a manual
     * retry is not skipped.
     */
    private void showEmptyView(int page) {
        if (isLoadingMore) {
            MyCenterLog.debug("SquareResourceFragment", "showEmptyView, is load more");
            if (recyclerView != null) {
                recyclerView.finishLoadMore();
            }
            isLoadingMore = false;
        } else {
            if (NetworkUtils.isNetworkConnected()) {
                if (page == 0) {
                    showEmpty();
                }
            } else {
                hasMoreData = true;
                showNetworkError();
            }
        }
    }

    private void notifyPendingItemChanged() {
        if (pendingChangedPosition >= 0 && resourceAdapter != null) {
            // The bounds check covers a list that shrank since the click; the position is cleared
            // either way.
            if (pendingChangedPosition < resourceAdapter.getItemCount()) {
                resourceAdapter.notifyItemChanged(pendingChangedPosition);
            }
            pendingChangedPosition = -1;
        }
    }

    /**
     * Holds the fragment weakly so the trackers do not keep it from being collected. Each getter
     * falls back to an empty list, the superclass bottom or "null" strings when the fragment is
     * gone.
     */
    private static abstract class BaseExposureCallback
            extends RecyclerExposureHelper.ExposureProvider<SquareResource> {

        private final WeakReference<SquareResourceFragment> fragmentRef;

        BaseExposureCallback(SquareResourceFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        protected List<SquareResource> getListData() {
            SquareResourceFragment fragment = getFragment();
            if (fragment == null || fragment.resourceAdapter == null) {
                return Collections.emptyList();
            }
            return fragment.resourceAdapter.getResources();
        }

        @Override
        protected int getPageBottom() {
            return getFragment() != null ? getFragment().listWidth : super.getPageBottom();
        }

        @Override
        protected int getPageTop() {
            // The visible area for exposure starts below the top bar.
            return ScreenUtils.getTopBarHeight();
        }

        protected boolean isAlwaysReport() {
            return true;
        }

        /**
         * These params are shared by both exposure keys. columnId and columnName are the literal
         * text "null" only when the fragment is gone; if the fragment exists but its fields are
         * unset, null values are stored.
         */
        @Override
        protected void addExtraParams(@NonNull LinkedHashMap<String, String> params) {
            params.put("from", "MainActivity");
            params.put("pageid", "0111");
            params.put("pagename", "experience_pioneer_tab_page");
            params.put("subPageId", "1");
            params.put("subPageName", "experience_pioneer_square_page");
            SquareResourceFragment fragment = getFragment();
            String columnId = "null";
            String columnName = "null";
            if (fragment != null) {
                columnId = fragment.taskCategory;
                columnName = fragment.taskName;
            }
            params.put("columnId", columnId);
            params.put("columnName", columnName);
        }

        protected SquareResourceFragment getFragment() {
            return fragmentRef.get();
        }
    }

    private static class ColumnExposureCallback extends BaseExposureCallback {

        ColumnExposureCallback(SquareResourceFragment fragment) {
            super(fragment);
        }

        @Override
        @NonNull
        protected String getExposureKey() {
            return "EXPERIENCE_PIONEER_PAGE_LIST_ITEM_EXPOSURE";
        }

        @Override
        protected void onItemExposed(@NonNull SquareResource item, int position) {
            // Reports only column items (type 0), using the resource title or the text "null" when
            // the info is missing.
            if (item.getColumnType() == 0) {
                String relatedName = null;
                ResourceInfo resourceInfo = item.getResourceInfo();
                if (resourceInfo == null) {
                    relatedName = "null";
                } else {
                    relatedName = resourceInfo.getTitle();
                }
                appendWords(item.getColumnID(), relatedName, position);
            }
        }
    }

    private static class ResourceExposureCallback extends BaseExposureCallback {

        ResourceExposureCallback(SquareResourceFragment fragment) {
            super(fragment);
        }

        @Override
        @NonNull
        protected String getExposureKey() {
            return "EXPERIENCE_PIONEER_PAGE_LIST_RESOURCES_ITEM_EXPOSURE";
        }

        @Override
        protected void onItemExposed(@NonNull SquareResource item, int position) {
            // Reports only non-column items. The style is sent plus one; example: style 0 is
            // reported as 1. Missing info sends five "null" strings with the position.
            if (item.getColumnType() != 0) {
                ResourceInfo resourceInfo = item.getResourceInfo();
                if (resourceInfo != null) {
                    appendWords(resourceInfo.getRelatedID(), resourceInfo.getTitle(),
                            resourceInfo.getSubTitle(),
                            resourceInfo.getStyle() + 1, position);
                } else {
                    appendWords("null", "null", "null", "null", "null", position);
                }
            }
        }
    }
}

/*
 * Shows a paged list of square tasks for one category and reports which items scroll into view.
 * Arguments supply taskCategory and taskName. onDataLoad asks SquareTaskViewModel for page 0,
 * onLoadMore asks for later pages with the last task id as cursor, and every LiveData result goes
 * through handleTaskResponse, which fills the adapter and sets the list's load-more state. The
 * loading flag stops repeat fetches until a task-state bus event, logout or user-mode change
 * clears it. loadingMore tells the response handler whether it is answering a next-page request.
 */
package unnamed;

import com.huawei.mycenter.commonkit.util.AppBarScrollHelper;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseHomeFragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.home.model.bean.SquareTaskResponse;
import com.huawei.mycenter.crowdtest.module.home.model.bean.TaskInfo;
import com.huawei.mycenter.crowdtest.util.TaskUtil;
import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Subscriber;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class SquareTaskFragment extends BaseHomeFragment implements OnLoadMoreListener, OnExpandAppBarListener, BannerClickListener {
    private XRecyclerView recyclerView;
    private SquareTaskViewModel viewModel;
    private SquareTaskAdapter adapter;
    /**
     * Position of the last clicked item, or -1; it is refreshed and reset when the page becomes
     * visible again.
     */
    private int changedPosition = -1;
    /**
     * Screen height, minus 56dp on screens that are not large; used as the bottom edge for
     * exposure checks.
     */
    private int listTopOffset;
    private RecyclerExposureHelper<TaskInfo> exposureTracker;
    /**
     * Set by loadData and not cleared by the response, so it works as a loaded-once guard for
     * onDataLoad and onGuestDataLoad.
     */
    private volatile boolean loading = false;
    /**
     * Set when a next page is requested. It is cleared once the page response is handled.
     */
    private boolean loadingMore = false;
    private String taskCategory;
    private String taskName;

    protected boolean isPreloadEnabled() {
        return false;
    }

    @Override
    protected PageInfo createPageTracker() {
        return null;
    }

    protected int getEmptyTextRes() {
        return R.string.mc_crowdtest_no_task;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square_task;
    }

    @Override
    public void onInitView() {
        // adapter is used without a null check, so onContentViewCreated must have run before this.
        Bundle bundle = getArguments();
        if (bundle != null) {
            taskCategory = bundle.getString("taskCategory");
            taskName = bundle.getString("taskName");
            adapter.setColumn(taskCategory, taskName);
        }

        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory
            .getInstance(ApplicationManager.getInstance().getApplication())).get(SquareTaskViewModel.class);
        viewModel.getSquareTaskLiveData().observe(this, this::handleTaskResponse);
    }

    private void initItemsExposure() {
        if (recyclerView == null) {
            MyCenterLog.logInfo("SquareTaskFragment", "initItemsExposure, recyclerView is null.");
            return;
        }
        // Items are reported with the extra page params below; visibility is judged between the
        // top bar height and listTopOffset.
        exposureTracker = new RecyclerExposureHelper<>("SquareTaskFragment");
        exposureTracker.attachRecyclerView(recyclerView, new RecyclerExposureHelper.ExposureProvider<TaskInfo>() {

            @NonNull
            @Override
            protected String getExposureKey() {
                return "EXPERIENCE_PIONEER_PAGE_LIST_ITEM_EXPOSURE";
            }

            @Override
            protected void addExtraParams(@NonNull LinkedHashMap<String, String> map) {
                map.put("from", "MainActivity");
                map.put("pageid", "0111");
                map.put("pagename", "experience_pioneer_tab_page");
                map.put("columnName", taskName);
                map.put("columnId", taskCategory);
                map.put("subPageId", "1");
                map.put("subPageName", "experience_pioneer_square_page");
            }

            @Override
            protected void onItemExposed(@NonNull TaskInfo item, int index) {
                appendWords(item.getTaskID(), item.getTitle(), index);
            }

            @Override
            protected int getPageTop() {
                return ScreenUtils.getTopBarHeight();
            }

            @Override
            protected int getPageBottom() {
                return listTopOffset;
            }

            @Override
            protected List<TaskInfo> getListData() {
                // Before the adapter exists, the tracker sees an empty list.
                if (adapter == null) {
                    return Collections.emptyList();
                }
                return adapter.getTasks();
            }
        });
    }

    /**
     * Four cases: a null list, an empty list that ends paging, any other empty list, and a list
     * with tasks. Page 0 replaces the adapter contents and any later page appends, since
     * updateTasks is told page != 0.
     */
    private void handleTaskResponse(SquareTaskResponse response) {
        List<TaskInfo> taskInfo = response.getTaskInfos();
        MyCenterLog.logInfo("SquareTaskFragment", "initData, load list, page:" + response.getPage());
        if (taskInfo == null) {
            MyCenterLog.logInfo("SquareTaskFragment", "response data is null.");
            showEmptyState(response.getPage());
        } else if (taskInfo.isEmpty()) {
            // An empty page answering a load-more with status code 0 and hasMore 0 means the end:
            // the spinner stops and load-more is turned off, keeping the existing items.
            if (loadingMore && "0".equals(response.getStatusCode()) && response.getHasMore() == 0) {
                recyclerView.loadMoreComplete();
                loadingMore = false;
                recyclerView.setLoadingMoreEnabled(false);
            } else {
                showEmptyState(response.getPage());
            }
        } else {
            showContent();
            if (recyclerView != null) {
                if (loadingMore) {
                    recyclerView.loadMoreComplete();
                }
                // On the last page the range is pinned to that page, for example 3 to 3, until
                // loadData widens it again.
                if (response.getHasMore() == 0) {
                    recyclerView.setPageRange(response.getPage(), response.getPage());
                    recyclerView.setLoadingMoreEnabled(false);
                } else {
                    recyclerView.setLoadingMoreEnabled(true);
                }
            }
            loadingMore = false;
            if (adapter != null) {
                adapter.updateTasks(taskInfo, response.getPage() != 0);
            }
        }
    }

    private void clearLoadingFlag() {
        loading = false;
    }

    private void setExposureEnabled(boolean enabled) {
        if (exposureTracker != null) {
            exposureTracker.setPageVisibility(enabled);
        }
    }

    /**
     * During a load-more only the spinner stops, so existing rows stay. Otherwise a missing
     * network shows the network error on any page, while an empty result shows the empty view only
     * on page 0.
     */
    private void showEmptyState(int page) {
        if (loadingMore) {
            MyCenterLog.logDebug("SquareTaskFragment", "showEmptyView, is load more");
            if (recyclerView != null) {
                recyclerView.loadMoreComplete();
            }
            loadingMore = false;
        } else if (NetworkUtils.isNetworkAvailable()) {
            if (page == 0) {
                showEmpty();
            }
        } else {
            showNetworkError();
        }
    }

    private void refreshChangedItem() {
        // The index is checked against the item count because the list may have shrunk since the
        // click.
        if (changedPosition >= 0 && adapter != null) {
            if (changedPosition < adapter.getItemCount()) {
                adapter.notifyItemChanged(changedPosition);
            }
            changedPosition = -1;
        }
    }

    @Override
    public void onLoadMore(int page) {
        if (viewModel != null) {
            // The next page is keyed by the last task id plus the page number; loadingMore is set
            // only when a request is actually made.
            String lastTaskId = adapter != null ? adapter.getLastTaskId() : null;
            viewModel.loadSquareTasks(taskCategory, lastTaskId, page);
            loadingMore = true;
        }
    }

    public void loadData() {
        if (viewModel != null) {
            if (recyclerView != null) {
                // Widens the page range that a final page had narrowed, so a fresh load starts
                // from page 0 with no cursor.
                recyclerView.setPageRange(0, Integer.MAX_VALUE);
            }
            MyCenterLog.logDebug("SquareTaskFragment",
                    "onDataLoad() taskCategory = " + taskCategory + ", taskName = " + taskName);
            viewModel.loadSquareTasks(taskCategory, null, 0);
            loading = true;
        }
    }

    public void readArguments(Bundle bundle) {
        com.huawei.secure.android.common.intent.b safeBundle = new com.huawei.secure.android.common.intent.b(bundle);
        if (safeBundle.a("taskCategory")) {
            // Inside this branch taskName is read from the raw bundle, and adapter must already
            // exist.
            taskCategory = safeBundle.n("taskCategory");
            taskName = bundle.getString("taskName");
            adapter.setColumn(taskCategory, taskName);
        }
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.rv_taskList);
        BaseLinearLayoutManager layoutManager = new BaseLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SquareTaskAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.init(getContext());
        recyclerView.setLoadingListener(this);
        recyclerView.setShowNoMoreView(true);
        this.listTopOffset = DisplayUtil.getScreenHeight(context);
        if (!ScreenUtils.isLargeScreen(context)) {
            listTopOffset -= ResourceUtil.getDimensionPixelSize(R.dimen.dp56);
        }

        TaskUtil.updateBottomPadding(getActivity(), recyclerView);
        // Subscribes to crowd_task_state_update on the EXPERIENCE channel, bound to this fragment.
        Subscriber.Builder builder = Bus.newSubscriber();
        builder.addKeys("crowd_task_state_update");
        builder.addChannel(EventTopic.EXPERIENCE);
        // Task-state events clear the loading flag so the next onDataLoad fetches again.
        builder.bindBasic(this, (PrimitiveConsumers.Action) this::clearLoadingFlag);
        initItemsExposure();
    }

    @Override
    public void onExpandAppBarChanged(ExpandAppBarLayout expandAppBarLayout, boolean state) {
        // true scrolls the list to the top; false syncs the app bar with the list only while the
        // page is visible.
        if (state) {
            recyclerView.scrollToPosition(0);
        } else if (isPageVisible()) {
            new AppBarScrollHelper(recyclerView).syncAppBar(expandAppBarLayout);
        }
    }

    @Override
    public void onItemClick(int position) {
        changedPosition = position;
    }

    protected boolean hasEmptyStub() {
        return true;
    }

    protected boolean hasCustomHeight() {
        return true;
    }

    @Override
    public void onFragmentHidden() {
        // Exposure reporting is paused while hidden and turned back on by onVisibilityChanged.
        setExposureEnabled(false);
    }

    @Override
    protected void onDataLoad(boolean force) {
        super.onDataLoad(force);
        // A forced load always fetches; otherwise an earlier fetch blocks a new one.
        if (loading && !force) {
            return;
        }
        loadData();
    }

    @Override
    protected void onGuestDataLoad(boolean needLogin) {
        super.onGuestDataLoad(needLogin);
        // needLogin plays the role of force for guest loads.
        if (loading && !needLogin) {
            return;
        }
        loadData();
    }

    @Override
    public void onAccountLogout() {
        super.onAccountLogout();
        // Logout and user-mode changes reset the guard, so the next load fetches for the new user
        // state.
        loading = false;
    }

    @Override
    public void onUserModeChanged(boolean isGuest) {
        super.onUserModeChanged(isGuest);
        loading = false;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Runs for either value of visible: both refresh the clicked row and turn exposure on.
        refreshChangedItem();
        setExposureEnabled(true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Bottom padding is applied again for the new configuration.
        TaskUtil.updateBottomPadding(getActivity(), recyclerView);
    }
}

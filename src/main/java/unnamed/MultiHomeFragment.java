/*
 * Shows a home tab made of a title bar, a card whose layout depends on whether the user is logged
 * in, and a hot news column. A pull to refresh updates the card and asks the activity-scoped
 * HomePageViewModel for the hotInfo column. The column result ends the refresh, fills the news
 * column or a placeholder entry, and starts a comment count query whose result is merged back into
 * the column. Account change events from RxBus compare a stored app version with the installed one
 * to set the more-menu badge and enable the settings item.
 */
package unnamed;

import com.huawei.mycenter.commonkit.base.view.fragment.BaseHomeFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.R;
import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.bean.CommentConvert;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.SwipeRefreshLayout;
import com.huawei.mycenter.module.main.view.columview.HotNewsColumeView;
import com.huawei.mycenter.module.main.view.columview.LvCardForUnLoginColumnView;
import com.huawei.mycenter.networkapikit.bean.Comment;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.networkapikit.bean.response.QueryCommentsCountResponse;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.WeakConsumer;
import com.huawei.uikit.hwsearchview.widget.HwSearchView;
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MultiHomeFragment extends BaseHomeFragment {

    /**
     * Scoped to the activity rather than the fragment; loadHomePage results come back through its
     * column and config LiveData.
     */
    private HomePageViewModel homeViewModel;
    //评论数
    private CommentsCountViewModel commentsCountViewModel;
    /**
     * Its refreshStart flag marks a load in flight: it is set in onRefreshStart and cleared when
     * column data arrives or the config status is not "0".
     */
    SwipeRefreshLayout refreshLayout;
    /**
     * Badge on the more icon; account events set its count to -1 when a newer version is recorded
     * and to 0 otherwise.
     */
    private BadgeView badgeView;
    LvCardForUnLoginColumnView unLoginCardView;
    /**
     * Holds the login card and the news column, added in that order.
     */
    LinearLayout container;
    //头条
    HotNewsColumeView hotNewsColumnView;

    /**
     * Null until onContentViewCreated builds it, which is why updateRedPoint checks it.
     */
    private PopupMenuHelper popupMenu;

    //是否有新版本
    private boolean hasNewVersion;

    /**
     * Kept so onDestroy can unregister the BadgeUpdater; null once that has happened.
     */
    private Disposable accountSubscription;//更新apk红点

    /**
     * Fragment-scoped; its concrete class is supplied by the CampaignService.
     */
    private ReportReviewViewModel reportReviewViewModel;


    @Override
    protected PageInfo createPageTracker() {
        return null;
    }

    protected boolean isCacheEnabled() {
        return false;
    }

    @Override
    public void onInitView() {

    }


    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
    }

    /**
     * Set as the news column's listener, so a report request from the column passes its comment id
     * straight to the view model.
     */
    private void reportReview(String commentId) {
        reportReviewViewModel.reportComment(commentId);
    }

    /**
     * Replaces the column contents with a single placeholder Comment, built only from a column
     * info that carries the tab title and the outDefault flag.
     */
    private void addDefaultData() {
        MyCenterLog.debug("MultiHomeFragment", "add default datas");
        List<Comment> dataset = new ArrayList<>();
        HomePageCfgResponse.ColumItemInfo info = new HomePageCfgResponse.ColumItemInfo();
        info.setCamName(ResourceUtil.getString(R.string.mc_tab_multi_home_title));
        info.setOutDefault(true);
        dataset.add(new Comment(info, null, null));
        hotNewsColumnView.setData(dataset);
    }


    /**
     * The two fragment-scoped models are looked up by classes the CampaignService returns and cast
     * to the expected types, so a mismatched class fails here with a ClassCastException.
     */
    private void initViewModels() {
        CampaignService campaignService = CourseFragmentProvider.getProvider();
        homeViewModel = new ViewModelProvider(requireActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(HomePageViewModel.class);

        commentsCountViewModel = (CommentsCountViewModel) new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(campaignService.getQueryCommentsCountViewModelClass());

        reportReviewViewModel = (ReportReviewViewModel) new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(campaignService.getReportCampReviewViewModelClass());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_multi_home;
    }

    /**
     * Comment counts are queried only for a non-null list; a null list still ends the refresh and
     * shows the placeholder through handleColumnData.
     */
    private void onColumnInfoLoaded(List datas) {
        MyCenterLog.info("MultiHomeFragment", "getColumnInfoData");
        handleColumnData(datas);
        if (datas != null) {
            commentsCountViewModel.queryCommentsCount(datas);
        }
    }

    private void onHomePageCfgLoaded(HomePageCfgResponse homePageCfgResponses) {
        if (homePageCfgResponses != null) {
            MyCenterLog.info("MultiHomeFragment", "homePageCfgResponses StatusCode:" + homePageCfgResponses.getStatusCode());
            // Any status other than "0" ends the refresh here; a "0" status or a null response
            // leaves that to handleColumnData.
            if (!"0".equals(homePageCfgResponses.getStatusCode())) {
                stopRefresh();
            }
        }
    }

    private void updateLoginState() {
        //登陆了显示普通布局，否则显示未登录布局
        unLoginCardView.refreshContent(!AccountUtils.isGuestMode());
    }

    /**
     * Clearing refreshStart lets the next pull start a new load in onRefreshStart.
     */
    private void stopRefresh() {
        refreshLayout.setRefreshStart(false);
        refreshLayout.z0();
    }

    private void handleColumnData(List<HomePageCfgResponse.ColumInfo> datas) {
        // The refresh is ended and content shown before the data is checked, so this happens for
        // null and empty results too.
        refreshLayout.setRefreshStart(false);
        refreshLayout.z0();
        showContent();
        showHostMainView();
        if (datas == null) {
            MyCenterLog.debug("MultiHomeFragment", "datas is null");
            addDefaultData();
            return;
        }
        // Becomes true only when real hotInfo children are shown; if it stays false, the
        // placeholder is added.
        boolean isLoadDefault = false;
        //展示头条
        for (HomePageCfgResponse.ColumInfo info : datas) {
            // The first hotInfo column, in any letter case, with a non-null child list ends the
            // search; a hotInfo column whose list is null is skipped. For [hotInfo(null),
            // hotInfo([a])] the second supplies the data, while [hotInfo([])] falls back to the
            // placeholder.
            if ("hotInfo".equalsIgnoreCase(info.getColumnId())) {
                if (info.getChildInfos() != null) {
                    //如果获取到不为空的子数据
                    if (info.getChildInfos().size() > 0) {
                        isLoadDefault = true;
                        hotNewsColumnView.setData(CommentConvert.convertColums(info.getChildInfos()));
                    }
                    break;
                }
            }
        }

        if (!isLoadDefault) {
            addDefaultData();
        }
    }

    /**
     * Counts and review statistics from the response are merged into Comment objects and passed to
     * the column, which refreshes only the counts; a null response leaves them as they were.
     */
    public void setCommentsCount(QueryCommentsCountResponse counts) {
        if (counts == null) {
            MyCenterLog.warn("MultiHomeFragment", "setCommentsCount QueryCommentsCountResponse is null", false);
            return;
        }

        List<Comment> comments = CommentConvert.convertComments(counts.getCommentCountList(), counts.getReviewStatisticInfoList());
        hotNewsColumnView.refreshCommentCounts(comments);

    }

    private void observeCommentCounts() {
        // Observed with the fragment as owner, so the observer is removed when the fragment is
        // destroyed.
        commentsCountViewModel.getCommentsCount().observe(this, this::setCommentsCount);
    }


    private void observeLiveData() {

        this.homeViewModel.getColumnsLiveData().observe(this, this::onColumnInfoLoaded);

        this.homeViewModel.getHomePageCfgLiveData().observe(this, this::onHomePageCfgLoaded);

        observeCommentCounts();
    }

    private void updateRedPoint() {
        // The settings item is enabled only while hasNewVersion is true.
        if (popupMenu != null) {
            popupMenu.setItemEnabled(R.id.setting, hasNewVersion);
        }
    }


    /**
     * Runs on each AccountChangedEvent and is handed the fragment it was built for.
     */
    static class BadgeUpdater extends WeakConsumer<MultiHomeFragment, AccountChangedEvent> {

        BadgeUpdater(MultiHomeFragment owner) {
            super(owner);
        }

        @Override
        public void onAccept(@NonNull MultiHomeFragment fragment, @NonNull AccountChangedEvent event) {
            int badgeNumber = BadgeSql.getBadgeNumber(PageKeys.memberPage, "localNewAppVersion", null);
            int localVersion = PackageUtils.getCachedVersionCode(ApplicationManager.getInstance().getApplicationContext());
            // A stored version above the cached installed version code means a newer app exists. A
            // stored 120 against an installed 110 enables the settings item and shows the -1
            // badge; 110 against 110 sets the badge to 0.
            if (badgeNumber > localVersion) {
                fragment.hasNewVersion = true;
                fragment.updateRedPoint();
                fragment.badgeView.setBadgeCount(-1);
            } else {
                fragment.hasNewVersion = false;
                fragment.badgeView.setBadgeCount(0);
            }
        }
    }

    @Override
    public void onLazyInit() {
        super.onLazyInit();
        // Events are delivered on the main thread, so BadgeUpdater can touch views directly; the
        // Disposable is kept for onDestroy.
        accountSubscription = RxBus.getInstance().registerOn(AccountChangedEvent.class, new BadgeUpdater(MultiHomeFragment.this), AndroidSchedulers.mainThread());
    }


    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onContentViewCreated(view, savedInstanceState);
        // The news column and card added to this container are created before the view models are
        // observed, since the column and count callbacks write into them.
        container = view.findViewById(R.id.layout_container);
        //搜索区
        HwSearchView searchView = view.findViewById(R.id.hwSearchView);
        // The search plate and input are hidden, leaving only the start title, so the search view
        // serves as a titled header.
        searchView.findViewById(R.id.hwsearchview_search_plate_container).setVisibility(View.GONE);
        searchView.findViewById(R.id.search_src_text).setVisibility(View.GONE);
        ((TextView) searchView.findViewById(R.id.hwsearchview_start_title)).setText(R.string.mc_tab_multi_home_title);
        View viewBar = searchView.findViewById(R.id.hwsearchview_search_bar);
        if (viewBar != null) {
            // Horizontal padding is removed while vertical padding is kept.
            viewBar.setPadding(0, viewBar.getPaddingTop(), 0, viewBar.getPaddingBottom());
        }
        //登录态区
        unLoginCardView = new LvCardForUnLoginColumnView(getContext());
        container.addView(unLoginCardView.getView());
        //头条区
        hotNewsColumnView = new HotNewsColumeView(getContext());
        container.addView(hotNewsColumnView.getView());
        //模型数据
        initViewModels();
        //接收数据结果
        observeLiveData();

        hotNewsColumnView.hideBackground();
        // Report requests from the news column go to reportReview with a comment id.
        hotNewsColumnView.setHotNewsListener(this::reportReview);

        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setPadding(0, 0, 0, 0);
        refreshLayout.setContentView(view.findViewById(R.id.overscrolllayout));
        refreshLayout.setNestedScrollingEnabled(true);
        refreshLayout.setCallback(new HwSwipeRefreshLayout.Callback() {
            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public void onScrollUp() {
            }

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public void onRefreshStart() {
                MyCenterLog.debug("MultiHomeFragment", "onRefreshStart");
                // Ignores a pull while a load is already in flight; the flag is cleared by
                // handleColumnData or stopRefresh.
                if (!refreshLayout.getRefreshStart()) {
                    refreshLayout.setRefreshStart(true);
                    updateLoginState();
                    // Only the hotInfo column is requested; its result comes back through the
                    // column LiveData to onColumnInfoLoaded.
                    homeViewModel.loadHomePage(new String[]{"hotInfo"});
                }
            }
        });

        View moreView = view.findViewById(R.id.mc_converntions_more);
        ImageView moreImagView = view.findViewById(R.id.img_more);
        badgeView = new BadgeView(getContext());
        // The badge is attached to the more icon so that account events can mark it.
        badgeView.setTargetView(moreImagView);

        popupMenu = new PopupMenuHelper(moreView, R.menu.pop_menu_multi_home);
        popupMenu.setOnMenuItemClickListener((item, position) -> {
            onPopupMenuItemClick(item, position);
        });

        moreView.setOnClickListener(v -> {
            onMoreClick(v);
        });


    }

    private void onPopupMenuItemClick(MenuItem item, int position) {
        // Only the about and setting items navigate; any other item is ignored.
        if (item.getItemId() == R.id.about) {
            InternalJump.startUriRouter(getContext(), "/about/about", null, -1);
        } else if (item.getItemId() == R.id.setting) {
            InternalJump.startUriRouter(getContext(), "/setting", null, -1);
        }
    }

    private void onMoreClick(View v) {
        popupMenu.show(DisplayUtil.getScreenWidth(rootView.getContext()));
    }

    @Override
    public void onAccountLogout() {
        MyCenterLog.debug("MultiHomeFragment", "onAccountLogout");
        //登出 显示未登录布局
        updateLoginState();
    }

    @Override
    protected void onDataLoad(boolean from) {
        super.onDataLoad(from);
        updateLoginState();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the subscription in onLazyInit.
        RxBus.getInstance().unregister(accountSubscription);
        accountSubscription = null;
    }

    @Override
    public void onUserModeChanged(boolean isChildrenModeOn) {
        super.onUserModeChanged(isChildrenModeOn);
        updateLoginState();
    }
}

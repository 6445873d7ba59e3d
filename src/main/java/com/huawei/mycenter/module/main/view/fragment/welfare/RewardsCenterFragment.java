/*
 * Shows a rewards page whose cards are laid out by a Tangram engine in a RecyclerView, under a
 * collapsing app bar with a search title, a tab pager and pull-to-refresh. Loading starts from
 * loadData, which asks the presenter for page data only when an access token exists or guest mode
 * is on. The presenter answers through the view callbacks showCards, setCells,
 * postTabPagerBindView and onLoadDataError. The mNeedLoadData flag is shared by those paths: it
 * records that a fetch is still owed, for example until login completes. onContentViewCreated must
 * build the engine and widgets before data arrives, and onDestroyView unregisters the RxBus
 * subscriptions, detaches the presenter and destroys the engine.
 */
package com.huawei.mycenter.module.main.view.fragment.welfare;

import unnamed.RouterUtils;
import unnamed.PreferenceManager;

import unnamed.AccountUtils;

import unnamed.AccountService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.mycenter.R;
import com.huawei.mycenter.accountkit.bean.AccountInfoWrapper;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.bean.TopGradeIconBean;
import com.huawei.mycenter.bean.TopIconBean;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.SwipeRefreshLayout;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseHomeFragment;
import com.huawei.mycenter.commonkit.unifieddialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.commonkit.util.NestedScrollHelper;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.module.base.view.behavior.RewardsCenterTitleBehavior;
import com.huawei.mycenter.networkapikit.bean.response.UserMcGradeInfo;
import com.huawei.mycenter.util.WeakFragmentListener;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.secure.android.common.intent.b;
import com.huawei.uikit.hwsearchview.widget.HwSearchView;
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.tmall.wireless.tangram.HVirtualLayoutManager;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.eventbus.BusSupport;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.async.CardLoadSupport;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.TangramEngineFactory;
import com.huawei.mycenter.common.util.AreaCacheManager;
import unnamed.PermissionManager;
import unnamed.DarkModeUtil;
import unnamed.ActionHandlerRegistry;
import unnamed.NodeEvent;
import unnamed.MyCenterLog;
import unnamed.MainTabHost;
import unnamed.CampaignEvent;
import unnamed.PageInfo;
import unnamed.RewardsCenterPresenterImpl;
import unnamed.RewardsCenterPresenter;
import unnamed.HomeTabPage;
import unnamed.DialogClickListener;
import unnamed.BadgeNodes;
import unnamed.LoginHost;
import unnamed.RewardsCenterView;
import unnamed.CardStyleManager;

/**
 * 权益中心
 */
public class RewardsCenterFragment extends BaseHomeFragment implements RewardsCenterView, View.OnClickListener,
        ViewPager.OnPageChangeListener, AppBarLayout.OnOffsetChangedListener, HomeTabPage {
    /**
     * Used as the log tag, and also as the page tracker's view name, the area cache key, the
     * analytics tag and the dialog tag.
     */
    private static final String TAG = "RewardsCenterFragment";

    /**
     * Created once in onCreate through initPresenter. It is re-attached in onContentViewCreated
     * and detached in onDestroyView, so it outlives each view while views are rebuilt.
     */
    private RewardsCenterPresenter mPresenter;
    /**
     * Set in onAttach only when the host context implements LoginHost. It stays null otherwise,
     * and onLoadData then skips its login restart branch.
     */
    private LoginHost mParentListener;
    /**
     * This and the next two subscriptions are created in onContentViewCreated and handed back to
     * RxBus in onDestroyView.
     */
    private Disposable mGradeEventDisposable;
    private Disposable mCampaignEventDisposable;
    private Disposable mBadgeEventDisposable;
    /**
     * Posted 500 ms after a pull-to-refresh starts; it reloads the page and ends the refresh state
     * itself.
     */
    private RefreshRunnable mRefreshRunnable;
    /**
     * Set when the user is sent to location settings from the dialog. onResume then starts
     * location once, provided the permission is granted, and clears the flag.
     */
    private boolean mNeedLocationOnResume = false;
    /**
     * True while a page fetch is still owed, such as before login or before the first cards
     * arrive. showCards and onLoadDataError clear it.
     */
    private boolean mNeedLoadData = true;
    /**
     * Read from the "arg_home_pager" argument, which defaults to true. False means a standalone
     * page: it loads in onCreate, hides the search bar root, and leaves the status bar alone.
     */
    private boolean isHomePager = true;

    private TangramEngine mEngine;
    private RelativeLayout mRootLayout;
    private RecyclerView mRecyclerView;
    private CoordinatorLayout mCoordinatorLayout;
    private SwipeRefreshLayout mRefreshLayout;
    private ExpandAppBarLayout mAppBarLayout;
    private WelfareTabPager mWelfareTabPager;
    /**
     * The style mode the cards were last built for. onConfigurationChanged compares against it to
     * decide whether the cards must be rebuilt.
     */
    private CardStyleManager.StyleMode mStyleMode;
    /**
     * The last array passed to setCells, compared by string form to skip identical repeats. It is
     * cleared in onDestroyView.
     */
    private JSONArray mLastData;
    private HVirtualLayoutManager mVirtualLayoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rewards_center;
    }

    @Override
    protected int getTitleResId() {
        return R.string.classify_rewards_centre;
    }

    @Override
    protected PageInfo createPageTracker() {
        PageInfo tracker = new PageInfo();
        tracker.setActivityViewName(TAG);
        tracker.setPageId("0472");
        tracker.setPageName("welfare_center_page");
        tracker.setPageStep(1);
        return tracker;
    }

    /**
     * Stores the home-pager flag in the arguments under "arg_home_pager", the same key that
     * onCreate reads back with true as the default.
     */
    public static RewardsCenterFragment newInstance(boolean isHomePager) {
        b bundle = new b();
        bundle.b("arg_home_pager", isHomePager);
        RewardsCenterFragment rewardsCenterFragment = new RewardsCenterFragment();
        rewardsCenterFragment.setArguments(bundle.a());
        return rewardsCenterFragment;
    }

    /**
     * A page of its own (not a home tab) opened on the given sub tab.
     */
    public static RewardsCenterFragment newInstance(boolean isHomePager, String subTab) {
        // Adds the sub tab under "subTab" to the argument bundle that the one-argument factory
        // already set.
        RewardsCenterFragment rewardsCenterFragment = newInstance(isHomePager);
        rewardsCenterFragment.getArguments().putString("subTab", subTab);
        return rewardsCenterFragment;
    }

    @Override
    public int getTabOffset() {
        // Returns 0 until initCardTabs has created the pager.
        return mWelfareTabPager == null ? 0 : mWelfareTabPager.getTabOffset();
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    private void initPresenter() {
        // Keeps a single presenter per fragment instance even when this is called again.
        if (mPresenter != null) {
            return;
        }
        mPresenter = new RewardsCenterPresenterImpl();
        mPresenter.attachView(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        MyCenterLog.d(TAG, "onAttach...");
        // Only a LoginHost host can restart login. With any other host, mParentListener stays
        // null.
        if (context instanceof LoginHost) {
            mParentListener = (LoginHost) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read again in initTangram when the engine is created, so both reads reflect the context
        // at that moment.
        mStyleMode = TangramEngineFactory.getStyleMode(getContext());
        isHomePager = new b(getArguments()).a("arg_home_pager", true);

        initPresenter();

        if (getContext() != null) {
            CardStyleManager.updateStyle(getContext(), 0);
        }
        // A standalone page fetches at creation with reloadCards false. The presenter is then
        // asked only while mNeedLoadData is still true, which is its initial value, and only when
        // a token or guest mode is present.
        if (!isHomePager) {
            loadData(false);
        }
    }

    /**
     * Needs mRecyclerView from onContentViewCreated and the presenter from onCreate. Without a
     * context it shows an error page and leaves mEngine null, and later methods check for that
     * null.
     */
    private void initTangram() {
        
        Context context = getContext();
        if (context == null) {
            showErrorPage("60904", "0");
            MyCenterLog.e(TAG, "initTangram::getContext() is null.");
            return;
        }
        mStyleMode = TangramEngineFactory.getStyleMode(context);
        mVirtualLayoutManager = new HVirtualLayoutManager(context);
        mEngine = TangramEngineFactory.createEngine(context, mVirtualLayoutManager);
        mEngine.setPreLoadNumber(10);
        if (mPresenter != null) {
            // Each asynchronous card load is handed to the presenter together with the card and
            // its completion callback.
            mEngine.register(CardLoadSupport.class, new CardLoadSupport((card, callback) -> mPresenter.loadCard(card, callback)));
        }
        mEngine.bindView(mRecyclerView);
        // Registers the child fragment manager as an engine service, so cells can look it up from
        // the engine.
        mEngine.register(FragmentManager.class, getChildFragmentManager());

        if (mPresenter != null) {
            // The cache is requested only after the engine exists and is bound, because showCards
            // reports an error page when mEngine is null.
            mPresenter.loadCache();
        }
    }

    @Override
    public void onLoadData() {
        super.onLoadData();
        // 重启登录
        if (TextUtils.isEmpty(AccountService.getInstance().getAccessToken()) && !AccountUtils.isGuestMode()
                && NetworkUtils.isNetworkConnected() && mParentListener != null) {
            MyCenterLog.d(TAG, "onLoadData:: restart login hms.");
            mNeedLoadData = true;
            mParentListener.restartHmsLogin();
            return;
        }
        // In every other case the fetch is forced, which includes the offline and no-host cases
        // handled inside loadData.
        loadData(true);
    }

    /**
     * reloadCards forces a fetch; without it, a fetch happens only if mNeedLoadData is set. For
     * example, with no token, no guest mode and no network, the network error page is shown and
     * the flag stays true. With a token, reloadCards false and the flag false, nothing happens.
     */
    private void loadData(boolean reloadCards) {
        MyCenterLog.d(TAG, "loadData(), isRefresh: " + reloadCards
                + ", mNeedLoadData:" + mNeedLoadData);
        // 如果还没有登录，不拉取数据，但是需要在登录完成后再请求数据。
        if (TextUtils.isEmpty(AccountService.getInstance().getAccessToken())
                && !AccountUtils.isGuestMode()) {
            MyCenterLog.w(TAG, "loadData(), AccessToken is null.");
            mNeedLoadData = true;
            if (!NetworkUtils.isNetworkConnected()) {
                showNetworkError();
                MyCenterLog.d(TAG, "loadData(), showNetworkError");
            }
        } else if (reloadCards || mNeedLoadData) {
            if (mPresenter != null) {
                mPresenter.loadPageData();
            }
        }
    }

    @Override
    protected void onFirstForeground() {
        super.onFirstForeground();
        // The first time the page comes to the foreground, a full fetch is forced.
        loadData(true);
    }

    @Override
    public void onLazyInit() {
        super.onLazyInit();
        MyCenterLog.d(TAG, "onFragmentFirstVisible");
    }

    @Override
    public void onFragmentReload() {
        super.onFragmentReload();
        MyCenterLog.d(TAG, "onFragmentReload...");
        // Reloading goes through onLoadData, so the login-restart check applies here as well.
        onLoadData();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onContentViewCreated(view, savedInstanceState);
        mCoordinatorLayout = view.findViewById(R.id.centre_coordinator);
        mRecyclerView = view.findViewById(R.id.engine_container);
        // 等级变化监听
        mGradeEventDisposable = RxBus.getInstance().registerOn(UserMcGradeInfo.class,
                new GradeInfoSubscriber(this), AndroidSchedulers.mainThread());
        // 活动变化监听
        mCampaignEventDisposable = RxBus.getInstance().registerOn(CampaignEvent.class,
                new CampaignEventSubscriber(this), AndroidSchedulers.mainThread());

        // 角标变化监听
        mBadgeEventDisposable = RxBus.getInstance().registerOn(NodeEvent.class,
                new BadgeEventSubscriber(this), AndroidSchedulers.mainThread());

        // On the first view this only repeats initPresenter's attach. After onDestroyView detached
        // the presenter, it reconnects the presenter to the new view.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // The order matters. initTangram needs mRecyclerView, initRefreshLayout uses mRootLayout
        // from initSearchBar, and initAppBar reads the tab layout from the pager that initCardTabs
        // creates.
        initTangram();
        initSearchBar(view);
        initRefreshLayout(view);
        initCardTabs(view);
        initAppBar(view);
    }

    @Override
    public void refreshLayout() {
        // Applies the column horizontal margin to both sides and the status bar height on top. It
        // relies on initSearchBar having set mRootLayout.
        int leftOffset = ColumnLayoutUtil.getHorizontalMargin(getContext());
        int topOffset = StatusBarUtil.getStatusBarHeight(context);
        mRootLayout.setPadding(leftOffset, topOffset, leftOffset, 0);
    }

    private void initSearchBar(View view) {
        mRootLayout = view.findViewById(R.id.rewards_root_layout);
        // On a home tab, the search view keeps only its start title, which shows the page name.
        // The search plate and the text field are hidden, and the bar's side padding is removed.
        if (isHomePager) {
            HwSearchView hwSearchView = view.findViewById(R.id.rewards_search);
            hwSearchView.findViewById(R.id.hwsearchview_search_plate_container).setVisibility(
                    View.GONE);
            hwSearchView.findViewById(R.id.search_src_text).setVisibility(View.GONE);
            // 设置文字
            TextView startTitle = hwSearchView.findViewById(
                    R.id.hwsearchview_start_title);
            startTitle.setText(R.string.classify_rewards_centre);
            View bar = hwSearchView.findViewById(R.id.hwsearchview_search_bar);
            if (bar != null) {
                bar.setPadding(0, bar.getPaddingTop(), 0, bar.getPaddingBottom());
            }
        } else {
            // A standalone page hides the whole root layout, search bar included.
            mRootLayout.setVisibility(View.GONE);
        }
    }

    private void initRefreshLayout(View view) {
        mRefreshRunnable = new RefreshRunnable();
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mRefreshLayout.setPadding(0,0,0,0);
        mRefreshLayout.setContentView(mRecyclerView);
        mRefreshLayout.setNestedScrollingEnabled(true);

        // In dark mode both layouts are transparent; otherwise both use the page background color.
        if (DarkModeUtil.isDarkMode(context)) {
            mRootLayout.setBackgroundColor(Color.TRANSPARENT);
            mRefreshLayout.setBackgroundColor(Color.TRANSPARENT);
        } else {
            mRootLayout.setBackgroundResource(R.color.page_background);
            mRefreshLayout.setBackgroundResource(R.color.page_background);
        }
        mRefreshLayout.setCallback(new HwSwipeRefreshLayout.a() {
            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public void onRefreshStart() {
                MyCenterLog.d(TAG, "onRefreshStart");
                // Skips the call when a refresh is already running, so repeated pulls do not queue
                // several runnables. The runnable fires 500 ms later and ends the refresh state.
                if (!mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshStart(true);
                    mRefreshLayout.postDelayed(mRefreshRunnable, 500);
                }
            }

            @Override
            public void onScrollUp() {

            }
        });
    }

    private void initCardTabs(View view) {
        mWelfareTabPager = new WelfareTabPager(getContext(), view,
                getChildFragmentManager());
        // The tab pager starts collapsed; collapseTabPager restores the same state later.
        mWelfareTabPager.setExpanded(false);
    }

    private void initAppBar(View view) {
        mAppBarLayout = view.findViewById(R.id.centre_appbar);
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams())
                .getBehavior();
        // Only a RewardsCenterTitleBehavior receives the tab layout; any other behavior is left as
        // it is.
        if (behavior instanceof RewardsCenterTitleBehavior) {
            ((RewardsCenterTitleBehavior) behavior).setTabLayout(mWelfareTabPager.getTabLayout());
        }
        // Offset changes come back to onOffsetChanged below.
        mAppBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (getContext() != null) {
            CardStyleManager.updateStyle(getContext(), 0);
        }

        CardStyleManager.StyleMode curStyleMode = TangramEngineFactory.getStyleMode(getContext());
        // Returns when the mode is unchanged, except in STYLE_MODE_MATEX_FULL, which always
        // rebuilds. For example, a mode that stays the same and is not full returns here, while
        // any changed mode is saved and the cards are rebuilt.
        if (curStyleMode == mStyleMode && curStyleMode != CardStyleManager.StyleMode.STYLE_MODE_MATEX_FULL) {
            return;
        } else {
            mStyleMode = curStyleMode;
        }

        if (mEngine == null) {
            return;
        }

        // 样式变化
        List<Card> allCards = mEngine.getGroups();
        Map<String, List> allSubCard = new HashMap<>();
        for (int i = 0; i < allCards.size(); i++) {
            Card card = allCards.get(i);
            if(card!=null&&!TextUtils.isEmpty(card.id)){
                allSubCard.put(card.id, card.getCells());
            }
        }

        JSONArray presenterData = mPresenter.getCachedPageData();
        mEngine.setData(presenterData);
        for (int i = 0; i < mEngine.getGroups().size(); i++) {
            Card card = mEngine.getGroups().get(i);
            card.addCells(allSubCard.get(card.id));
            card.notifyDataChange();
        }
    }

    /**
     * 更新会员卡数据
     */
    private void updateMemberCard() {
        // Posts an "UpdateMemberCard" event with empty parameters on the engine's bus. Nothing is
        // posted if the engine was never built.
        if (mEngine != null) {
            BusSupport markDataSource = mEngine.getService(BusSupport.class);
            ActionHandlerRegistry mActionHandlerRegistry = new ActionHandlerRegistry();
            markDataSource.post(BusSupport.obtainEvent("UpdateMemberCard", null,
                    new ArrayMap<String, String>(), mActionHandlerRegistry));
        }
    }

    private void updateStatusBarStyle() {
        // Only a home tab changes the status bar.
        if (!isHomePager){
            return;
        }
        // Darkness is decided in order: system dark mode first, then the device-specific top icon
        // style, then the grade icon style, and false if none of these is found.
        boolean isDark = DarkModeUtil.isDarkMode(getContext());
        if (!isDark) {
            TopIconBean.PhoneBean phoneBean = TopIconBean.getStyleByDeviceType(getContext());
            if (phoneBean != null) {
                isDark = phoneBean.isDark();
            } else {
                TopGradeIconBean.GradesBean gradesBean = TopGradeIconBean.getGradesBean();
                isDark = gradesBean != null ? gradesBean.isDark() : isDark;
            }
        }

        // 判断当前visible状态是否为本页面
        if (getActivity() instanceof MainTabHost
                && ((MainTabHost) getActivity()).getCurrentFragment() instanceof RewardsCenterFragment) {
            StatusBarUtil.setStatusBarStyle(getActivity().getWindow(), !isDark);
            int barColor = getActivity().getColor(isDark ? R.color.local_black : R.color.dark_color_page_bg);
            StatusBarUtil.setStatusBarColorAdjust(getActivity(), barColor, barColor);
        }
    }

    @Override
    public void onPageShown() {
        // 更新状态栏
        updateStatusBarStyle();
        String areaID = AreaCacheManager.getSelectedAreaId(TAG);
        // Location starts only with the presenter present, the location permission granted, an
        // area id cached, and the city not chosen by hand.
        if (mPresenter != null
                && PermissionManager.getInstance().isGranted("location")
                && !TextUtils.isEmpty(areaID)
                && !PreferenceManager.getInstance().getBoolean("select_city_manually",
                false)) {
            mPresenter.startLocation();
        }
    }

    /**
     * A grade change refreshes the member card only after initRefreshLayout has run, which is when
     * mRefreshLayout becomes non-null.
     */
    private static class GradeInfoSubscriber extends WeakFragmentListener<RewardsCenterFragment, UserMcGradeInfo> {
        GradeInfoSubscriber(RewardsCenterFragment fragment) {
            super(fragment);
        }

        @Override
        public void onEvent(@NonNull RewardsCenterFragment activity,
                              @NonNull UserMcGradeInfo info) {
            if (activity.mRefreshLayout != null) {
                activity.updateMemberCard();
            }
        }
    }

    /**
     * A campaign change expands the header only while the fragment is in the foreground.
     */
    private static class CampaignEventSubscriber extends WeakFragmentListener<RewardsCenterFragment, CampaignEvent> {
        CampaignEventSubscriber(RewardsCenterFragment fragment) {
            super(fragment);
        }

        @Override
        public void onEvent(@NonNull RewardsCenterFragment activity, @NonNull CampaignEvent event) {
            if (activity.isInForeground()) {
                activity.refreshHeader();
            }
        }
    }

    /**
     * Handles only the "allEvent" node and the privilege center node; events for any other node
     * are ignored.
     */
    private static class BadgeEventSubscriber extends WeakFragmentListener<RewardsCenterFragment,
            NodeEvent> {

        BadgeEventSubscriber(RewardsCenterFragment fragment) {
            super(fragment);
        }

        @Override
        public void onEvent(@NonNull RewardsCenterFragment activity,
                              @NonNull NodeEvent badgeEvent) {
            String nodeId = badgeEvent.getNodeId();
            if ("allEvent".equals(nodeId)) {
                activity.refreshBadge();
            } else if (BadgeNodes.PRIVILEGE_CENTER_NODE.equals(nodeId)) {
                activity.refreshBadge();
                MyCenterLog.log("RewardsCenterFragment refreshBadge","BadgeEvent nodeId" + nodeId);
            }
        }
    }

    private void refreshBadge() {
        if (mWelfareTabPager != null) {
            mWelfareTabPager.refreshBadge();
        }
    }

    /**
     * Stops any nested scroll on the coordinator first. It then expands the tab header through the
     * pager when that header is visible, and otherwise expands the app bar itself.
     */
    private void refreshHeader() {
        NestedScrollHelper.stopScroll(mCoordinatorLayout);
        // 先显示tab header
        if (mWelfareTabPager != null && mWelfareTabPager.isHeaderVisible()) {
            mWelfareTabPager.expandHeader(mAppBarLayout);
        } else if (mAppBarLayout != null) {
            mAppBarLayout.setExpanded(true);
        }
    }

    private void updateContentPadding() {
        // The bottom padding is the sum of the two dimensions, so the error view's content is not
        // covered by the bottom bar area.
        int bottomPadding = (int) (context.getResources().getDimension(R.dimen.padding_l)
                + context.getResources().getDimension(R.dimen.home_search_bar_and_bar_height));
        if (this.networkErrorView != null) {
            this.networkErrorView.setPadding(0, 0, 0, bottomPadding);
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated clicks are dropped before any handling.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        // The area icon and the area name text open the same page. The click is reported only when
        // a presenter exists.
        if (v.getId() == R.id.area_view || v.getId() == R.id.area_name_text) {
            MyCenterLog.d(TAG, "click area icon");
            if (mPresenter != null) {
                AnalyticsReporter.reportEvent(TAG, "MYCENTER_CLICK_CAMPAIGN_AERA_ENTRY");
                openAreaPage();
            }
        }
    }

    private void openAreaPage() {
        if (mPresenter != null) {
            Bundle mBundle = new Bundle();
            // The current area is passed as a JSON string under "area_name" to the "/area" route,
            // with -1 as the request code.
            mBundle.putString("area_name", mPresenter.getArea().toJSONString());
            RouterUtils.navigate(getContext(), "/area", mBundle, -1);
        }
    }

    @Override
    protected void onUiVisible(boolean isFirst) {
        super.onUiVisible(isFirst);
        // A shown page reports scroll_state "true", so its banners turn, while a hidden one reports
        // "false". The value is sent as a string.
        reportScrollState(true);
    }

    @Override
    protected void onUiInvisible() {
        super.onUiInvisible();
        reportScrollState(false);
    }

    /**
     * Posts "scroll_state_change" on the engine bus with scroll_state set to "true" or "false".
     * Nothing is posted while mEngine is null.
     */
    private void reportScrollState(boolean isToTop) {
        if (mEngine != null) {
            BusSupport markDataSource = mEngine.getService(BusSupport.class);
            ActionHandlerRegistry mActionHandlerRegistry = new ActionHandlerRegistry();
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("scroll_state", String.valueOf(isToTop));
            markDataSource.post(BusSupport.obtainEvent("scroll_state_change", null,
                    params, mActionHandlerRegistry));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * {@link ExpandAppBarLayout} 折叠展开变化时，在这里嵌套滚动更新数据
     *
     * @param appBarLayout appbar
     * @param verticalOffset 距离
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Forwards the app bar's movement to the tab pager only while the bar is not collapsed, is
        // still moving, and the fragment is in the foreground.
        if (!mAppBarLayout.isCollapsed() && !mAppBarLayout.isIdle() && isInForeground()) {
            if (mWelfareTabPager != null) {
                mWelfareTabPager.onAppBarScrolled();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPresenter != null) {
            // The presenter gets only the request code and the results; the permission names are
            // not passed on.
            mPresenter.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    @Override
    public void showOpenLocationDialog() {
        CommonDialogFragment dialogFragmentBuilder = new CommonDialogFragment();
        // Confirming opens the system location settings and sets mNeedLocationOnResume, so
        // onResume starts location when the user returns. Cancelling only writes a log.
        dialogFragmentBuilder.showSimpleDialog(R.string.mc_go_location_service_setting, 0, 0, 0, true,
                        new DialogClickListener() {
                            @Override
                            public void onPositiveClick(View view) {
                                MyCenterLog.d(TAG, "onShowOpenLocationDialog, confirm goToLocSerSetting");
                                if (getContext() != null) {
                                    JumpUtil.jumpLocationSettings(getContext());
                                    mNeedLocationOnResume = true;
                                } else {
                                    MyCenterLog.e(TAG, "onShowOpenLocationDialog, context is null.");
                                }
                            }

                            @Override
                            public void onNegativeClick(View view) {
                                MyCenterLog.d(TAG, "onShowOpenLocationDialog, cancel");
                            }
                        });
        dialogFragmentBuilder.show(getChildFragmentManager(), TAG);
    }

    /**
     * 校验合法性之后，进行数据刷新
     *
     * @param resId 卡片模板
     * @param cards JSONArray
     */
    @Override
    public void setCells(Card resId, JSONArray cards,
            String isHasMore) {
        // A null array leaves the card as it is.
        if (cards == null) {
            return;
        }

        // mLastData holds the same array object as cards, so it also reflects the banner removals
        // below. An identical array delivered again is skipped.
        if (mLastData != null && TextUtils.equals(mLastData.toString(), cards.toString())) {
            MyCenterLog.d(TAG, "setCells data not change");
            return;
        }
        mLastData = cards;

        MyCenterLog.d(TAG, "setCells::" + resId.type + ", data size is " + cards.length());
        // In one-column containers, HwBannerViewV2 entries without banners are removed. The i--
        // step rechecks the index after a removal: for [empty banner, X], removing index 0 moves X
        // to index 0, i becomes -1, and the loop then checks X at 0.
        if (TextUtils.equals(resId.type, "container-oneColumn") && cards.length() > 0) {
            for (int i = 0; i < cards.length(); i++) {
                JSONObject cardInfo = cards.optJSONObject(i);
                if (TextUtils.equals(cardInfo.optString("type"), "HwBannerViewV2")) {
                    JSONArray array = cardInfo.optJSONArray("banners");
                    if (array == null || array.length() == 0) {
                        cards.remove(i);
                        i--;
                    }
                }
            }
        }

        // The content is shown again if an error or loading view had hidden it.
        if (contentView.getVisibility() != View.VISIBLE) {
            showContentIfHidden();
        }

        // Parsed cells that are null or have an empty type are dropped before they are added to
        // the card and the card is notified.
        List<BaseCell> baseCellList = mEngine.parseComponent(cards);
        // 过滤掉没有model的null数据
        List<BaseCell> filterCells = new ArrayList<>();
        for (BaseCell cell : baseCellList) {
            if (cell == null || TextUtils.isEmpty(cell.type)) {
                continue;
            }
            filterCells.add(cell);
        }
        resId.addCells(filterCells);
        resId.notifyDataChange();
    }

    /**
     * 绑定tab数据
     * @param data Data
     * @param hasMore String value
     */
    @Override
    public void postTabPagerBindView(JSONArray data, String hasMore) {
        // Tab data is dropped while the pager does not exist, that is, before initCardTabs runs.
        if (mWelfareTabPager != null) {
            MyCenterLog.d(TAG, "postTabPagerBindView::set cells container-tab-pager, data size is " + data.length());
            mWelfareTabPager.bindData(data, hasMore);
        }
    }

    /**
     * 加载失败处理
     * @param needReload boolean
     * @param errorCode String
     */
    @Override
    public void onLoadDataError(boolean needReload, String errorCode) {
        // With no cards on screen, the cache is tried first. If that fails, the network error page
        // is shown when offline, and otherwise the error page with the given error code.
        List<Card> cardList =
                mEngine != null ? mEngine.getGroups() : null;
        if (cardList == null || cardList.size() == 0) {
            if (this.mPresenter.loadCache()) {
                MyCenterLog.d(TAG, "onLoadDataError(), show cache.");
            } else if (!NetworkUtils.isNetworkConnected()) {
                showNetworkError();
                MyCenterLog.d(TAG, "onLoadDataError(), showNetworkError");
            } else {
                MyCenterLog.d(TAG, "onLoadDataError(), showLoadError");
                showErrorPage("60901", errorCode);
            }
            return;
        }
        // mEngine.refresh() runs only when cards already exist.
        if (needReload) {
            // needReload and mNeedLoadData are checked independently, so when both are true the
            // engine is refreshed twice.
            mEngine.refresh();
            MyCenterLog.d(TAG, "onLoadDataError(), reloadPageCard");
        }
        if (mNeedLoadData) {
            // The first failure after the cards exist clears the owed-load flag and shows the
            // content that is already loaded.
            mNeedLoadData = false;
            showContentIfHidden();
            mEngine.refresh();
            MyCenterLog.d(TAG, "onLoadDataError(), refresh");
        }
    }

    private void showContentIfHidden() {
        // Does nothing before the content view exists or while it is already visible.
        if (contentView != null && contentView.getVisibility() != View.VISIBLE) {
            showContent();
        }
    }

    /**
     * 装载数据
     * @param cards List of CARDS
     */
    @Override
    public void showCards(JSONArray cards, boolean needReload) {
        // Cards cannot be parsed without an engine, so this case shows an error page.
        if (mEngine == null) {
            showErrorPage("60903", "0");
            return;
        }

        // The flag is cleared even when cards is null, so only a forced reload fetches again after
        // this point.
        mNeedLoadData = false;

        if (cards == null) {
            MyCenterLog.d(TAG, "showCards(), data is null. Is reload cell: " + needReload);
            // A null array only refreshes the existing cards, and only when needReload is set.
            if (needReload) {
                mEngine.refresh();
            }
            return;
        }

        setEngineCards(mEngine.parseData(cards));
    }

    /**
     * 实际调用刷新逻辑
     *
     * @param cards cards
     */
    private void setEngineCards(List<Card> cards) {
        // A null result from parseData shows an error page instead of clearing the engine.
        if (cards == null) {
            MyCenterLog.e(TAG, "setEngineData:: cards is null.");
            showErrorPage("60905", "0");
            return;
        }
        MyCenterLog.d(TAG, "setEngineData:: cards size is " + cards.size());
        mEngine.setData(cards);
    }

    @Override
    public void collapseTabPager() {
        if (mWelfareTabPager != null) {
            mWelfareTabPager.setExpanded(false);
        }
    }

    @Override
    public void resetToTop() {
        refreshHeader();
    }

    public void refreshPage(boolean isRefresh) {
        // The pager and the layout manager are reset before a forced fetch.
        if (mWelfareTabPager != null) {
            mWelfareTabPager.reset();
        }
        if (mVirtualLayoutManager != null) {
            mVirtualLayoutManager.z();
        }
        loadData(true);
    }

    @Override
    public void onLocationChanged() {
        // A location change forces a full fetch, but only after the engine has been built.
        if (mEngine != null) {
            MyCenterLog.d(TAG,
                    "onLocationChange:: location change loadFirstPageCard: isVisible:" + isVisible());
            if (mVirtualLayoutManager != null) {
                mVirtualLayoutManager.z();
            }
            loadData(true);
        } else {
            MyCenterLog.e(TAG, "onLocationChange:: mEngine is null.");
        }
    }

    public void onHmsLoginResult(AccountInfoWrapper loginInfoEvent) {
        MyCenterLog.i(TAG,
                "onHmsLoginResult, load page data. isForeground:"
                        + isInForeground() + " isLogin:" + loginInfoEvent.isLogin());
        boolean isVisible = isInForeground();
        // A login that succeeds while the fragment is in the foreground loads with reloadCards
        // false, so the fetch happens only if mNeedLoadData is still set. Location is then started
        // under the same permission and manual-city checks as in onPageShown.
        if (loginInfoEvent.isLogin() && isVisible) {
            loadData(false);
            if (PermissionManager.getInstance().isGranted("location")
                    && isVisible()
                    && !PreferenceManager.getInstance().getBoolean("select_city_manually",
                    false)) {
                if (mPresenter != null) {
                    mPresenter.startLocation();
                }
                MyCenterLog.d(TAG,
                        "onHmsLoginResult, startLocation");
            }
        } else if (!loginInfoEvent.isLogin() && 2 == pageState) {
            MyCenterLog.d(TAG,
                    "onHmsLoginResult, login failed and cur show loading change show error ui. ");
            showErrorPage("60001", "0");
        }
    }

    @Override
    public void showNetworkError() {
        super.showNetworkError();
        // The network error view's bottom padding is set each time that view is shown.
        updateContentPadding();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateStatusBarStyle();
        // 从设置页返回后重新定位
        if (PermissionManager.getInstance().isGranted("location")) {
            if (mNeedLocationOnResume) {
                MyCenterLog.d(TAG, "backFromSetting, startLocation");
                if (mPresenter != null) {
                    mPresenter.startLocation();
                }
                mNeedLocationOnResume = false;
            }
        }
        refreshBadge();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscriptions are released first, so events arriving after this point no longer
        // reach a view that is being destroyed.
        RxBus.getInstance().unregister(mGradeEventDisposable);
        RxBus.getInstance().unregister(mCampaignEventDisposable);
        RxBus.getInstance().unregister(mBadgeEventDisposable);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mEngine != null) {
            mEngine.destroy();
        }
        // Clearing the cached array ensures the first setCells call on a rebuilt view is not
        // skipped as unchanged data.
        mLastData = null;
    }

    /**
     * 下拉刷新实现逻辑
     */
    private class RefreshRunnable implements Runnable {
        @Override
        public void run() {
            MyCenterLog.d(TAG, "run");
            if (NetworkUtils.isNetworkConnected()) {
                onLoadData();
                if (mVirtualLayoutManager != null) {
                    mVirtualLayoutManager.z();
                }
                refreshHeader();
                refreshBadge();
            } else {
                ToastUtils.showToast(R.string.network_error,
                        (int) (context.getResources().getDimension(R.dimen.margin_l)
                                + context.getResources().getDimension(R.dimen.margin_m)
                        ));
            }
            mRefreshLayout.setRefreshStart(false);
            mRefreshLayout.z0();
        }
    }
}

/*
 * Runs a hot page with a toolbar that shows the selected area, a sub-tab strip and a view pager of
 * up to two HotSubTabFragment pages. The activity tab (type 0) is always added, and the info tab
 * (type 4) is added only while SwitchConfig reports it enabled. initPageContent binds the views,
 * creates the adapter and presenter, subscribes to location updates and then calls initData.
 * initData builds the tabs, refreshes the fragments when a network is available, applies the
 * requested tab and registers for status bar clicks. A later config-change subscription adds or
 * removes the info tab, and onDestroy releases the presenter, both RxBus subscriptions and the
 * location subscription.
 */
package com.huawei.mycenter.module.main.view.fragment.welfare;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.adapter.StableIdSubTabAdapter;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.location.LocationObservers;
import com.huawei.mycenter.location.LocationSubscriber;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.UriSafeUtil;
import com.huawei.mycenter.util.WeakConsumer;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;
import com.huawei.secure.android.common.intent.SafeBundle;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.ClickStatusBarEvent;
import unnamed.DisplayUtil;
import unnamed.EmuiUtil;
import unnamed.HotPresenter;
import unnamed.HotView;
import unnamed.LocationListener;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PageInfo;
import unnamed.ClientCfgChangeEvent;
import unnamed.SwitchConfig;
import unnamed.ViewUtils;

/**
 * 热门
 */
public class HotActivity extends BaseActivity implements HotView, View.OnClickListener, LocationListener {
    private static final String TAG = "HotActivity";

    private TextView mTxtAreaTitle;
    /**
     * Id of the area now shown in the title; onLocationChanged compares against it to decide
     * whether the fragments need new data.
     */
    private String mAreaId;
    private HotPresenter mAreaPresenter;
    private RelativeLayout mRlLocation;
    private LinearLayout mLlToolbar;
    private TextView mTxtTitle1;
    /**
     * 头部tab
     */
    private HwSubTabWidget mHwSubTab;
    /**
     * 内容区域
     */
    private ViewPager mSubTabViewPager;
    /**
     * 主tab下fragment分类适配器
     */
    private StableIdSubTabAdapter mFragmentAdapter;
    /**
     * Fragment behind tab position 0; initTabs replaces it with a new instance each time it runs.
     */
    private HotSubTabFragment mHotActivityFragment;

    /**
     * Registered at the end of initData and released in onDestroy.
     */
    private Disposable mStatusBarDisposable;
    /**
     * 是否显示info页签
     */
    private boolean mInfoTabEnabled;
    /**
     * Stays null until the info tab is first enabled; updateInfoTab keeps the instance when it
     * removes the tab, so a later re-add reuses the same fragment.
     */
    private HotSubTabFragment mHotInfoFragment;
    /**
     * 开关消息订阅
     */
    private Disposable mInfoTabDisposable;
    /**
     * 定位控制
     */
    private LocationSubscriber mLocationManager;
    /**
     * 是否支持定位，默认不支持
     */
    private boolean mSupportLocation;
    /**
     * 记录fragment数据是否加载过
     */
    private boolean mHasLoadData = false;

    /**
     * Scrolls the list of whichever tab is selected back to the top when a status bar click event
     * arrives on the main thread.
     */
    private static class ClickStatusBarConsumer extends WeakConsumer<HotActivity, ClickStatusBarEvent> {
        ClickStatusBarConsumer(HotActivity hotActivity) {
            super(hotActivity);
        }

        @Override
        public void onAccept(@NonNull HotActivity hotActivity, @NonNull ClickStatusBarEvent clickStatusBarEvent) {
            int fragmentPosition = hotActivity.mHwSubTab.getSelectedSubTabPostion();
            MyCenterLog.info(TAG, "ClickStatusBarConsumer, accept "
                + "fragmentPosition:" + fragmentPosition);
            HotSubTabFragment selectFragment;
            // initTabs always adds the activity tab first, so position 0 is that fragment; any
            // other position can only be the info tab, which may not exist.
            if (0 == fragmentPosition) {
                selectFragment = hotActivity.mHotActivityFragment;
            } else {
                // info页签未打开情况下，不传递事件
                if (null == hotActivity.mHotInfoFragment) {
                    return;
                }
                selectFragment = hotActivity.mHotInfoFragment;
            }
            selectFragment.scrollRecyclerToTop();
        }
    }

    /**
     * 订阅开关变更消息
     */
    private static class InfoTabChangeConsumer implements Consumer<ClientCfgChangeEvent> {
        /**
         * Last switch value this consumer acted on, seeded at registration, so repeated config
         * events that leave the switch unchanged cause no tab work.
         */
        private boolean mInfoTabEnabled;
        /**
         * Held weakly so a pending event does not keep the activity reachable; once it is
         * collected get() returns null and the event is ignored.
         */
        private final WeakReference<HotActivity> mActivityRef;

        private InfoTabChangeConsumer(HotActivity activity, boolean infoTabEnabled) {
            mActivityRef = new WeakReference<>(activity);
            this.mInfoTabEnabled = infoTabEnabled;
        }

        @Override
        public void accept(ClientCfgChangeEvent clientCfgChangeEvent) {
            List<String> changedKeys = clientCfgChangeEvent.getChangedKeys();
            // A null key list is treated as a change to any key; otherwise only events naming
            // infoTabControl reread the switch.
            if (changedKeys == null || changedKeys.contains("infoTabControl")) {
                boolean isInfoTabEnabled = SwitchConfig.isInfoTabEnabled();
                HotActivity hotActivity = mActivityRef.get();
                if (mInfoTabEnabled != isInfoTabEnabled && hotActivity != null) {
                    MyCenterLog.info(TAG, "info tab is change " + isInfoTabEnabled);
                    hotActivity.updateInfoTab(isInfoTabEnabled);
                    // Updated only after the activity applied the change; if the activity is gone
                    // the old value is kept.
                    mInfoTabEnabled = isInfoTabEnabled;
                }
            }
        }
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }

    @Override
    protected PageInfo createPageReporter() {
        return null;
    }

    @Override
    public void loadData() {
        MyCenterLog.debug(TAG, "onLoadData");
        // Only the first call builds tabs; later calls, such as from onGuestModeChanged, refresh
        // the existing fragments so no second set of tabs is added. initData already sets the
        // flag, so after initPageContent this always takes the refresh branch.
        if (!mHasLoadData) {
            initTabs();
            mHasLoadData = true;
        } else {
            if (mHotActivityFragment != null) {
                showContentView();
                if (null != mHotInfoFragment) {
                    mHotInfoFragment.refreshData();
                }
                mHotActivityFragment.refreshData();
            }
        }
    }

    @Override
    protected void onGuestModeChanged(boolean isGuestMode) {
        super.onGuestModeChanged(isGuestMode);
        MyCenterLog.info(TAG, "userModeChanged..."
            + "isGuestMode:" + isGuestMode);
        loadData();
        // Runs after loadData so the location request follows the data refresh for the new user
        // mode.
        refreshLocation();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_hot;
    }

    @Override
    protected void initPageContent() {
        ViewGroup rootView = this.rootView;
        rootView.setBackgroundResource(R.color.emui_color_subbg);
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.emui_color_subbg));
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.emui_color_subbg));

        mTxtTitle1 = findViewById(R.id.txt_page_title1);
        mTxtAreaTitle = findViewById(R.id.txt_title2);
        ImageView mImgAreaBack = findViewById(R.id.btn_home);
        mRlLocation = findViewById(R.id.hot_ll_location);
        mLlToolbar = findViewById(R.id.rl_toolbar);
        mTxtAreaTitle.setOnClickListener(this);
        mImgAreaBack.setOnClickListener(this);
        mHwSubTab = findViewById(R.id.sub_tab_hot);
        mSubTabViewPager = findViewById(R.id.pager_hot);
        // The adapter ties the fragment manager, pager and sub-tab widget together and must exist
        // before initTabs, because addSubTab silently adds nothing while it is null.
        mFragmentAdapter = new StableIdSubTabAdapter(getSupportFragmentManager(), mSubTabViewPager, mHwSubTab);
        // With at most two tabs, a limit of 3 keeps both fragments attached when switching between
        // them.
        mSubTabViewPager.setOffscreenPageLimit(3);
        mAreaPresenter = new HotPresenter();
        mAreaPresenter.attachView(this);
        //适配深色模式
        if (EmuiUtil.isLightTheme(this)) {
            ImageView mIvAreaCamera = findViewById(R.id.iv_location);
            mIvAreaCamera.setColorFilter(getColor(R.color.emui_color_text_primary));
        }

        updateToolbarMargin();

        // 获取定位数据
        mLocationManager = LocationObservers.subscribe(this);
        initData();
        //根据开关，设置信息页签是否显示
        mInfoTabDisposable = RxBus.getInstance().registerOn(ClientCfgChangeEvent.class,
            new InfoTabChangeConsumer(this, mInfoTabEnabled), AndroidSchedulers.mainThread());
    }

    private void initData() {
        AreaJson localLocation = AreaCacheManager.getSelectedArea(TAG);
        if (localLocation != null && mTxtAreaTitle != null) {
            mTxtAreaTitle.setText(localLocation.getAreaName());
        }
        if (localLocation != null) {
            mAreaId = localLocation.getAreaID();
        }
        // Set before initTabs so a later loadData refreshes instead of adding the tabs again.
        mHasLoadData = true;
        initTabs();
        // Offline, the fragments are created but not asked for data here.
        if (NetworkUtils.isNetworkAvailable()) {
            if (null != mHotInfoFragment) {
                mHotInfoFragment.refreshData();
            }
            if (null != mHotActivityFragment) {
                mHotActivityFragment.refreshData();
            }
        }

        refreshLocation();

        SafeBundle bundle = IntentUtil.getExtrasBundle(getIntent());
        // The "tab" extra is applied first and a "tab" query parameter on the intent's data URI
        // after it, so the URI wins when both are present.
        if (bundle.n("tab") != null) {
            switchTab(bundle.n("tab"));
        }
        // Without the extra the current value, false by default, is kept.
        mSupportLocation = bundle.d("support_location_param", mSupportLocation);
        Uri uri = IntentUtil.getData(getIntent());
        if (uri != null) {
            switchTab(UriSafeUtil.getSafeParameter(uri, "tab"));
        }

        mStatusBarDisposable = RxBus.getInstance().registerOn(ClickStatusBarEvent.class,
            new ClickStatusBarConsumer(this), AndroidSchedulers.mainThread());
    }

    private void addSubTab(int type, Fragment fragment, int resId) {
        // Each fragment gets its type under "hot_sub_type"; the tab label text is also the alias
        // that updateInfoTab later looks up.
        Bundle bundle = new Bundle();
        bundle.putInt("hot_sub_type", type);
        fragment.setArguments(bundle);
        if (mHwSubTab != null && mFragmentAdapter != null) {
            com.huawei.uikit.hwsubtab.widget.d subTab = mHwSubTab.V(this.getText(resId));
            mFragmentAdapter.addAliasedSubTab(this.getText(resId).toString(), subTab, fragment, bundle, false);
            if (type == 0) {
                subTab.g();
            }
        }
    }

    private void updateStatusBar() {
        asFragmentActivity();
        StatusBarUtil.setTranslucentStatusBar(getWindow(), EmuiUtil.isLightTheme((this)));
    }

    private void updatePagerMargin() {
        int margin = 0;
        // The pager gets a dp8 start margin only on tablets in portrait; in every other case both
        // margins are 0.
        if (ScreenUtils.isTabletPortrait(getApplicationContext())) {
            margin = ResourceUtil.getDimensionPixelSize(R.dimen.dp8);
        }
        DisplayUtil.setMarginStartEnd(mSubTabViewPager, margin, 0);
    }

    @Override
    public void onLayoutChangedHook() {
        super.onLayoutChangedHook();
        if (mLlToolbar == null) {
            return;
        }
        // Toolbar start and end padding is dp12 on tablets in landscape and dp4 otherwise.
        int dimen = DisplayUtil.isTabletLandscape(HotActivity.this) ? R.dimen.dp12 : R.dimen.dp4;
        int padding = (int) ResourceUtil.getDimension(dimen);
        DisplayUtil.setPaddingStartEnd(mLlToolbar, padding, padding);

        updatePagerMargin();
    }

    @Override
    public void onAreaVisibility(int visibility) {
        MyCenterLog.debug(TAG, "onAreaVisibility:" + visibility);
        if (mRlLocation == null) {
            return;
        }
        // When support_location_param was passed as true, the location row is shown whatever
        // visibility the presenter asks for.
        mRlLocation.setVisibility(mSupportLocation ? View.VISIBLE : visibility);

        if (mTxtTitle1 == null) {
            return;
        }

        int titleMaxWidth = ResourceUtil.getDimensionPixelSize(R.dimen.dp125);
        // With the location row visible the title is capped at dp125 so both fit; otherwise that
        // width only acts as a minimum.
        if (mRlLocation.getVisibility() == View.VISIBLE) {
            mTxtTitle1.setMaxWidth(titleMaxWidth);
        } else {
            mTxtTitle1.setMinWidth(titleMaxWidth);
        }
    }

    @Override
    public void onLocationChanged(@NonNull AreaJson localLocation) {
        // Updates whose state is not 1 are ignored entirely.
        if (localLocation.getState() != 1) {
            return;
        }
        MyCenterLog.info(TAG, "onLocationChange");
        if (mTxtAreaTitle == null) {
            return;
        }
        // Fragments reload only for a new area or when no area is known yet; if mAreaId is "A" and
        // the update also carries "A", the title and fragments are left alone.
        if (TextUtils.isEmpty(mAreaId) || !mAreaId.equals(localLocation.getAreaID())) {
            mAreaId = localLocation.getAreaID();
            mTxtAreaTitle.setText(localLocation.getAreaName());
            if (null != mHotInfoFragment) {
                mHotInfoFragment.refreshData();
            }
            if (null != mHotActivityFragment) {
                mHotActivityFragment.refreshData();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated clicks are dropped so the area page is not opened twice.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.txt_title2) {
            if (mAreaPresenter != null) {
                MyCenterAnalytics.reportCampaignPageClick(TAG, "MYCENTER_CLICK_CAMPAIGN_AERA_ENTRY");
                mAreaPresenter.openAreaPage();
            }
        } else if (id == R.id.btn_home) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mLocationManager != null) {
            // The location subscriber handles the permission outcome itself; this activity only
            // forwards the results to it.
            mLocationManager.onLocationPermissionResult(requestCode, permissions, grantResults,
                "0104", "reward_page");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MyCenterLog.info(TAG, "onResume...");
        // Reapplied on every resume so the status bar follows the current light or dark theme.
        updateStatusBar();
        if (mAreaPresenter != null) {
            mAreaPresenter.updateLocationSupport();
        }
        if (null != mLocationManager) {
            // Lets the location subscriber continue a start it had put on hold, for example while
            // waiting on permission.
            mLocationManager.resumePendingStart();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        updateToolbarMargin();
    }

    /**
     * 根据窗口模式调整工具栏顶部边距
     */
    private void updateToolbarMargin() {
        if (mLlToolbar == null) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mLlToolbar.getLayoutParams();
        // The top margin depends on whether the activity is in multi-window mode and is recomputed
        // on each configuration change.
        params.topMargin = ColumnLayoutUtil.getPaddingForState(this, isInMultiWindowMode());
    }

    private void initTabs() {
        // Called from initData and from the first loadData; both set mHasLoadData, so tabs are
        // normally built once.
        showContentView();

        //首页默认显示"热门活动"页签
        mHotActivityFragment = new HotSubTabFragment();
        addSubTab(0, mHotActivityFragment, R.string.hot_activities);

        // Cached here so InfoTabChangeConsumer can be seeded with the value used to build the
        // tabs.
        mInfoTabEnabled = SwitchConfig.isInfoTabEnabled();
        if (mInfoTabEnabled) {
            mHotInfoFragment = new HotSubTabFragment();
            addSubTab(4, mHotInfoFragment, R.string.mc_info_news_title);
        }
        //如果info页签开关未开启，则隐藏tab
        ViewUtils.setVisibleOrGone(mHwSubTab, mInfoTabEnabled);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyCenterLog.info(TAG, "onDestroy");
        if (mAreaPresenter != null) {
            mAreaPresenter.onDestroy();
        }
        RxBus.getInstance().unregister(mStatusBarDisposable);
        RxBus.getInstance().unregister(mInfoTabDisposable);
        LocationObservers.unsubscribe(this);
    }

    /**
     * 页面二级tab切换时设置fragment的可见性
     *
     * @param tag 页签标识，campaign-热门，information-info
     */
    public void switchTab(String tag) {
        if (tag == null || mHwSubTab == null) {
            return;
        }
        MyCenterLog.log(TAG, "switch tab", false);
        // Indices assume the order initTabs creates: activity tab at 0, info tab at 1; unknown
        // tags change nothing.
        switch (tag) {
            case "campaign":
                mHwSubTab.setSubTabSelected(0);
                if (mSubTabViewPager != null) {
                    mSubTabViewPager.setCurrentItem(0);
                }
                break;
            case "information":
                mHwSubTab.setSubTabSelected(1);
                if (mSubTabViewPager != null) {
                    mSubTabViewPager.setCurrentItem(1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 刷新位置信息
     */
    private void refreshLocation() {
        if (null != mLocationManager) {
            mLocationManager.startLocation();
        }
    }

    /**
     * 开关变更后根据开关状态设置信息页签显示
     */
    private void updateInfoTab(boolean needAddInfoTab) {
        // Before initPageContent has built the adapter and tab widget there is nothing to update.
        if (mFragmentAdapter == null || mHwSubTab == null) {
            MyCenterLog.info(TAG, "fragment pager adapter is null");
            return;
        }
        // -1 means no tab with the info label is currently present.
        int infoTabPosition = mFragmentAdapter.getIndexByAlias(getText(R.string.mc_info_news_title).toString());
        if (needAddInfoTab) {
            if (mHotInfoFragment == null) {
                mHotInfoFragment = new HotSubTabFragment();
            }
            // Adding only when absent prevents a duplicate info tab.
            if (infoTabPosition == -1) {
                addSubTab(4, mHotInfoFragment, R.string.mc_info_news_title);
            }
        } else if (infoTabPosition != -1) {
            // The sub-tab at the info position is fetched from the widget and then handed to the
            // adapter for removal.
            com.huawei.uikit.hwsubtab.widget.d removeSubTab = mHwSubTab.I(infoTabPosition);
            mFragmentAdapter.removeTab(removeSubTab);
        }
        mInfoTabEnabled = needAddInfoTab;
        // Keeps the strip's visibility consistent with initTabs: hidden whenever only the activity
        // tab remains.
        ViewUtils.setVisibleOrGone(mHwSubTab, needAddInfoTab);
    }
}

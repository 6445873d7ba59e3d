/*
 * Lets the user pick a city from an A–Z list or take the city found by auto-location, then stores
 * it as the selected area. onCreate parses the area passed in the intent, creates the location
 * request and callback, and starts loading the area list. initPageContent binds the views, the
 * search filter, the letter sidebar and the status-bar scroll event. Location results arrive in
 * LocationResultCallback, which records autoLocatedArea, shows the city name through
 * AreaMessageHandler and applies it unless the user has chosen manually. A list pick or a tap on
 * the located city goes through saveSelectedArea and then finishes the activity.
 */
package com.huawei.mycenter.module.campaign.view;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.campaign.export.adpater.AZAreaAdapter;
import com.huawei.mycenter.campaign.export.adpater.BaseAZTitleDecoration;
import com.huawei.mycenter.campaign.export.view.AZSideBarView;
import com.huawei.mycenter.networkapikit.bean.AreaInfo;
import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.common.util.AreaUtil;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.location.LocationObservers;
import com.huawei.mycenter.module.base.js.JSCourseImp;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.WeakConsumer;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwsearchview.widget.HwSearchView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.AccountService;
import unnamed.AreaHelper;
import unnamed.ClickStatusBarEvent;
import unnamed.ConfirmDialog;
import unnamed.CourseFragmentProvider;
import unnamed.DialogClickListener;
import unnamed.DisplayUtil;
import unnamed.LocationListener;
import unnamed.LocationUtil;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PageInfo;
import unnamed.PreferenceManager;
import unnamed.CommonPreferences;
import unnamed.UpdateController;

/**
 * 当前城市列表界面
 */
public class AreaActivity extends BaseActivity implements View.OnClickListener,
        BaseAZTitleDecoration.OnTitleSelectListener {
    private static final String TAG = "Location_AreaActivity";

    private BaseAZTitleDecoration titleDecoration;
    private RelativeLayout permissionLayout;
    private HwTextView authorizeView;
    private HwTextView locationView;
    private HwTextView refreshLocationView;
    private HwTextView currentCityView;
    /**
     * Holds the area passed in through the "area_name" extra. It is changed in place when a city
     * is chosen and then saved.
     */
    private AreaJson selectedArea;
    private LocationResultCallback locationCallback;
    private UpdateController locationRequest;
    private AreaMessageHandler handler;
    private Disposable locationSubscription;
    private AZAreaAdapter cityAdapter;
    private AreaHelper areaLoader;
    private ViewGroup locationInfoGroup;
    private ViewGroup locatingGroup;

    /**
     * Holds the last location result with a city name. It stays null until LocationResultCallback
     * succeeds, so tapping the current-city view before then only closes the page.
     */
    private AreaJson autoLocatedArea;

    /**
     * The item index that scrollToInitialCity computes as the landing point for a long scroll back
     * to the top.
     */
    private int targetPosition;
    private BaseLinearLayoutManager layoutManager;
    /**
     * Set when scrollToInitialCity jumps to targetPosition; while it is set, the scroll listener
     * calls scrollToTop until the smooth scroll to 0 begins.
     */
    private boolean autoScrollPending;

    private HwRecyclerView cityRecyclerView;

    // 城市字母导航栏
    private AZSideBarView sideBar;

    private TextView locationServiceView;

    // 根据输入内容过滤城市列表
    private SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // An empty query shows the location header and sidebar again; any text hides them
            // while the adapter shows filtered results.
            if (TextUtils.isEmpty(newText)) {
                locationInfoGroup.setVisibility(View.VISIBLE);
                sideBar.setVisibility(View.VISIBLE);
            } else {
                locationInfoGroup.setVisibility(View.GONE);
                sideBar.setVisibility(View.GONE);
            }
            // Filtering goes through the adapter's Filter, which publishes its results
            // asynchronously.
            cityAdapter.getFilter().filter(newText);
            return true;
        }
    };

    private AZSideBarView.OnLetterChangeListener letterChangeListener = new AZSideBarView.OnLetterChangeListener() {
        @Override
        public void onLetterChanged(String letter) {
            int position = cityAdapter.getPositionForLetter(letter);
            // A result of -1 means no city starts with that letter, so the list stays where it is.
            if (position != -1) {
                if (cityRecyclerView.getLayoutManager() == null) {
                    return;
                }
                // scrollToPositionWithOffset with offset 0 puts the letter's first item at the top
                // edge, whereas plain scrollToPosition only brings the item into view.
                if (cityRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) cityRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                } else {
                    cityRecyclerView.getLayoutManager().scrollToPosition(position);
                }
            }
        }
    };

    @Override
    protected void initPageContent() {
        getWindow().setBackgroundDrawableResource(getBackgroundColorRes());

        locationInfoGroup = findViewById(R.id.ll_location_info_group);
        locatingGroup = findViewById(R.id.ll_locating_group);
        cityRecyclerView = findViewById(R.id.rv_all_sorted_cities);
        cityRecyclerView.setScrollTopEnable(false);

        // Status-bar taps posted on the bus call scrollToInitialCity on the main thread. The
        // consumer holds the activity weakly, and the subscription is disposed in onDestroy.
        locationSubscription = RxBus.getInstance()
                .registerOn(ClickStatusBarEvent.class, new StatusBarClickConsumer(this),
                        AndroidSchedulers.mainThread());

        permissionLayout = findViewById(R.id.req_location_permission_layout);
        authorizeView = findViewById(R.id.authorize);
        locationView = findViewById(R.id.txt_location);
        refreshLocationView = findViewById(R.id.refresh_location);
        currentCityView = findViewById(R.id.current_city);
        TextView recentCityView = findViewById(R.id.pre_city);

        // Without a selected area, the recent-city label keeps the text from the layout.
        if (selectedArea != null) {
            recentCityView.setText(getString(R.string.mc_current, selectedArea.getAreaName()));
        }
        // Must run before initCityList, which adds titleDecoration to the list.
        refreshTitleDecoration();

        HwSearchView searchView = findViewById(R.id.city_search_view);
        View closeBtn = searchView.findViewById(R.id.search_close_btn);
        closeBtn.setContentDescription(getString(R.string.mc_my_campaign_delete));
        searchView.setOnQueryTextListener(queryListener);
        TextView textView = searchView.findViewById(R.id.search_src_text);
        if (textView != null) {
            // Limits search input to 100 characters.
            textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        }
        sideBar = findViewById(R.id.az_side_bar);
        areaLoader = new AreaHelper();
        // initCityList creates cityAdapter, and initListeners uses it, so these two calls must
        // stay in this order.
        initCityList();
        initStatusBar();
        initListeners();

        locationServiceView = findViewById(R.id.tv_location_service);
        setTextSizeRes(locationServiceView, R.dimen.sp13);
        setTextSizeRes(authorizeView, R.dimen.sp13);
        setTextSizeRes(recentCityView, R.dimen.sp12);
        setTextSizeRes(locationView, R.dimen.sp14);
        setTextSizeRes(refreshLocationView, R.dimen.sp14);
        setTextSizeRes(currentCityView, R.dimen.sp14);
        // Uses locationServiceView, so it must come after that view is found above.
        refreshLocationState();
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        // The base network check is turned off. Network problems show up through the area load's
        // error callback or through the toast on refresh.
        return false;
    }

    @Override
    public void loadData() {
        loadAreaInfo();
    }

    @Override
    public void onLayoutChangedHook() {
        super.onLayoutChangedHook();

        int padding = ColumnLayoutUtil.getOuterPadding(this);
        View searchLayout = findViewById(R.id.ll_search_layout);
        // The search row is inset 12dp less than the outer padding that the location group gets.
        int searchLayoutMinus = padding - ResourceUtil.getDimensionPixelSize(R.dimen.dp12);
        DisplayUtil.setPaddingStartEnd(searchLayout, searchLayoutMinus, searchLayoutMinus);
        DisplayUtil.setMarginStartEnd(locationInfoGroup, padding, padding);
        int sideBarPadding = DisplayUtil.isTabletLandscape(this) ? ResourceUtil.getDimensionPixelSize(
                R.dimen.dp8) : 0;
        DisplayUtil.setMarginStartEnd(sideBar, sideBarPadding, sideBarPadding);

        // Skipped until the list and its adapter exist.
        if (cityRecyclerView != null && cityAdapter != null) {
            // 横竖屏切换时，刷新sectionDecoration（setPadding）
            cityRecyclerView.removeItemDecoration(titleDecoration);
            refreshTitleDecoration();
            cityRecyclerView.addItemDecoration(titleDecoration);
            cityAdapter.notifyDataSetChanged();
        }
    }

    private int getBackgroundColorRes() {
        return com.huawei.mycenter.commonkit.R.color.emui_color_subbg;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setStatusBarColor(this, getColor(getBackgroundColorRes()));
        StatusBarUtil.setNavigationBarColor(this, getColor(getBackgroundColorRes()));
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_area_title;
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName(TAG);
        pageInfo.setPageId("0219");
        pageInfo.setPageName("area_info_page");
        pageInfo.setPageStep(biPageStep);
        return pageInfo;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_city;
    }

    @Override
    public void onClick(View view) {
        final int viewId = view.getId();
        // A refresh checks the network first and then the location switch, and only then shows the
        // waiting text and starts location.
        if (viewId == R.id.refresh_location) {
            if (NetworkUtils.isNetworkUnavailable()) {
                ToastUtils.showShortToast(getString(R.string.mc_no_network_error));
                return;
            }
            if (!LocationUtil.isLocationEnabled(this)) {
                showOpenLocationDialog();
                return;
            }
            MyCenterLog.info(TAG, "click ll_refresh_layout");
            locationView.setText(getString(R.string.mc_wait_locating));
            refreshLocationView.setVisibility(View.GONE);
            currentCityView.setVisibility(View.GONE);
            // 正在定位中，朗读提示正在定位中
            updateContentDescription();
            startLocation();
        } else if (viewId == R.id.current_city) {
            MyCenterLog.info(TAG, "click ll_current_city_layout");
            // Applies the located city if there is one, resets the location switch, and closes the
            // page either way.
            useAutoLocatedArea();
            LocationUtil.resetLocationSwitch();
            finish();
        } else if (viewId == R.id.authorize) {
            MyCenterLog.info(TAG, "click authorize");
            // There are three outcomes. If LocationUtil.isLocationAuthorized is false, the
            // settings route opens. If it is true but no rationale should be shown, the app's
            // system details page opens. Otherwise the runtime permission request is made with
            // code 1, which onRequestPermissionsResult handles.
            if (!LocationUtil.isLocationAuthorized()) {
                InternalJump.startUriRouter(this, "/setting", null, -1);
            } else if (!LocationUtil.shouldShowPermissionRationale(this)) {
                JumpUtil.jumpAppDetailsSettingsForPackage(this, "com.huawei.mycenter", null);
            } else {
                LocationUtil.requestLocationPermissions(this, 1);
            }
        }
    }

    public void onCloseButtonClick(View view) {
        MyCenterLog.info(TAG, "onCloseButtonClick");
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyCenterLog.info(TAG, "OnCreate");

        String selectedAreaStr = IntentUtil.getStringExtraSafe(getIntent(), "area_name");
        selectedArea = AreaUtil.parseAreaJson(TAG, selectedAreaStr);
        handler = new AreaMessageHandler(this);
        // The request is created once here, reused by every startLocation call, and released in
        // onDestroy.
        locationRequest = LocationUtil.getInstance().startLocation(this);
        locationCallback = new LocationResultCallback(this);

        loadAreaInfo();
        // Set to 1 here and to 2 again in onDestroy.
        JSCourseImp.setJumpState(1);
    }

    @Override
    protected void onDestroy() {
        MyCenterLog.info(TAG, "onDestroy");
        super.onDestroy();
        // Clears pending messages and drops the handler, so no queued update reaches the page's
        // views after it is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        LocationUtil.getInstance().destroyLocation(locationRequest);
        locationRequest = null;
        JSCourseImp.setJumpState(2);
        if (locationSubscription != null) {
            RxBus.getInstance().unregister(locationSubscription);
            locationSubscription = null;
        }

        if (queryListener != null) {
            queryListener = null;
        }

        if (letterChangeListener != null) {
            letterChangeListener = null;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches requestLocationPermissions in onClick. JSCourseImp and analytics get a
        // result for both outcomes, but only a full grant hides the permission banner.
        if (requestCode == 1) {
            boolean allPermission = true;
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    allPermission = false;
                    break;
                }
            }

            if (allPermission) {
                String message = "all mAMapLocation permissions granted";
                JSCourseImp.setLocationsResult(0);
                permissionLayout.setVisibility(View.GONE);
                MyCenterAnalytics.reportLocationPermissionAgreed(TAG, "0219", "area_info_page");
                MyCenterLog.info(TAG, message);

            } else {
                String message = "mAMapLocation permissions denied";
                JSCourseImp.setLocationsResult(2);
                MyCenterAnalytics.reportLocationPermissionDenied(TAG, "0219", "area_info_page");
                MyCenterLog.info(TAG, message);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshLocationState();

        // With all permissions granted, the header shows the waiting text (or the guest-mode
        // text). Location restarts only when a cached area file is stored under "area_json_file".
        if (LocationUtil.hasAllPermissionsGranted(this)) {
            permissionLayout.setVisibility(View.GONE);
            if (!AccountService.getInstance().isGuestMode()) {
                locationView.setText(getString(R.string.mc_wait_locating));
            } else {
                locationView.setText(getString(R.string.mc_location_guestmode));
            }
            refreshLocationView.setVisibility(View.GONE);
            currentCityView.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(
                    CommonPreferences.getInstance().getString("area_json_file", ""))) {
                MyCenterLog.info(TAG, "onResume, startLocation...");
                startLocation();
            }
        }

        // Updates the spoken description after the text and visibility changes above.
        updateContentDescription();
    }

    @Override
    public void onTitleSelected(String selectedTitle) {
        sideBar.setSelectLetter(selectedTitle);
    }

    private void initListeners() {
        refreshLocationView.setOnClickListener(this);
        currentCityView.setOnClickListener(this);
        sideBar.setOnLetterChangeListener(letterChangeListener);

        // 自动滚动未完成时，滑动过程中继续滚回顶部
        cityRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // While autoScrollPending is set, each scroll frame checks whether the jump has
                // landed near targetPosition.
                if (autoScrollPending) {
                    scrollToTop();
                }
            }
        });

        // A city chosen in the list goes to onCitySelected.
        cityAdapter.setOnAreaSelectListener(this::onCitySelected);
    }

    private void refreshTitleDecoration() {
        BaseAZTitleDecoration.TitleAttributes attributes = new BaseAZTitleDecoration.TitleAttributes(this);
        // Titles are padded 24 on tablet landscape and 16 everywhere else.
        attributes.setTitlePadding(DisplayUtil.isTabletLandscape(this) ? 24 : 16);
        titleDecoration = CourseFragmentProvider.getProvider().getAZTitleDecoration(attributes);
        titleDecoration.setOnTitleSelectListener(this);
    }

    private void refreshLocationState() {
        boolean hasPermission = LocationUtil.isLocationAuthorized();

        authorizeView.setText(hasPermission ? R.string.mc_open_up : R.string.mc_open);
        // The permission banner is hidden when all permissions are granted or in guest mode. Its
        // click listener is attached only while the banner is shown.
        if (LocationUtil.hasAllPermissionsGranted(this) || AccountService.getInstance().isGuestMode()) {
            permissionLayout.setVisibility(View.GONE);
        } else {
            permissionLayout.setVisibility(View.VISIBLE);
            authorizeView.setOnClickListener(this);
        }

        String text = hasPermission ? ResourceUtil.getString(
                R.string.mc_location_service_unauthorized) : ResourceUtil.getFormattedString(
                R.string.mc_location_service_unauthorized2,
                ResourceUtil.getString(R.string.mc_location_authorized));
        locationServiceView.setText(text);
    }

    private void initCityList() {
        cityAdapter = CourseFragmentProvider.getProvider().getCityAdapter(this);
        cityRecyclerView.setAdapter(cityAdapter);
        cityRecyclerView.addItemDecoration(titleDecoration);
        layoutManager = new BaseLinearLayoutManager(this);
        cityRecyclerView.setLayoutManager(layoutManager);
    }

    private void loadAreaInfo() {
        MyCenterLog.info(TAG, "start getAreaInfo");
        if (areaLoader != null) {
            // The loading view stays until the callback swaps in the content view or an error
            // message. When the loader reports needLocate, location starts after the list is set.
            showLoading();
            areaLoader.fetchAreaList(new AreaHelper.AreaListCallback() {
                @Override
                public void onAreaListLoaded(List<AreaInfo> list, boolean needLocate) {
                    showContentView();
                    onAreasLoaded(list);
                    if (needLocate) {
                        startLocation();
                    }
                }

                @Override
                public void onAreaError(String message) {
                    showErrorMessage(message);
                }
            });
        }
    }

    private void onCitySelected(AreaInfo area) {
        // Choosing a city other than the current one marks the choice as manual.
        // LocationResultCallback then stops applying later location results.
        if (!area.getId().equals(selectedArea.getAreaID())) {
            PreferenceManager.getInstance().putBoolean("select_city_manually", true);
        }
        selectedArea.setAreaName(area.getName());
        selectedArea.setAreaID(area.getId());
        selectedArea.setAreaCodeStandard("0");
        // Clears the coordinates so that none from an earlier located area stay with the chosen
        // city.
        selectedArea.clearLongitudeAndLatitude();
        saveSelectedArea();
        finish();
    }

    private void onAreasLoaded(List<AreaInfo> nodes) {
        MyCenterLog.debug(TAG, "onAreasLoaded, size of all cities: " + nodes.size());
        cityAdapter.setAreaList(nodes);
    }

    private void showOpenLocationDialog() {
        new ConfirmDialog(true, new DialogClickListener() {
            @Override
            public void onNegativeClick(View view) {
                MyCenterLog.info(TAG, "onShowOpenLocationDialog, cancel");
            }

            @Override
            public void onPositiveClick(View view) {
                MyCenterLog.info(TAG, "onShowOpenLocationDialog, confirm goToLocSerSetting");
                JumpUtil.jumpLocationSettings(AreaActivity.this);
            }
        }).show(getSupportFragmentManager());
    }

    private void useAutoLocatedArea() {
        if (autoLocatedArea != null) {
            // Taking a located city that differs from the current one removes the manual flag, so
            // later location results can be applied again.
            if (!TextUtils.equals(autoLocatedArea.getAreaID(), selectedArea.getAreaID())) {
                PreferenceManager.getInstance().remove("select_city_manually");
            }

            // Copies the name, coordinates and ID from the located result into selectedArea.
            selectedArea.setAreaCodeStandard("4");
            selectedArea.setAreaName(autoLocatedArea.getAreaName());
            selectedArea.setLongitude(autoLocatedArea.getLongitude());
            selectedArea.setLatitude(autoLocatedArea.getLatitude());
            selectedArea.setAreaID(autoLocatedArea.getAreaID());
            saveSelectedArea();
        }
    }

    private void saveSelectedArea() {
        // Marks the area as not default, caches its JSON, updates JSCourseImp, and then sends the
        // same object to the location observers and to RxBus subscribers.
        selectedArea.setDefault(false);
        AreaCacheManager.setSelectedArea(TAG, selectedArea.toJSONString());
        JSCourseImp.setSelectedArea(selectedArea);
        LocationObservers.notifyObservers(TAG, selectedArea);
        RxBus.getInstance().post(selectedArea);
    }

    private void scrollToInitialCity() {
        int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
        int screenHeight = DisplayUtil.getScreenHeight(this);
        // targetPosition = 3 * (screen height - list top) / letter count. For example, a 2000 px
        // screen, a list at y 400 and 20 letters give 3 * 1600 / 20 = 240. With zero letters, the
        // previous value stays (0 at first).
        int initTitleTopMargin = (int) (screenHeight - cityRecyclerView.getY());
        if (cityAdapter.getLetterCount() != 0) {
            targetPosition = 3 * initTitleTopMargin / cityAdapter.getLetterCount();
        }
        // Past the target, the list first jumps to it instantly, so the smooth scroll starts from
        // near the top. autoScrollPending lets scrollToTop finish the scroll from the scroll
        // listener. Otherwise the list smooth-scrolls to 0 directly.
        if (firstVisiblePos > targetPosition) {
            cityRecyclerView.scrollToPosition(targetPosition);
            autoScrollPending = true;
        } else {
            cityRecyclerView.smoothScrollToPosition(0);
        }
    }

    private void setTextSizeRes(TextView textView, @DimenRes int sizeRes) {
        FontScaleUtils.setScaledTextSize(textView, ResourceUtil.getDimensionPixelSize(sizeRes), 1.75f);
    }

    private void showErrorMessage(final String message) {
        TextView textView = findViewById(R.id.txt_error_msg);
        if (textView != null) {
            textView.setText(message);
        }
    }

    private void scrollToTop() {
        int lastVisiblePos = layoutManager.findFirstVisibleItemPosition();
        // The jump counts as landed once the first visible item is at or before targetPosition +
        // 1; with a target of 240, that is 241 or lower. The smooth scroll to 0 then starts and
        // the flag is cleared.
        if (lastVisiblePos <= targetPosition + 1) {
            cityRecyclerView.smoothScrollToPosition(0);
            autoScrollPending = false;
        }
    }

    private void startLocation() {
        MyCenterLog.info(TAG, "startLocation...");
        // Results arrive in LocationResultCallback.onLocationChanged.
        LocationUtil.getInstance().registerLocationObserver(locationRequest, locationCallback);
    }

    private void updateContentDescription() {
        // Builds one spoken string from the visible location text, city name and refresh label, in
        // that order and separated by spaces, and sets it on the whole locating group.
        StringBuilder stringBuilder = new StringBuilder();

        if (locationView != null && locationView.getVisibility() == View.VISIBLE) {
            stringBuilder.append(locationView.getText()).append(" ");
        }
        if (currentCityView != null && currentCityView.getVisibility() == View.VISIBLE) {
            stringBuilder.append(currentCityView.getText()).append(" ");
        }
        if (refreshLocationView != null && refreshLocationView.getVisibility() == View.VISIBLE) {
            stringBuilder.append(refreshLocationView.getText());
        }
        if (locatingGroup != null) {
            locatingGroup.setContentDescription(stringBuilder.toString());
        }
    }

    /**
     * A static handler which holds a weak reference to the activity.
     */
    private static class AreaMessageHandler extends Handler {
        private final WeakReference<AreaActivity> activityRef;

        private AreaMessageHandler(AreaActivity activity) {
            // Bound to the main looper, so posted messages run on the UI thread. The weak
            // reference lets the activity be collected while messages are pending.
            super(Looper.getMainLooper());
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            AreaActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Replaces the refresh control with the located city name from msg.obj and switches
            // the label to the current-location text.
            activity.refreshLocationView.setVisibility(View.GONE);
            activity.currentCityView.setText(String.valueOf(msg.obj));
            activity.currentCityView.setVisibility(View.VISIBLE);
            activity.locationView.setText(R.string.mc_current_location_text);

            // 点击刷新时，已定位成功，朗读成功后内容
            activity.updateContentDescription();
        }
    }

    private static class StatusBarClickConsumer extends WeakConsumer<AreaActivity, ClickStatusBarEvent> {
        StatusBarClickConsumer(AreaActivity owner) {
            super(owner);
        }

        @Override
        public void onAccept(@NonNull AreaActivity activity, @NonNull ClickStatusBarEvent clickStatusBarEvent) {
            MyCenterLog.info(TAG, "ClickStatusBarConsumer, accept");
            activity.scrollToInitialCity();
        }
    }

    private static class LocationResultCallback implements LocationListener {
        /**
         * Holds the activity weakly, so a location request that outlives the page does not keep it
         * alive.
         */
        private final WeakReference<AreaActivity> activityRef;

        private LocationResultCallback(AreaActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onLocationChanged(@NonNull AreaJson locationResult) {
            // Results with any state other than 1 are dropped.
            if (locationResult.getState() != 1) {
                return;
            }
            // JSCourseImp is updated before the name and activity checks, so it receives every
            // state-1 result, even after the page is gone.
            JSCourseImp.setSelectedArea(locationResult);
            JSCourseImp.setLocationsResult(1);
            JSCourseImp.setLocationLongitudeAndLatitude(locationResult);
            String cityCode = locationResult.getAreaID();
            String cityName = locationResult.getAreaName();

            // Without a city name, nothing is shown or applied on the page.
            if (TextUtils.isEmpty(cityName)) {
                MyCenterLog.info(TAG, "auto locate failed, get standard name error, area code is: " + cityCode);
                return;
            }

            AreaActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            MyCenterLog.info(TAG, "auto locate successful");

            activity.autoLocatedArea = locationResult;

            Message message = new Message();
            message.obj = cityName;
            // The message is handled directly on the calling thread instead of being queued on the
            // handler.
            activity.handler.handleMessage(message);
            // A location result becomes the selection only while the user has not picked a city
            // manually.
            if (!PreferenceManager.getInstance().getBoolean("select_city_manually", false)) {
                activity.useAutoLocatedArea();
            }
        }
    }
}

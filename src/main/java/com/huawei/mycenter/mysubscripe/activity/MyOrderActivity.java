/*
 * Builds the subscription screen with two lists: services the user already subscribes to, and the
 * remaining offered services as recommendations. On resume it checks for a signed-in account, then
 * either asks SubscriptionViewModel for data or finishes the activity. Each response arrives in
 * onSubscriptionResult, which shows an error or empty view, or splits the data in
 * bindSubscriptions and feeds the two adapters. Exposure reporting is attached to each list after
 * every bind. It is switched on when the page resumes or scrolls and off when it pauses. Both
 * lists pick a grid or linear layout from the screen size, and this is redone on configuration
 * changes.
 */
package com.huawei.mycenter.mysubscripe.activity;

import android.content.res.Configuration;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.widget.StateListenerScrollView;
import com.huawei.mycenter.mysubscripe.R;
import com.huawei.mycenter.mysubscripe.adapter.RecommendServiceAdapter;
import com.huawei.mycenter.mysubscripe.adapter.ServiceBaseAdapter;
import com.huawei.mycenter.mysubscripe.adapter.VipServiceAdapter;
import com.huawei.mycenter.networkapikit.bean.ServiceInfo;
import com.huawei.mycenter.networkapikit.bean.SubInfo;
import com.huawei.mycenter.networkapikit.bean.response.SubscriptionResponse;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.RecyclerExposureHelper;
import unnamed.ServiceInfoCache;
import unnamed.SubscriptionItem;
import unnamed.SubscriptionViewModel;
import unnamed.DisplayUtil;
import unnamed.AccountService;
import unnamed.PageInfo;
import unnamed.MyCenterLog;

public class MyOrderActivity extends BaseActivity {
    private static final String TAG = "MyOrderActivity";
    private RecommendServiceAdapter recommendAdapter;
    private VipServiceAdapter vipAdapter;
    private SubscriptionViewModel subscriptionViewModel;
    private LinearLayout containerLayout;
    private HwRecyclerView vipRecycler;
    private HwRecyclerView recommendRecycler;
    /**
     * Set once in initPageContent, from DisplayUtil.isFoldable() and DisplayUtil.isTablet(this)
     * respectively. onConfigurationChanged reads them to decide whether to reset margins and
     * rebuild the layout managers.
     */
    private boolean isTablet;
    private boolean isFolded;
    private HwTextView vipTitle;
    private HwTextView recommendTitle;
    /**
     * Created at the end of initPageContent and reattached to its list on every bind.
     * setExposureEnabled passes the page's visible state to both helpers.
     */
    private RecyclerExposureHelper<SubscriptionItem> recommendExposure;
    private RecyclerExposureHelper<SubscriptionItem> vipExposure;

    @Override
    protected int getTitleResId() {
        return R.string.mc_my_subscription;
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0202");
        pageInfo.setActivityViewName(TAG);
        pageInfo.setPageName("vip_list_page");
        pageInfo.setPageStep(biPageStep);
        return pageInfo;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initPageContent() {
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.emui_color_subbg));
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.emui_color_subbg));
        getWindow().setBackgroundDrawableResource(R.color.emui_color_subbg);
        toolbar.setBackgroundColor(getColor(R.color.emui_color_subbg));
        isTablet = DisplayUtil.isFoldable();
        isFolded = DisplayUtil.isTablet(this);
        vipTitle = findViewById(R.id.text_vip);
        recommendTitle = findViewById(R.id.text_recommend);
        vipRecycler = findViewById(R.id.rc_vip);
        recommendRecycler = findViewById(R.id.rc_recommend);
        containerLayout = findViewById(R.id.layout_container);
        vipTitle.setText(getResources().getString(R.string.mc_sub_title_vip));
        recommendTitle.setText(getResources().getString(R.string.mc_vip_sub_title_recommended));
        // Layout managers are chosen before any adapter is set, so the first bind already lays out
        // in the chosen column count.
        configureLayoutManager(vipRecycler);
        configureLayoutManager(recommendRecycler);
        // Nested scrolling is turned off on both lists so they do not take part in nested
        // scrolling with an enclosing scroll parent.
        vipRecycler.setNestedScrollingEnabled(false);
        recommendRecycler.setNestedScrollingEnabled(false);
        // loadData skips its request while subscriptionViewModel is null, so the view model must
        // be set up here before data is loaded.
        observeSubscription();
        StateListenerScrollView myOrderScrollView = findViewById(R.id.ac_my_order_scroll);

        // Any scroll offset change turns exposure reporting back on for both lists.
        myOrderScrollView.addScrollStateListener(new StateListenerScrollView.OnScrollStateChangeListener() {
            @Override
            public void onOffsetChanged() {
                setExposureEnabled(true);
            }
        });
        applyContainerMargin();
        applyDefaultPadding();
        // The helpers are created after the scroll listener is registered, so setExposureEnabled
        // checks them for null and an early callback does nothing.
        vipExposure = new RecyclerExposureHelper<>(TAG);
        recommendExposure = new RecyclerExposureHelper<>(TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The login check answers through a callback; postLoginState moves the handling to the UI
        // thread, where it either loads data or finishes the activity.
        AccountService.getInstance().hasLoginAccount(this::postLoginState);
        setExposureEnabled(true);
    }

    @Override
    protected void onPause() {
        // Exposure is turned off before the base class pauses.
        setExposureEnabled(false);
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyContainerMargin();
        // Only when isFolded is set are the container's start and end margins reset to zero again.
        if (isFolded) {
            applyDefaultPadding();
        }
        // 多列布局时 重新设置布局管理器
        if (isTablet || isFolded) {
            configureLayoutManager(vipRecycler);
            configureLayoutManager(recommendRecycler);
        }
    }

    @Override
    public void loadData() {
        // Shows the loading state first; the result arrives later through the observer registered
        // in observeSubscription.
        showLoading();
        if (subscriptionViewModel != null) {
            subscriptionViewModel.requestSubscriptions(2);
        }
    }

    /**
     * Picks a layout manager from the screen size type computed for the eight-column width. Type 3
     * gives a 3-column grid, types 2 and 1 give a 2-column grid, and any other value gives a
     * vertical BaseLinearLayoutManager. For example, type 2 yields a GridLayoutManager with span
     * 2. A null recycler is ignored, and each call replaces the previous manager.
     */
    private void configureLayoutManager(RecyclerView recycler) {
        if (recycler == null) {
            return;
        }
        int columnWidth = ColumnLayoutUtil.getEightColumnLayoutWidth(this);
        LinearLayoutManager layoutManager;
        if (ScreenUtils.getScreenSizeTypeByWidth(this, columnWidth) == 3) {
            layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        } else if (ScreenUtils.getScreenSizeTypeByWidth(this, columnWidth) == 2
                || ScreenUtils.getScreenSizeTypeByWidth(this, columnWidth) == 1) {
            layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        } else {
            layoutManager = new BaseLinearLayoutManager(this, RecyclerView.VERTICAL, false);
            layoutManager.setSmoothScrollbarEnabled(true);
            layoutManager.setAutoMeasureEnabled(true);
        }
        recycler.setLayoutManager(layoutManager);
    }

    private void observeSubscription() {
        subscriptionViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(SubscriptionViewModel.class);
        subscriptionViewModel.getSubscriptionData().observe(this, this::onSubscriptionResult);
    }

    /**
     * Returns true only when both the service list and the subscription list are empty by
     * CollectionUtils.isEmpty. onSubscriptionResult uses it as its no-data test.
     */
    private boolean hasValidData(SubscriptionResponse response) {
        return CollectionUtils.isEmpty(response.getServiceInfos()) &&
                CollectionUtils.isEmpty(response.getSubInfos());
    }

    /**
     * A response with no services, no subscriptions and result code "1002" shows the network error
     * view. Any other response refreshes ServiceInfoCache and is bound only when it has services.
     * With no services, the page shows the empty view when the network is connected and the error
     * view otherwise, even if subscriptions came back.
     */
    private void onSubscriptionResult(SubscriptionResponse subscriptionResponse) {
        if (hasValidData(subscriptionResponse) && "1002".equals(subscriptionResponse.getResultCode())) {
            MyCenterLog.warn(TAG, subscriptionResponse.getResultMessage());
            showNetworkError();
        } else {
            MyCenterLog.info(TAG, "onSubscriptionSucceed subscriptionResponse isCacheData: " + subscriptionResponse.isCacheData());
            // The cache is updated before the list contents are checked, so it also happens when
            // the empty or error view follows.
            ServiceInfoCache.update(false, subscriptionResponse.getServiceInfosTS());
            List<ServiceInfo> serviceInfos = subscriptionResponse.getServiceInfos();
            List<SubInfo> subInfos = subscriptionResponse.getSubInfos();
            if (CollectionUtils.isNotEmpty(serviceInfos)) {
                bindSubscriptions(serviceInfos, subInfos);
            } else {
                MyCenterLog.error(TAG, "onSubscriptionSucceed onSuccess, serviceInfos null or empty:");
                if (NetworkUtils.isNetworkConnected()) {
                    showEmptyView();
                } else {
                    showNetworkError();
                }
            }
        }
    }

    /**
     * Sets the container width to the eight-column layout width; this is recomputed on each
     * configuration change.
     */
    private void applyContainerMargin() {
        int containerWidth = ColumnLayoutUtil.getEightColumnLayoutWidth(this);
        DisplayUtil.setViewSize(containerLayout, containerWidth, 0);
    }

    /**
     * Sets the container's start and end margins to zero.
     */
    private void applyDefaultPadding() {
        DisplayUtil.setMarginStartEnd(containerLayout, 0, 0);
    }

    /**
     * Feeds one adapter's items to RecyclerExposureHelper. It holds the adapter through a
     * WeakReference, so the tracker does not keep the adapter reachable, and it reports an empty
     * list once the reference is cleared. bindSubscriptions builds a new tracker on each bind.
     */
    private static class ExposureTracker extends RecyclerExposureHelper.ExposureProvider<SubscriptionItem> {
        private final WeakReference<ServiceBaseAdapter<?>> adapterRef;
        ExposureTracker(ServiceBaseAdapter<?> adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        protected List<SubscriptionItem> getListData() {
            ServiceBaseAdapter<?> adapter = adapterRef.get();
            if (adapter != null) {
                return adapter.getItems();
            } else {
                return Collections.emptyList();
            }
        }

        @Override
        protected int getPageTop() {
            return ScreenUtils.getTopBarHeight();
        }

        @NonNull
        @Override
        protected String getExposureKey() {
            return "MYCENTER_SUBSCRIBE_MORE_AREXPOSURE";
        }

        protected boolean isAlwaysReport() {
            return true;
        }

        @Override
        protected void addExtraParams(@NonNull LinkedHashMap<String, String> params) {
            // Uses the same page id and name as createPageReporter, plus this activity's tag as
            // the source.
            params.put("from", TAG);
            params.put("pageid", "0202");
            params.put("pagename", "vip_list_page");
        }

        @Override
        protected void onItemExposed(@NonNull SubscriptionItem item, int position) {
            // A null ServiceInfo is reported with the string "null" for both id and name; -1 is
            // passed in every case.
            ServiceInfo serviceInfo = item.getServiceInfo();
            if (serviceInfo == null) {
                appendWords("null", "null", -1, position);
            } else {
                appendWords(serviceInfo.getServiceID(), serviceInfo.getName(), -1, position);
            }
        }
    }

    private void handleUserModeOnResume(boolean currentUserModel) {
        // True loads data; false closes the activity.
        if (currentUserModel) {
            loadData();
        } else {
            finish();
        }
    }

    private void postLoginState(boolean currentUserModel) {
        // runOnUiThread makes the handling run on the UI thread, whatever thread the account check
        // calls back on.
        runOnUiThread(() -> handleUserModeOnResume(currentUserModel));
    }

    /**
     * Splits the response into two lists. Each SubInfo whose id appears among the services becomes
     * a subscribed item, paired with the first ServiceInfo that has that id. Each service whose id
     * is not subscribed becomes a recommended item. Example: services A, B, C and subscriptions B,
     * D give subscribed [B] and recommended [A, C]; D is dropped. A subscription listed twice
     * appears twice.
     */
    private void bindSubscriptions(List<ServiceInfo> serviceInfos, List<SubInfo> subInfos) {
        MyCenterLog.info(TAG, "onSubscriptionSucceed onSuccess");
        showContentView();
        List<String> allServiceIds = new ArrayList<>();
        List<String> subscribedIds = new ArrayList<>();
        if (serviceInfos != null && !serviceInfos.isEmpty()) {
            for (ServiceInfo item : serviceInfos) {
                allServiceIds.add(item.getServiceID());
            }
        }
        if (subInfos != null && !subInfos.isEmpty()) {
            for (SubInfo sub : subInfos) {
                subscribedIds.add(sub.getServiceID());
            }
        }
        List<SubscriptionItem> subscribedItems = new ArrayList<>();
        List<SubscriptionItem> recommendedItems = new ArrayList<>();

        if (subInfos != null) {
            for (SubInfo sub : subInfos) {
                String serviceId = sub.getServiceID();
                if (allServiceIds.contains(serviceId)) {
                    ServiceInfo related = findServiceInfo(serviceId, serviceInfos);
                    subscribedItems.add(new SubscriptionItem(related, sub, true));
                }
            }
        }
        if (serviceInfos != null) {
            for (ServiceInfo service : serviceInfos) {
                if (!subscribedIds.contains(service.getServiceID())) {
                    recommendedItems.add(new SubscriptionItem(service, null, false));
                }
            }
        }
        // Adapters are created on the first bind and reused later through updateData, so each
        // RecyclerView keeps the same adapter instance.
        if (vipAdapter == null) {
            vipAdapter = new VipServiceAdapter(this, subscribedItems);
            vipRecycler.setAdapter(vipAdapter);
            vipAdapter.notifyItemRangeChanged(0, subscribedItems.size());
        } else {
            vipAdapter.updateData(subscribedItems);
        }
        if (recommendAdapter == null) {
            recommendAdapter = new RecommendServiceAdapter(this, recommendedItems);
            recommendRecycler.setAdapter(recommendAdapter);
            recommendAdapter.notifyItemRangeChanged(0, recommendedItems.size());
        } else {
            recommendAdapter.updateData(recommendedItems);
        }
        // Each section's title and list are hidden when that section's list is empty.
        updateVipVisibility(subscribedItems);
        updateRecommendVisibility(recommendedItems);
        // Reattached after every bind with a fresh tracker for the current adapter.
        if (vipExposure != null) {
            vipExposure.attachRecyclerView(vipRecycler, new ExposureTracker(vipAdapter));
        }
        if (recommendExposure != null) {
            recommendExposure.attachRecyclerView(recommendRecycler, new ExposureTracker(recommendAdapter));
        }
    }

    private void updateVipVisibility(List<SubscriptionItem> subscribedItems) {
        boolean validSubscribed = subscribedItems.isEmpty();
        vipTitle.setVisibility(validSubscribed ? View.GONE : View.VISIBLE);
        vipRecycler.setVisibility(validSubscribed ? View.GONE : View.VISIBLE);
    }

    private void updateRecommendVisibility(List<SubscriptionItem> recommendedItems) {
        int state = recommendedItems.isEmpty() ? View.GONE : View.VISIBLE;
        recommendTitle.setVisibility(state);
        recommendRecycler.setVisibility(state);
    }

    /**
     * Linear search that returns the first service with an equal id, or null when the list is null
     * or nothing matches.
     */
    private ServiceInfo findServiceInfo(String serviceId, List<ServiceInfo> serviceInfos) {
        if (serviceInfos == null) {
            return null;
        }
        for (ServiceInfo item : serviceInfos) {
            if (item.getServiceID().equals(serviceId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Passes the page's visible state to both exposure helpers; either may still be null if this
     * is called before initPageContent creates them.
     */
    private void setExposureEnabled(boolean resumed) {
        if (recommendExposure != null) {
            recommendExposure.setPageVisibility(resumed);
        }
        if (vipExposure != null) {
            vipExposure.setPageVisibility(resumed);
        }
    }
}

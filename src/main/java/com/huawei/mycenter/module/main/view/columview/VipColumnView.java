/*
 * Shows up to five subscription items as one horizontal card row that does not scroll, sends item
 * taps either to a login flow or to a service jump, and reports which items are exposed.
 * VipAdapter calls back through two click methods. They differ in the element id and intent type
 * passed to openServiceDetail, and only the guest branch of onItemClick also reports a service
 * click. initExposure is called from the constructor and attaches the exposure helper only if the
 * recycler view exists by then. The helper's lower bound reads positionOffset, which
 * updateExposureState sets together with page visibility.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.columview.ListColumnView;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;
import com.huawei.mycenter.commonkit.base.view.customize.layoutmanager.CustomLinearLayoutManager;
import com.huawei.mycenter.module.main.view.columview.adapter.VipAdapter;
import com.huawei.mycenter.networkapikit.bean.ServiceInfo;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AccountService;
import unnamed.AccountUtils;
import unnamed.ClickTracker;
import unnamed.ColumnAdapterBase;
import unnamed.DataProvider;
import unnamed.HmsPackageHelper;
import unnamed.IntentHelper;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PropertyColumnListener;
import unnamed.RecyclerExposureHelper;
import unnamed.SubscriptionItem;

public class VipColumnView extends ListColumnView<SubscriptionItem> implements PropertyColumnListener, VipAdapter.OnItemClickListener {
    private static final String TAG = "VipColunmView";
    private VipAdapter vipAdapter;
    /**
     * Used as the bottom bound of the exposure window and written only by updateExposureState, so
     * it stays 0 until that is first called.
     */
    private int positionOffset;
    private RecyclerExposureHelper<SubscriptionItem> exposureHelper;

    public VipColumnView(Context context, SpaceMode type) {
        super(context, ResourceUtil.getString(R.string.mc_my_subscription));
        setSpaceType(type);
        initExposure();
    }

    /**
     * Does nothing without a context. With network it reports the click under the given element id
     * and position i. It reports a third-party jump-out only when the package name is non-empty,
     * then builds and runs the jump and logs its result. Without network it shows a toast instead.
     */
    private void openServiceDetail(AppInfo appInfo, ServiceInfo serviceInfo, String key, String group,
            int intentType, String eventName, int i) {
        MyCenterLog.logInfo(TAG, "jump", false);
        Context context = getContext();
        if (context == null) {
            return;
        }

        if (NetworkUtils.isNetworkAvailable()) {
            MyCenterAnalytics.reportAppServiceClick(key, group, appInfo.getPackageName(), appInfo.getAppID(), i, serviceInfo.getServiceID(), serviceInfo.getName(), eventName);

            if (!TextUtils.isEmpty(appInfo.getPackageName())) {
                MyCenterAnalytics.reportJumpOutThirdApp(serviceInfo.getServiceID(), serviceInfo.getName(), appInfo.getPackageName(), "MyVipMemberShip", false);
            }

            IntentHelper.Builder builder = new IntentHelper.Builder();
            builder.setKey(key);
            builder.setGroup(group);
            builder.setTag("MainActivity");
            builder.setContext(context);
            builder.setModuleName(serviceInfo.getServiceID());
            builder.setAppInfo(appInfo);
            builder.setIntentType(intentType);
            builder.setUseDialog(true);
            IntentHelper.reportJumpResult(builder.build().jump(), appInfo, TAG);
        } else {
            // getDimension returns pixels, so at density 3 this is 168 + 192 = 360 px, and the
            // cast truncates only after the sum.
            int offset = (int) (context.getResources().getDimension(R.dimen.dp56) + context.getResources().getDimension(R.dimen.dp64));
            ToastUtils.showLongToastByIdOffset(R.string.mc_no_network_error, offset);
        }
    }

    @Override
    public void onItemClicked(View view, int position) {

        SubscriptionItem item = getItem(position);
        // A position with no item ends the tap with no report and no jump.
        if (item == null) {
            return;
        }
        ServiceInfo serviceInfo = item.getServiceInfo();
        AppInfo appInfo = serviceInfo.getAppInfo();
        // Guests are not sent to the service: the jump-out is reported against the HMS package and
        // login starts with a callback that ignores its result.
        if (AccountUtils.isGuestMode()) {
            ClickTracker.reportJumpOut(context, HmsPackageHelper.getInstance().getHmsPackageName());
            MyCenterAnalytics.reportJumpOutThirdApp(serviceInfo.getServiceID(), serviceInfo.getName(), HmsPackageHelper.getInstance().getHmsPackageName(), "MyVipMemberShip", false);
            AccountService.getInstance().startLoginFlow(result -> {

            });
            return;
        }
        // A tap here uses intent type 2 and the item element id, while onItemClick uses intent
        // type 1 and the sub element id.
        openServiceDetail(appInfo, serviceInfo, "0106", "mine_page", 2, "MYCENTER_CLICK_SUBSCRIBE_ITEM", position);
    }

    @Override
    public void onItemClick(int position) {
        SubscriptionItem item = getItem(position);
        if (item == null) {
            return;
        }

        ServiceInfo serviceInfo = item.getServiceInfo();
        AppInfo appInfo = serviceInfo.getAppInfo();
        String elementId = "MYCENTER_CLICK_SUBSCRIBE_SUB";
        if (AccountUtils.isGuestMode()) {
            MyCenterAnalytics.reportAppServiceClick("0106", "mine_page", appInfo.getPackageName(), appInfo.getAppID(), position, serviceInfo.getServiceID(), serviceInfo.getName(), elementId);

            ClickTracker.reportJumpOut(context, HmsPackageHelper.getInstance().getHmsPackageName());
            MyCenterAnalytics.reportJumpOutThirdApp(serviceInfo.getServiceID(), serviceInfo.getName(), HmsPackageHelper.getInstance().getHmsPackageName(), "MyVipMemberShip", false);
            AccountService.getInstance().startLoginFlow(null);
            return;
        }
        openServiceDetail(appInfo, serviceInfo, "0106", "mine_page", 1, elementId, position);
    }

    /**
     * Lets the posted lambda call the superclass handler, which the lambda cannot reach through
     * super directly.
     */
    private void dispatchConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The superclass handling runs later from the recycler view's message queue. If the
        // recycler view is null, the change is dropped entirely, superclass included.
        if (recyclerView != null) {
            recyclerView.post(() -> dispatchConfigurationChanged(newConfig));
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Horizontal with scrolling turned off, so every item (at most five, see setData) has to
        // fit in a single row.
        CustomLinearLayoutManager result = new CustomLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        result.setAutoMeasureEnabled(true);
        result.setScrollEnabled(false);
        return result;
    }

    @Override
    protected boolean isCardLayout() {
        return true;
    }

    @Override
    protected boolean needsRecyclerPadding() {
        return true;
    }

    @Override
    protected void updateRecyclerPadding() {
        int paddingBottom = ResourceUtil.getDimensionPixelSize(R.dimen.dp12);
        // Only bottom padding is kept; any left, top or right padding is reset to 0.
        recyclerView.setPadding(0, 0, 0, paddingBottom);
    }

    @Override
    protected void bindViews(View v) {
        super.bindViews(v);
        attachScrollIndicator(0);
    }

    @Override
    protected void onMoreClick(View v) {
        // The superclass handler runs before the context check, so it runs even when the rest is
        // skipped.
        super.onMoreClick(v);
        if (getContext() == null) {
            return;
        }
        MyCenterAnalytics.reportMinePageClick("MYCENTER_CLICK_SUBSCRIBE_MORE");
        Bundle bundle = new Bundle();
        bundle.putInt("bi_page_step", 1);
        // Opens the order route with a page step of 1 and request code -1.
        InternalJump.startUriRouter(getContext(), "/my-order", bundle, -1);
    }

    @Override
    protected ColumnAdapterBase<? extends RecyclerView.ViewHolder, SubscriptionItem> createAdapter(DataProvider<SubscriptionItem> provider) {
        // The adapter is kept so the exposure provider can read its current list; it stays null
        // until this runs.
        vipAdapter = new VipAdapter(provider, this, this);
        return vipAdapter;
    }

    @Override
    public void setData(List<SubscriptionItem> items) {
        // Caps the row at five, so eight items show the first five. subList is a view backed by
        // the caller's list.
        if (items != null && items.size() > 5) {
            items = items.subList(0, 5);
        }
        super.setData(items);
    }

    private void initExposure() {
        // Created only once, even if initExposure runs again.
        if (exposureHelper == null) {
            exposureHelper = new RecyclerExposureHelper<>(TAG);
        }
        if (recyclerView == null) {
            MyCenterLog.logError(TAG, "onItemsExtracted, exposureHelper or recyclerView is null.");
            return;
        }
        exposureHelper.attachRecyclerView(recyclerView, new RecyclerExposureHelper.ExposureProvider<SubscriptionItem>() {

            @Override
            protected List<SubscriptionItem> getListData() {
                if (vipAdapter == null) {
                    // Before createAdapter has run there is no list to report.
                    return null;
                }
                return vipAdapter.getDataList();
            }

            @Override
            protected int getPageTop() {
                // The top bar height and positionOffset set the vertical window in which an item
                // counts as exposed.
                return ScreenUtils.getTopBarHeight();
            }

            @Override
            protected int getPageBottom() {
                return positionOffset;
            }

            @Override
            @NonNull
            protected String getExposureKey() {
                return "MYCENTER_SUBSCRIBE_AREA_AREXPOSURE";
            }

            @Override
            protected void addExtraParams(@NonNull LinkedHashMap<String, String> param) {
                param.put("from", "MainActivity");
                param.put("pageid", "0106");
                param.put("pagename", "mine_page");
            }

            @Override
            protected void onItemExposed(@NonNull SubscriptionItem item, int position) {
                ServiceInfo serviceInfo = item.getServiceInfo();
                // An item without service info is still recorded at its position, with "null" in
                // place of its id and name.
                if (serviceInfo == null) {
                    appendWords("null", "null", -1, position);
                    return;
                }
                appendWords(serviceInfo.getServiceID(), serviceInfo.getName(), -1, position);
            }
        });
    }

    /**
     * Call this when the page scrolls or its visibility changes, so the exposure bounds match the
     * screen.
     */
    public void updateExposureState(int positionOffset, boolean visible) {
        this.positionOffset = positionOffset;
        if (exposureHelper != null) {
            exposureHelper.setPageVisibility(visible);
        }
    }
}

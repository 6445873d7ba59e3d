/*
 * Builds a card of personal-information entries whose items are string keys taken from the system
 * configuration, lays them out in a grid, and routes a tap on each key to its destination.
 * loadModules runs in the constructor and again in refreshData; it filters the configured child
 * modules into itemKeys, hands that same list to setData and then refreshes the layout.
 * onItemClicked relies on that shared list to turn a position into a key. The grid shape depends
 * on screen size, orientation, font scale and item count, and is refreshed on configuration
 * change. Most entries send guest users into the login flow, after reporting the jump, instead of
 * opening the page.
 */
package com.huawei.mycenter.module.main.view.columview;

import unnamed.AccountService;

import unnamed.DisplayUtil;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.commonkit.base.view.columview.ListColumnView;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;
import com.huawei.mycenter.commonkit.base.view.customize.layoutmanager.CustomGridLayoutManager;
import com.huawei.mycenter.module.main.view.columview.adapter.PersonalInfoAdapter;
import com.huawei.mycenter.networkapikit.bean.syscfg.Module;
import com.huawei.mycenter.util.WorkSpaceHelper;
import com.huawei.mycenter.util.CastUtils;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.IapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ColumnAdapterBase;
import unnamed.ColumnJumpHelper;
import unnamed.ClickTracker;
import unnamed.ColumnViewFactory;
import unnamed.DataProvider;
import unnamed.HmsPackageHelper;
import unnamed.MyCenterLog;
import unnamed.AccountUtils;
import unnamed.MyCenterAnalytics;
import unnamed.PropertyColumnListener;
import unnamed.CalendarEvent;
import unnamed.SysCfgManager;

/**
 * The view passes itself to the adapter as its PropertyColumnListener, and onItemClicked below is
 * that listener's handler.
 */
public class MyInformationColumnView extends ListColumnView<String> implements PropertyColumnListener {
    private static final String TAG = "MyInformationColumnView";
    /**
     * Set through setHelpClickListener; while null, tapping the help entry does nothing.
     */
    private OnHelpClickListener helpClickListener;

    /**
     * Snapshot of WorkSpaceHelper.isWorkspaceOpen taken in the constructor and in refreshData;
     * loadModules reads it to decide whether the workspace key is listed.
     */
    private boolean workspaceEnabled;

    /**
     * Keys shown, in display order; stays null if loadModules never finds the information module,
     * and then onItemClicked ignores every tap.
     */
    private List<String> itemKeys;

    public MyInformationColumnView(Context context, SpaceMode spaceMode) {
        super(context, ResourceUtil.getString(R.string.mc_my_information), true);
        setSpaceType(spaceMode);
        // Must be read before loadModules runs, because loadModules uses it to keep or drop the
        // workspace key.
        workspaceEnabled = WorkSpaceHelper.isWorkspaceOpen();
        loadModules();
    }

    /**
     * Maps the screen size type from ScreenUtils to items per row: type 0 gives 4, or 3 with large
     * font; type 3 gives 8; every other type gives 5. For example, a type 0 screen with large font
     * yields 3.
     */
    public static int computeColumnCount(Context context) {
        int sizeTypeInDp = ScreenUtils.getScreenSizeType(context);
        if (sizeTypeInDp == 0) {
            return FontScaleUtils.isLargeFont(context) ? 3 : 4;
        }
        if (sizeTypeInDp == 3) {
            return 8;
        }
        return 5;
    }

    /**
     * Guests get a device-click report, a jump-out report naming the package from
     * HmsPackageHelper, and the login flow; signed-in users go to the devices page through
     * ColumnJumpHelper.
     */
    private void jumpToMyDevice() {
        MyCenterLog.log(TAG, "jumpMyDevice:", false);
        if (AccountUtils.isGuestMode()) {
            MyCenterAnalytics.reportMinePageClick("MYCENTER_CLICK_MY_DEVICE");
            ClickTracker.reportJumpOut(context, HmsPackageHelper.getInstance().getHmsPackageName());
            MyCenterAnalytics.reportJumpOutThirdApp("", "Devices",
                    HmsPackageHelper.getInstance().getHmsPackageName(), "Devices", false);
            AccountService.getInstance().startLoginFlow(null);

        } else {
            ColumnJumpHelper.jumpToDevices(getContext());
        }
    }

    /**
     * Reports the entry click, then opens the participation route with the tab parameter set to
     * campaign and has_course set to false in the extra bundle.
     */
    private void jumpToMyCampaign() {
        MyCenterAnalytics.reportMinePageEventWith("MYCENTER_CLICK_MY_ATTEND_CAMPAIGN_ENTRY", null);
        Map<String, String> params = new HashMap<>();
        params.put("tab", "campaign");
        Bundle bundle = new Bundle();
        bundle.putBoolean("has_course", false);
        InternalJump.startUriRouterWithParams(context, "/myparticipation", params, bundle, -1);
    }

    private void loadModules() {
        Module infoModule = SysCfgManager.getInstance().getModule(ColumnViewFactory.getInformationKey());
        // With no information module the method returns early, leaving itemKeys and the adapter
        // data as they were.
        if (infoModule == null) {
            MyCenterLog.warn(TAG, "info Module is null");
            return;
        }

        // Example: for children p_help, null, p_workspace and p_settings_v2, all supported, with
        // workspace off and a signed-in user, the keys become p_about, p_help and p_settings_v2.
        List<String> keys = new ArrayList<>();

        List<Module> modules = infoModule.getChildModules();
        // p_about is added first, before any configured child is looked at, so it is listed
        // whether or not the configuration names it.
        keys.add("p_about");
        if (modules != null) {
            for (Module child : modules) {
                // Null children and names SysCfgManager reports as unsupported are skipped before
                // any name is compared.
                if (child == null || !SysCfgManager.getInstance().isSupport(child.getModuleName())) {
                    continue;
                }
                // Help is dropped for guests; for signed-in users it falls through to the common
                // add at the end of the loop.
                if ("p_help".equals(child.getModuleName())) {
                    if (AccountUtils.isGuestMode()) {
                        continue;
                    }
                } else if ("p_workspace".equals(child.getModuleName())) {
                    // Workspace is listed only when workspaceEnabled is set, and the continue
                    // keeps the common add from adding it again.
                    if (workspaceEnabled) {
                        keys.add("p_workspace");
                    }
                    continue;
                } else if ("p_myposts".equals(child.getModuleName())
                        || "p_community_cer".equals(child.getModuleName())) {
                    continue;
                }
                // Any other supported name is added unchanged; keys that onItemClicked does not
                // know reach its default case and do nothing.
                keys.add(child.getModuleName());
            }
        }
        // itemKeys keeps the list passed to setData, so a position reported by the adapter can be
        // turned back into a key; refreshLayout runs after setData so it sees the new item count.
        itemKeys = keys;
        setData(itemKeys);
        refreshLayout();
    }

    @Override
    protected int getColumnCount() {
        if (ScreenUtils.isLandscape(getContext())) {
            return 1;
        }
        return 2;
    }

    @Override
    protected int getVisibleCount() {
        return computeColumnCount(getContext());
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Number of items that fit without scrolling. Example: portrait with 4 per row gives 2 * 4
        // = 8; with 9 keys the grid scrolls horizontally in 2 rows, with 8 or fewer it is a
        // vertical grid of 4 columns.
        int count = getColumnCount() * getVisibleCount();
        if (getDataCount() > count) {
            return new CustomGridLayoutManager(getContext(), getColumnCount(), GridLayoutManager.HORIZONTAL, false);
        } else {
            return new CustomGridLayoutManager(getContext(), getVisibleCount(),
                    GridLayoutManager.VERTICAL, false);
        }
    }

    @Override
    protected void bindViews(View root) {
        super.bindViews(root);
        // Runs after the base binding and pulls the list up by applying the negative dimension as
        // its top margin.
        int margin = ResourceUtil.getDimensionPixelSize(R.dimen.dp_negative_8);
        DisplayUtil.setRelativeMargins(recyclerView, 0, margin, 0, 0);
    }

    @Override
    protected boolean isCardLayout() {
        return true;
    }

    @Override
    protected ColumnAdapterBase<PersonalInfoAdapter.PersonalInfoViewHolder, String> createAdapter(
            DataProvider<String> dataProvider) {
        return new PersonalInfoAdapter(getContext(), dataProvider, this);
    }

    @Override
    protected boolean isMoreEnabled() {
        return false;
    }

    @Override
    public void onItemClicked(View view, final int position) {
        MyCenterLog.info(TAG, "onItemClick " + position);
        if (itemKeys != null && position >= 0 && position < itemKeys.size()) {
            String itemKey = itemKeys.get(position);
            switch (itemKey) {
                case "p_realname":
                    MyCenterLog.info(TAG, "onItemClick realname");
                    if (AccountUtils.isGuestMode()) {
                        ClickTracker.reportJumpOut(context, HmsPackageHelper.getInstance().getHmsPackageName());
                        MyCenterAnalytics.reportJumpOutThirdApp("", "Realname",
                                HmsPackageHelper.getInstance().getHmsPackageName(), "Realname", false);
                        AccountService.getInstance().startLoginFlow(null);
                    } else {
                        ColumnJumpHelper.jumpToRealname(context);
                    }
                    break;
                case "p_devices":
                    MyCenterLog.info(TAG, "onItemClick devices");
                    if (AccountUtils.isGuestMode()) {
                        MyCenterAnalytics.reportMinePageClick("MYCENTER_CLICK_MY_DEVICE");
                        ClickTracker.reportJumpOut(context, HmsPackageHelper.getInstance().getHmsPackageName());
                        MyCenterAnalytics.reportJumpOutThirdApp("", "Devices",
                                HmsPackageHelper.getInstance().getHmsPackageName(), "Devices", false);
                        AccountService.getInstance().startLoginFlow(null);
                    } else {
                        jumpToMyDevice();
                    }
                    break;
                case "p_comments":
                    MyCenterLog.info(TAG, "onItemClick comments");
                    // The network check comes before the guest check, so an offline guest sees
                    // only the toast and no login flow starts.
                    if (NetworkUtils.isNetworkDisconnected()) {
                        ToastUtils.showLongToastByIdFlag(R.string.mc_no_network_error, true);
                        return;
                    }

                    if (AccountUtils.isGuestMode()) {
                        ClickTracker.reportJumpOut(context, HmsPackageHelper.getInstance().getHmsPackageName());
                        MyCenterAnalytics.reportJumpOutThirdApp("", "Comments",
                                HmsPackageHelper.getInstance().getHmsPackageName(), "Comments", false);
                        AccountService.getInstance().startLoginFlow(null);
                    } else {
                        ColumnJumpHelper.jumpToComments(context);
                    }
                    break;
                case "p_register":
                    MyCenterLog.info(TAG, "onItemClick register");
                    if (NetworkUtils.isNetworkDisconnected()) {
                        ToastUtils.showLongToastByIdFlag(R.string.mc_no_network_error, true);
                        return;
                    }
                    if (AccountUtils.isGuestMode()) {
                        ClickTracker.reportJumpOut(context, HmsPackageHelper.getInstance().getHmsPackageName());
                        MyCenterAnalytics.reportJumpOutThirdApp("", "Register",
                                HmsPackageHelper.getInstance().getHmsPackageName(), "Register", false);
                        AccountService.getInstance().startLoginFlow(null);
                    } else {
                        jumpToMyCampaign();
                    }
                    break;
                case "p_reward":
                    MyCenterLog.info(TAG, "onItemClick reward");
                    if (NetworkUtils.isNetworkDisconnected()) {
                        ToastUtils.showLongToastByIdFlag(R.string.mc_no_network_error, true);
                        return;
                    }
                    // The reward click is reported for guests and signed-in users alike, but only
                    // once the network check has passed.
                    MyCenterAnalytics.reportMinePageClick("MYCENTER_CLICK_MINE_RECORD");
                    if (AccountUtils.isGuestMode()) {
                        ClickTracker.reportJumpOut(context, HmsPackageHelper.getInstance().getHmsPackageName());
                        MyCenterAnalytics.reportJumpOutThirdApp("", "Reward",
                                HmsPackageHelper.getInstance().getHmsPackageName(), "Reward", false);
                        AccountService.getInstance().startLoginFlow(null);
                    } else {
                        InternalJump.startUriRouter(context,
                                "/prizerecord", null, -1);
                    }
                    break;
                case "p_bulletin":
                    // Signed-in users get no direct navigation here; a CalendarEvent tagged
                    // Bulletin is posted on RxBus for its subscribers to act on.
                    MyCenterAnalytics.reportMinePageClick("MYCENTER_CLICK_MINE_BULLETIN");
                    if (AccountUtils.isGuestMode()) {
                        ClickTracker.reportJumpOut(getContext(), HmsPackageHelper.getInstance().getHmsPackageName());
                        MyCenterAnalytics.reportJumpOutThirdApp("", "",
                                HmsPackageHelper.getInstance().getHmsPackageName(), "Pane", false);
                        AccountService.getInstance().startLoginFlow(null);
                    } else {
                        RxBus.getInstance().post(new CalendarEvent("Bulletin"));
                    }
                    break;
                case "p_about":
                    // About needs neither network nor sign-in.
                    MyCenterLog.info(TAG, "onItemClick about");
                    MyCenterAnalytics.reportMinePageClick("MYCENTER_CLICK_MINE_ABOUT");
                    InternalJump.startUriRouter(context, "/about/about", null, -1);
                    break;
                case "p_account_security":
                    MyCenterLog.info(TAG, "onItemClick account security");
                    if (AccountUtils.isGuestMode()) {
                        ClickTracker.reportJumpOut(context, HmsPackageHelper.getInstance().getHmsPackageName());
                        MyCenterAnalytics.reportJumpOutThirdApp("", "AccountSecurity",
                                HmsPackageHelper.getInstance().getHmsPackageName(), "AccountSecurity", false);
                        AccountService.getInstance().startLoginFlow(null);
                    } else {
                        ColumnJumpHelper.jumpToAccountSecurity(context);
                    }
                    break;
                case "p_payment_bill":
                    MyCenterLog.info(TAG, "onItemClick payment and bill");
                    if (AccountUtils.isGuestMode()) {
                        ClickTracker.reportJumpOut(context, HmsPackageHelper.getInstance().getHmsPackageName());
                        MyCenterAnalytics.reportJumpOutThirdApp("", "PaymentBill",
                                HmsPackageHelper.getInstance().getHmsPackageName(), "PaymentBill",
                                false);
                        AccountService.getInstance().startLoginFlow(null);
                    } else {
                        // The payment page is opened only from an Activity context; with any other
                        // context nothing opens, but the click is still reported.
                        if (getContext() instanceof Activity) {
                            IapUtils.openIapPage((Activity) getContext(), 10050);
                        }
                        MyCenterAnalytics.reportMinePageEventWith(
                                "CLICK_MINE_INFO_PAY_BILL", null);
                    }
                    break;
                case "p_help":
                    // No guest check is made here because loadModules leaves p_help out for
                    // guests.
                    if (helpClickListener != null) {
                        helpClickListener.onHelpClick();
                    }
                    break;
                case "p_settings_v2":
                    MyCenterAnalytics.reportMinePageClick("MYCENTER_CLICK_MINE_SETTING");
                    InternalJump.startUriRouter(getContext(), "/setting", null, -1);
                    break;
                case "p_workspace":
                    MyCenterLog.info(TAG, "onItemClick p_workspace");
                    // Workspace checks isNetworkConnected and shows a short retry toast, unlike
                    // the long no-network toast of the other entries.
                    if (!NetworkUtils.isNetworkConnected()) {
                        ToastUtils.showShortToastByIdFlag(R.string.mc_network_check_retry, true);
                        return;
                    }
                    MyCenterAnalytics.reportMineActivityClick("CLICK_MINE_INFO_WORK",
                            "PersonalCenterFragment");
                    WorkSpaceHelper.startWorkspace(getContext());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        MyCenterLog.info(TAG, "onConfigChanged, new mLayoutManager " + getColumnCount() + " "
                + getVisibleCount());
        refreshLayout();
    }

    public void refreshData() {
        // The workspace switch is reread before the keys are rebuilt, so a change to it shows only
        // after this method is called.
        workspaceEnabled = WorkSpaceHelper.isWorkspaceOpen();
        loadModules();
    }

    public void setHelpClickListener(OnHelpClickListener helpClickListener) {
        this.helpClickListener = helpClickListener;
    }

    public void updateWorkspaceVisibility(boolean visibility) {
        // Does nothing until the adapter exists and casts to PersonalInfoAdapter. It passes the
        // flag to the adapter's badge and redraws only the settings entry, found by key; if
        // settings is not listed, indexOf gives -1 and nothing is redrawn.
        PersonalInfoAdapter adapter = CastUtils.castTo(getAdapter(), PersonalInfoAdapter.class);
        if (adapter == null) {
            return;
        }
        adapter.setBadgeVisible(visibility);
        int pos = adapter.getDataList().indexOf("p_settings_v2");
        if (pos > -1 && pos < adapter.getDataList().size()) {
            adapter.notifyItemChanged(pos);
        }
    }

    /**
     * Implemented by the owner of this view to handle the help entry, which the view does not open
     * itself.
     */
    public interface OnHelpClickListener {
        void onHelpClick();
    }
}

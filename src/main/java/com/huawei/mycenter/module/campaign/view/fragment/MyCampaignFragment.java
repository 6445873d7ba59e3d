/*
 * Shows the user's joined campaigns in a paged grid with a context menu for deleting, cancelling a
 * sign-up or opening a ticket. Setup in initViews2 builds the list, adapter and layout, attaches a
 * CampaignPresenter and requests page 0. The presenter reports pages back through
 * onCampaignListLoaded, which replaces the shared campaignList on page 0 and appends to it on
 * later pages. Deletes go through DeleteCampaignHandler, whose callbacks show a loading dialog on
 * subscribe, then remove or redraw the row and hide the dialog. Column count and padding are
 * recomputed from tablet, orientation and multi-window state on every configuration or window-mode
 * change.
 */
package com.huawei.mycenter.module.campaign.view.fragment;

import unnamed.RouterUtils;
import unnamed.PreferenceManager;

import unnamed.DisplayUtil;

import com.huawei.mycenter.common.util.ScreenUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.huawei.mycenter.R;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.campaign.adapter.MyCampaignAdapter;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseFragment;
import com.huawei.mycenter.commonkit.base.view.fragment.LazyFragment;
import com.huawei.mycenter.commonkit.bean.ShareInfo;
import com.huawei.mycenter.commonkit.unifieddialog.dialogfragment.CommonDialogFragment;
import unnamed.ActivityMonitor;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.commonkit.util.EventReporter;
import unnamed.ItemClickSupport;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.networkapikit.bean.CampaignAttendConfigInfo;
import com.huawei.mycenter.networkapikit.bean.CampaignInfo;
import com.huawei.mycenter.networkapikit.bean.response.DeleteCampaignResponse;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.servicekit.bean.AppVersionInfo;
import com.huawei.mycenter.servicekit.bean.IntentInfo;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.LoginUtils;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.CampaignActionListener;
import unnamed.CampaignDataListener;
import unnamed.CampaignEvent;
import unnamed.CampaignPresenter;
import unnamed.DeleteCampaignRequest;
import unnamed.DialogClickListener;
import unnamed.ServerApiException;
import unnamed.ResponseHandler;

public class MyCampaignFragment extends LazyFragment implements OnLoadMoreListener, CampaignDataListener,
        CampaignActionListener, View.OnClickListener {
    private static final String TAG = "MyCampaignFragment";

    private static final int REQUEST_TICKET_LOGIN = 1;

    /**
     * Backing list shared with the adapter. Loads, deletes and menu lookups all index into it, so
     * context-menu positions are only valid while it matches what the adapter shows.
     */
    private List<CampaignInfo> campaignList;

    private XRecyclerView recyclerView;

    /**
     * Page most recently requested. onCampaignListLoaded treats 0 as a fresh load that clears the
     * list, and any other value as a page to append.
     */
    private int pageIndex = 0;

    private MyCampaignAdapter adapter;

    private GridLayoutManager layoutManager;

    private CampaignPresenter presenter;

    private ItemClickSupport clickListener;

    /**
     * These three flags are set in initEmptyShow and then read by readBiPageStep and
     * initClickListeners, so initEmptyShow has to run first wherever they are used.
     */
    private boolean isTablet;

    private boolean isLandscape;

    private boolean isInMultiWindow;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_campaign;
    }

    @Override
    protected BaseFragment.ViewMode getViewMode() {
        return BaseFragment.ViewMode.MODE_SIX_FOUR;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected PageInfo createPageTracker() {
        // Builds the page-tracking record for analytics. Page step 2 and the fixed id and name are
        // passed through as they are.
        PageInfo basePresenter = new PageInfo();
        basePresenter.setActivityViewName(TAG);
        basePresenter.setPageId("0224");
        basePresenter.setPageName("my_part_campaign_page");
        basePresenter.setPageStep(2);
        return basePresenter;
    }

    @Override
    protected int getToolbarHeight() {
        return ResourceUtil.getDimensionPixelSize(R.dimen.dp_56);
    }

    @Override
    public void initViews2(@NonNull View view, Bundle savedInstanceState) {
        super.initViews2(view, savedInstanceState);
        MyCenterLog.info(TAG, "initViews...");
        recyclerView = view.findViewById(R.id.campaign_recyclerview);
        HwTextView goSignupTextView = view.findViewById(R.id.tv_go_singup);
        goSignupTextView.setOnClickListener(this);
        // The list, adapter and layout manager must exist before initEmptyShow, because it sets
        // the span count on the layout manager and calls refresh on the adapter.
        campaignList = new ArrayList<>();
        adapter = new MyCampaignAdapter(context, campaignList, this);
        layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL,
                false);
        initEmptyShow();
        recyclerView.setAdapter(adapter);
        recyclerView.init(getContext());
        recyclerView.setLoadingListener(this);
        recyclerView.enableOverScroll(true);
        recyclerView.setLongClickable(true);
        recyclerView.setLongClickEnabled(true);
        // Registering the recycler for a context menu lets a long press reach onCreateContextMenu.
        // onDestroy undoes this.
        registerForContextMenu(recyclerView);

        readBiPageStep();
        initClickListeners();

        presenter = new CampaignPresenter();
        // The view is attached before loadData so the first page's callback has a listener to
        // deliver to.
        presenter.attachView(this);
        loadData();
    }

    @Override
    public void loadData() {
        // Returns without loading when the presenter has not been created yet, for example if this
        // is called before initViews2.
        if (presenter != null) {
            presenter.loadCampaignList(pageIndex);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyCenterLog.info(TAG, "onRequestPermissionsResult, requestCode:" + requestCode);
        // Permission state is read again here rather than trusted from the request. The ticket
        // cancel only continues when the login check passes after the user responds to the request
        // made in onCancelSignupSuccess.
        if (context != null) {
            boolean isLoggedIn = LoginUtils.hasPermission(context);
            switch (requestCode) {
                case REQUEST_TICKET_LOGIN:
                    if (isLoggedIn) {
                        presenter.handleTicketCancel();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // With no network every click is ignored, including the empty-view button.
        if (!NetworkUtils.checkAvailable()) {
            return;
        }
        int vid = view.getId();
        switch (vid) {
            // The sign-up label and the empty-view button share one action: post a campaign event
            // on RxBus and close the host activity.
            case R.id.tv_go_singup:
            case R.id.empty_pop:
                if (getActivity() != null) {
                    RxBus.getInstance().post(new CampaignEvent("Event_campaign"));
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Despite the name, this picks the grid column count. It caches the tablet, landscape and
     * multi-window flags, then sets the span on the layout manager and on the adapter.
     */
    private void initEmptyShow() {
        isTablet = DisplayUtil.isTablet(getContext());
        isLandscape = ScreenUtils.isLandscape(getContext());
        if (getActivity() != null) {
            isInMultiWindow = getActivity().isInMultiWindowMode();
        }
        DisplayUtil.refreshScreenMetrics(context);
        // three columns on portrait tablets, two on landscape tablets or medium screens, otherwise one
        int spanCount;
        // Examples: a portrait tablet outside multi-window gives 3 columns. A landscape tablet, or
        // any device in split screen, gives 2. A phone in full screen, or a portrait tablet in
        // multi-window that is not split screen, gives 1.
        if (isTablet && !isLandscape && !isInMultiWindow) {
            spanCount = 3;
            layoutManager.setSpanCount(spanCount);
        } else if ((isTablet && isLandscape) || ScreenUtils.isSplitScreen(getContext())) {
            spanCount = 2;
            layoutManager.setSpanCount(spanCount);
        } else {
            spanCount = 1;
            layoutManager.setSpanCount(spanCount);
        }
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the same count as the layout manager, presumably so its item sizing
        // follows the column count.
        adapter.refresh(spanCount);
    }

    private void initClickListeners() {
        boolean isSpanDivider = isTablet && !isLandscape && isInMultiWindow;
        // Builds the click helper for the recycler. It is called again on configuration change, so
        // the helper is fetched or created rather than always built new.
        ItemClickSupport itemClickHelper = ItemClickSupport.getOrCreateWithLongClick(recyclerView, false);
        itemClickHelper.setMenuItemClickListener(
            (item, position) -> handleContextMenuItem(item, campaignList.get(position), position));
        // A tap is ignored when the network is unavailable, so no navigation or click analytics
        // happen offline.
        itemClickHelper.setItemClickListener((recyclerView, position, view) -> {
            if (!NetworkUtils.checkAvailable()) {
                return;
            }
            onItemClick(position);
        });
        clickListener = itemClickHelper;
    }

    /**
     * Despite the name, this sets the recycler's start and end padding. It uses the same
     * portrait-tablet-outside-multi-window test as the three-column case in initEmptyShow.
     */
    private void readBiPageStep() {
        int offsetSpacePx = (int) ResourceUtil.getDimension(R.dimen.dp_24);
        int offsetSpanSpacePx;
        if (isTablet && !isLandscape && !isInMultiWindow) {
            offsetSpanSpacePx = (int) ResourceUtil.getDimension(R.dimen.dp_19_33);
            // For three columns it passes dp_24 then dp_19_33. In every other layout it passes
            // dp_36 then dp_24, so the two values swap roles and the first one grows.
            DisplayUtil.setPaddingStartEnd(recyclerView, offsetSpacePx, offsetSpanSpacePx);
        } else {
            offsetSpanSpacePx = (int) ResourceUtil.getDimension(R.dimen.dp_36);
            DisplayUtil.setPaddingStartEnd(recyclerView, offsetSpanSpacePx, offsetSpacePx);
        }
    }

    @Override
    public void onLoadMore(int pageNum) {
        MyCenterLog.log(TAG, "onLoadMore page=" + pageNum, false);
        // The page number is stored before the request so that onCampaignListLoaded knows whether
        // to append or replace.
        pageIndex = pageNum;
        if (presenter != null) {
            presenter.loadCampaignList(pageIndex);
        }
    }

    @Override
    public void onCampaignListLoaded(int totalPageAmount, List<CampaignInfo> campaignListData) {
        // More pages are reported whenever the server returns a positive total page count,
        // whatever the page just loaded.
        boolean hasMore = totalPageAmount > 0;
        if (recyclerView != null) {
            recyclerView.setHasMore(hasMore);
        }
        // A page-0 response clears old rows and scrolls to the top, so a reload never leaves
        // duplicates from an earlier load.
        if (pageIndex == 0) {
            campaignList.clear();
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }
        if (campaignListData != null && campaignListData.size() > 0) {
            if (campaignList != null) {
                campaignList.addAll(campaignListData);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The empty state shows only when the merged list is empty. An empty later page after
        // earlier rows leaves those rows visible.
        if (campaignList!= null && campaignList.isEmpty()) {
            showEmptyView();
        }

        // The toast shows only when an empty list came back while the device reports no
        // connection. Its vertical offset is dp_50 plus the dialog-button height.
        if (campaignListData != null && campaignListData.size() == 0 && !NetworkUtils.isNetworkConnected()) {
            ToastUtils.showWithOffset(R.string.network_error,
                (int) (getResources().getDimension(R.dimen.dp_50) + getResources().getDimension(
                    R.dimen.dp_composite_dialog_buttons_height)));
        }
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        ((ImageView) emptyView.findViewById(R.id.empty_image)).setImageResource(R.drawable.emui_empty_jiangli);
        ((TextView) emptyView.findViewById(R.id.empty_text)).setText(R.string.no_activity_available_2);
        TextView goSignupTextView = (TextView) emptyView.findViewById(R.id.empty_pop);
        goSignupTextView.setVisibility(View.VISIBLE);
        goSignupTextView.setOnClickListener(this);
    }

    @Override
    public void start() {
        // Called from DeleteCampaignHandler.onSubscribe, so the loading dialog appears as soon as
        // a delete request is subscribed.
        MyCenterLog.info(TAG, "onStart");
        showDeletingDialog();
    }

    @Override
    public void onDelete(int position) {
        MyCenterLog.info(TAG, "onDelete, position: " + position);
        // Removes the row through the adapter. Because the adapter was built on campaignList, the
        // removal is expected to be visible in that list too.
        adapter.removeItem(position);
    }

    @Override
    public void onDeleteFail(int position) {
        MyCenterLog.info(TAG, "deleteFail, position: " + position);
        // On failure the row is only redrawn, so it stays in place.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onCancelSignupSuccess(int position) {
        // The item is read before removeItem, which would shift later positions and return a
        // different row.
        CampaignInfo campaignInfo = adapter.getItem(position);
        if (campaignInfo != null) {
            CampaignAttendConfigInfo attendConfigInfo = campaignInfo.getAttendConfigInfo();
            // A ticket sign-up is one whose attend config has ticket flag 1. Only those need the
            // extra ticket cancel, and it runs at once if the login check passes; otherwise
            // permission is requested with REQUEST_TICKET_LOGIN and onRequestPermissionsResult
            // finishes the cancel.
            boolean isTicketSignup =
                    attendConfigInfo != null && attendConfigInfo.getTicketFlag() == 1;
            if (isTicketSignup && context != null) {
                if (LoginUtils.hasPermission(context)) {
                    presenter.handleTicketCancel();
                } else {
                    LoginUtils.requestPermission(this, REQUEST_TICKET_LOGIN);
                }
            }
        }
        // The row is removed whether or not the ticket cancel was needed or completed.
        adapter.removeItem(position);
    }

    /**
     * Receives the delete-campaign response and forwards it to a CampaignActionListener. It keeps
     * the row position set before the request so the right row is removed or redrawn.
     */
    private static class DeleteCampaignHandler
            extends ResponseHandler<DeleteCampaignResponse, MyCampaignFragment, CampaignPresenter> {
        /**
         * Must be set through setPosition before the request is sent. The default of 0 would
         * target the first row.
         */
        private int position;

        private CampaignActionListener listener;

        DeleteCampaignHandler(CampaignActionListener inListener) {
            listener = inListener;
        }

        public void setPosition(int pos) {
            this.position = pos;
        }

        @Override
        public void onSuccess(DeleteCampaignResponse data) {
            MyCenterLog.debug(TAG, "DeleteCampaignHandler, onSuccess: ");
            listener.onDelete(position);
            // onComplete runs after both success and failure, which hides the loading dialog shown
            // in onSubscribe.
            listener.onComplete();
        }

        @Override
        public void onFailed(ServerApiException exception) {
            MyCenterLog.debug(TAG, "DeleteCampaignHandler, onFailed: " + exception.toString() + "errorCode:"
                    + exception.getErrorCode());
            ToastUtils.show(R.string.network_error_short_time);
            listener.onDeleteFail(position);
            listener.onComplete();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            super.onSubscribe(disposable);
            listener.start();
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        if (menuInfo instanceof XRecyclerView.RecyclerContextMenuInfo) {
            XRecyclerView.RecyclerContextMenuInfo info = (XRecyclerView.RecyclerContextMenuInfo) menuInfo;
            int position = info.getPosition();
            // Positions outside the current list inflate no menu, so a long press on a header,
            // footer or stale row shows nothing.
            if (getActivity() != null && position >= 0 && position < campaignList.size()) {
                getActivity().getMenuInflater().inflate(getMenuResId(position), menu);
            }
        }
    }

    /**
     * Picks the menu for a row. Example: status 3 gives the delete menu whatever the ticket flag.
     * A ticket sign-up with attend status 2 gives the ticket cancel menu, and any other ticket
     * sign-up gives the ticket delete menu. Everything else gives the plain cancel menu.
     */
    private int getMenuResId(int position) {
        CampaignInfo campaignInfo = campaignList.get(position);
        int status = campaignInfo.getStatus();
        CampaignAttendConfigInfo attendConfigInfo = campaignInfo.getAttendConfigInfo();
        boolean isTicketSignup =
                attendConfigInfo != null && attendConfigInfo.getTicketFlag() == 1;
        if (status == 3) {
            return R.menu.delete_my_campaign_context_menu;
        }
        if (isTicketSignup) {
            return campaignInfo.getUserAttendStatus() == 2
                    ? R.menu.canal_my_campaign_ticket_menu : R.menu.delete_my_campaign_ticket_context_menu;
        }
        return R.menu.canal_my_campaign_context_menu;
    }

    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {
        // The position comes from the recycler's saved context info. Only the upper bound is
        // checked here before the list lookup.
        int position = recyclerView.getContextInfo().getPosition();
        if (position < campaignList.size()) {
            CampaignInfo campaignInfo = campaignList.get(position);
            handleContextMenuItem(item, campaignInfo, position);
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onDestroy() {
        MyCenterLog.info(TAG, "onDestroy...");
        super.onDestroy();
        // Detaching the presenter after the view is destroyed stops it from calling back into this
        // fragment.
        if (presenter != null) {
            presenter.detachView();
        }
        if (recyclerView != null) {
            unregisterForContextMenu(recyclerView);
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        initEmptyShow();
        readBiPageStep();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Same order as in setup: column count and flags first, then padding that reads those
        // flags, then the click helper.
        initEmptyShow();
        readBiPageStep();
        initClickListeners();
        // Any popup or context menu open from before the change is closed, since its row position
        // belonged to the old layout.
        if (clickListener != null && clickListener.isPopupShowing()) {
            clickListener.dismissPopup();
        }
        if (getActivity() != null) {
            getActivity().closeContextMenu();
        }
    }

    @Override
    public void onComplete() {
        MyCenterLog.info(TAG, "onComplete");
        updateTitle();
    }

    /**
     * Despite the name, this only hides the shared loading dialog.
     */
    private void updateTitle() {
        MyCenterLog.log(TAG, "hideLoadingDialog", false);
        ActivityMonitor.hideLoading();
    }

    private void showDeletingDialog() {
        MyCenterLog.info(TAG, "getDeletingDialog");
        // Shows the shared loading dialog over the host activity. updateTitle hides it again from
        // onComplete.
        ActivityMonitor.getInstance().showLoading(getActivity(), 0);
    }

    private void requestDelete(int position, CampaignInfo info) {
        // The request is sent only when connected. The position is set on the handler before the
        // request is built, so callbacks act on the right row.
        if (NetworkUtils.isNetworkConnected()) {
            DeleteCampaignHandler deleteHandler = new DeleteCampaignHandler(this);
            deleteHandler.setPosition(position);
            DeleteCampaignRequest deleteRequest = new DeleteCampaignRequest(deleteHandler);
            deleteRequest.deleteCampaign(info.getCampaignID());

            // The delete analytics event is reported when the request is sent, not when it
            // succeeds.
            AnalyticsReporter.reportEvent("CLICK_CAMPAIGN_LIST_ITEM_DELETE", "CAMPAIGN", info.getCampaignID(),
                info.getName(), TAG, null, null, null, null, null, null, null, null);
        } else {
            ToastUtils.show(R.string.network_error);
        }
    }

    private void handleContextMenuItem(MenuItem item, CampaignInfo campaignInfo, int position) {
        int id = item.getItemId();
        switch (id) {
            case R.id.delete:
                deleteWithConfirm(campaignInfo, position);
                break;
            case R.id.cancel_signup:
                if (NetworkUtils.isNetworkConnected()) {
                    // Cancel is delegated to the presenter, which reports back through
                    // onCancelSignupSuccess with the same position.
                    presenter.cancelSignup(campaignInfo, position);

                } else {
                    ToastUtils.show(R.string.network_error);
                }
                // This analytics event is reported even when the cancel was skipped for lack of
                // network.
                AnalyticsReporter.reportEvent("CLICK_CAMPAIGN_LIST_ITEM_CANCEL_SIGNUP", "CAMPAIGN",
                    campaignInfo.getCampaignID(), campaignInfo.getName(), TAG, null, null, null, null, null, null, null,
                    null);
                break;
            case R.id.check_ticket:
                String ticketId = campaignInfo.getCampaignID();
                // The ticket detail page is keyed by the campaign id. With a null id nothing
                // opens, but the click is still reported.
                if (ticketId != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("CampaignId", ticketId);
                    RouterUtils.navigate(context, "/ticket-detail", bundle, -1);
                }
                AnalyticsReporter.reportEvent("CLICK_CAMPAIGN_LIST_ITEM_CHECK_TICKET", "CAMPAIGN",
                    campaignInfo.getCampaignID(), campaignInfo.getName(), TAG, null, null, null, null, null, null, null,
                    null);
                break;
            default:
                break;
        }
    }

    private void deleteWithConfirm(CampaignInfo info, int position) {
        // Defaults to false, so the confirmation dialog appears until the user ticks its remember
        // checkbox once.
        boolean isNoReminder = PreferenceManager.getInstance().getBoolean("campaign_delete_no_reminder", false);
        if (isNoReminder) {
            requestDelete(position, info);
        } else {
            showDeleteDialog(position, info);
        }
    }

    private void showDeleteDialog(int position, CampaignInfo info) {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitle(R.string.popup_delete_title);
        builder.setContent(R.string.popup_delete_content);
        // The dialog cannot be dismissed without choosing, so every path ends in either the
        // positive or the negative callback.
        builder.setCancelable(false);
        builder.setPositiveButtonText(R.string.delete);
        builder.setNegativeButtonText(R.string.cancel);
        builder.setPositiveButtonColor(R.color.color_2a5caa);
        builder.setDialogClickListener(new DialogClickListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        CheckBox noReminderCheckBox = (CheckBox) view.findViewById(R.id.remember_choice_checkbox);
                        // The checkbox state is saved before the delete runs. Once it is ticked,
                        // later deletes skip the dialog through deleteWithConfirm.
                        PreferenceManager.getInstance().putBoolean("campaign_delete_no_reminder",
                            noReminderCheckBox.isChecked());
                        requestDelete(position, info);
                    }

                    @Override
                    public void onNegativeClick(View view) {
                        MyCenterLog.debug(TAG, "showDeleteCampaignRecords, onNegativeClick");
                    }
                });
        builder.build().show(getChildFragmentManager(), "CUSTOM_DIALOG");
    }

    private void onItemClick(int position) {
        // Guards against taps on positions past the list, such as a footer row.
        if (position >= campaignList.size()) {
            return;
        }
        CampaignInfo campaignInfo = campaignList.get(position);
        if (campaignInfo == null) {
            return;
        }

        // Enable status 1 marks a disabled campaign. The user gets a toast and no navigation or
        // click analytics.
        if (campaignInfo.getEnableStatus() == 1) {
            ToastUtils.show(R.string.sso_campaign_has_been_disabled);
            return;
        }
        // Child-node flag 1 opens the sub-campaign page and 0 opens the campaign's business app.
        // Any other value navigates nowhere, but the click is still reported below.
        int hasChild = campaignInfo.getHasChildNode();
        if (hasChild == 1) {
            jumpToSubCampaign(campaignInfo);
        } else if (hasChild == 0) {
            jumpToBusiness(campaignInfo);
        }

        AnalyticsReporter.reportItemClick(TAG, campaignInfo.getCampaignID(), campaignInfo.getName());
    }

    private void jumpToSubCampaign(CampaignInfo campaignInfo) {
        MyCenterLog.info(TAG, "jumpSubCampain...");
        if (campaignInfo == null) {
            return;
        }

        String campaignID = campaignInfo.getCampaignID();
        String fullWidthPicURL = campaignInfo.getFullWidthPicURL();
        Bundle bundle = new Bundle();
        bundle.putString("campaignID", campaignID);
        bundle.putString("fullWidthPicURL", fullWidthPicURL);
        // The sub-campaign page receives the campaign id and full-width picture URL in a bundle,
        // with -1 passed as the last navigate argument.
        RouterUtils.navigate(context, "/single-campaign", bundle, -1);
    }

    private void jumpToBusiness(CampaignInfo campaignInfo) {
        MyCenterLog.info(TAG, "jumpBusiness...");
        if (campaignInfo == null) {
            MyCenterLog.info(TAG, "jumpBusiness, campaignInfo is null.");
            return;
        }

        ShareInfo shareInfo = campaignInfo.getSnsShareInfo();
        AppInfo appInfo = campaignInfo.getAppInfo();
        // Share data is merged only when both share info and app info exist. Without it the jump
        // below still runs, just without share data.
        if (shareInfo != null && appInfo != null) {
            // An empty share icon falls back to the list-page picture, so the shared card still
            // has an image.
            if (TextUtils.isEmpty(shareInfo.getIconURL())) {
                shareInfo.setIconURL(campaignInfo.getPicForListPageURL());
            }
            shareInfo.setModuleType("campaign");
            shareInfo.setModuleId(campaignInfo.getCampaignID());
            shareInfo.setModuleName(campaignInfo.getName());

            String shareInfoData = JsonUtil.toJson(shareInfo);
            List<AppVersionInfo> appVersionInfoList = appInfo.getAppVersions();
            // Every intent of every app version receives the share info as a JSON string under the
            // "shareInfo" key. An existing extra is parsed and extended, and an empty one starts a
            // new object.
            if (appVersionInfoList != null && !TextUtils.isEmpty(shareInfoData)) {
                for (AppVersionInfo appVersionInfo : appVersionInfoList) {
                    List<IntentInfo> intentInfoList = appVersionInfo.getIntent();
                    if (intentInfoList != null) {
                        for (IntentInfo intentInfo : intentInfoList) {
                            JSONObject jsonObject;
                            try {
                                if (!TextUtils.isEmpty(intentInfo.getExtra())) {
                                    jsonObject = new JSONObject(intentInfo.getExtra());
                                } else {
                                    jsonObject = new JSONObject();
                                }
                                jsonObject.put("shareInfo", shareInfoData);
                                intentInfo.setExtra(jsonObject.toString());
                            } catch (JSONException e) {
                                MyCenterLog.info(TAG, "colunmJump JSONException");
                            }
                        }
                    }
                }
            }
        }

        // The app-jump and campaign-jump analytics are sent only when the target package differs
        // from the fixed package string.
        if (appInfo != null && !"com.huawei.mycenter".equals(appInfo.getPackageName())) {
            AnalyticsReporter.reportAppJump(appInfo.getAppID(), campaignInfo.getName(), appInfo.getPackageName(),
                    "Campaign", false);
            AnalyticsReporter.reportCampaignJump(campaignInfo.getCampaignID(), campaignInfo.getName(),
                    appInfo.getPackageName(), "Campaign");
        }

        // The jump is built from the campaign's app info after the share merge above, so the
        // intents it uses carry the updated extras.
        EventReporter.AppJumpBuilder appJumpBuilder = new EventReporter.AppJumpBuilder();
        appJumpBuilder.setPageId("0201");
        appJumpBuilder.setPageName("wellfare_list_page");
        appJumpBuilder.setSourceTag(TAG);
        appJumpBuilder.setContext(getContext());
        appJumpBuilder.setSourceType(1);
        appJumpBuilder.setAppInfo(campaignInfo.getAppInfo());
        appJumpBuilder.setCampaignId(campaignInfo.getCampaignID());
        appJumpBuilder.setReportType(3);
        EventReporter.jump(appJumpBuilder.build().getParams(), campaignInfo.getAppInfo(), TAG);
    }
}

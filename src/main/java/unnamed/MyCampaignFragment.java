/*
 * Shows the user's campaign sign-ups in a paged grid with load-more. A context menu or long-click
 * popup lets the user open a campaign, check its ticket, cancel a sign-up or delete a record.
 * onViewCreatedExt builds the list, adapter and view model and then observes three data streams.
 * Each user action stores a pending campaign or position before calling the view model, and the
 * matching response handler reads those fields back. Column count and margins follow device type,
 * orientation and multi-window state. Cancelling a ticketed sign-up also deletes its calendar
 * event and asks for calendar permission with request code 8 when it is missing.
 */
package unnamed;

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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.campaign.export.adpater.CampaignAdapter;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.commonkit.bean.ShareInfo;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.networkapikit.bean.CampaignAttendConfigInfo;
import com.huawei.mycenter.networkapikit.bean.CampaignInfo;
import com.huawei.mycenter.networkapikit.bean.response.CampaignsListResponse;
import com.huawei.mycenter.networkapikit.bean.response.CancelCampaignResponse;
import com.huawei.mycenter.networkapikit.bean.response.DeleteCampaignResponse;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.servicekit.bean.AppVersionInfo;
import com.huawei.mycenter.servicekit.bean.IntentInfo;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCampaignFragment extends BasePageFragment implements OnLoadMoreListener, View.OnClickListener, PermissionCallback {
    private CampaignAdapter adapter;
    /**
     * Passed to the adapter at creation and assigned only in onViewCreatedExt; onCampaignsLoaded
     * clears and fills it in place, then notifies the adapter.
     */
    private List<CampaignInfo> campaignList;
    private BaseMyCampaignViewModel viewModel;
    /**
     * Replaced by initPopupMenu at startup and on each configuration change.
     */
    private ItemClickSupport popupMenu;
    private XRecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    /**
     * Page number of the last request. 0 is the first page: it shows the full loading view, and
     * its response replaces the list instead of appending.
     */
    private int pageIndex = 0;
    private boolean isPad;
    private boolean isCompactLayout;
    private boolean isInMultiWindow;
    /**
     * Campaign whose sign-up is being cancelled. It is read later for the calendar deletion, also
     * after the permission dialog returns.
     */
    private CampaignInfo pendingCampaign;
    /**
     * Set when a cancel request is sent and read by onCancelResponse. Only one cancel is tracked,
     * so a second request before the answer overwrites it.
     */
    private int pendingCancelPosition;
    /**
     * Set when a delete request is sent and read by onDeleteResponse; like the cancel position, it
     * tracks one request at a time.
     */
    private int pendingDeletePosition;

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected PageInfo createPresenter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName("MyCampaignFragment");
        pageInfo.setPageId("0224");
        pageInfo.setPageName("my_part_campaign_page");
        pageInfo.setPageStep(2);
        return pageInfo;
    }

    @Override
    protected ContentMode getMode() {
        return ContentMode.MODE_SIX_FOUR;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_campaign;
    }

    @Override
    protected int getToolbarHeight() {
        return ResourceUtil.getDimensionPixelSize(R.dimen.dp48);
    }

    @Override
    protected void onViewCreatedExt(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreatedExt(view, savedInstanceState);
        MyCenterLog.logInfo("MyCampaignFragment", "initViews...");
        recyclerView = view.findViewById(R.id.rv_campaign);
        HwTextView moreCampaign = view.findViewById(R.id.tv_more_campaign);
        moreCampaign.setOnClickListener(this);
        campaignList = new ArrayList();
        adapter = CourseFragmentProvider.getProvider().getMyCampaignAdapter(this, campaignList);
        // Two columns, orientation 1 (vertical), not reversed; updateSpanCount replaces the column
        // count right away.
        gridLayoutManager = new GridLayoutManager(getContext(), 2, 1, false);
        // Needs recyclerView and adapter already set, since it calls setLayoutManager and
        // notifyDataSetChanged on them.
        updateSpanCount();
        recyclerView.setAdapter(adapter);
        recyclerView.init(getContext());
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.enableOverScroll(true);
        recyclerView.setLongClickable(true);
        recyclerView.setLongClickEnabled(true);
        // Lets long-presses on the list open the context menu handled by onCreateContextMenu and
        // onContextItemSelected; onDestroy unregisters it.
        registerForContextMenu(recyclerView);
        updateRecyclerPadding();
        initPopupMenu();
        Class viewModelClass = CourseFragmentProvider.getProvider().getMyCampaignViewModelClass();
        // NewInstanceFactory creates the class by reflection. The class from the provider
        // therefore needs a public no-argument constructor and must be a BaseMyCampaignViewModel.
        this.viewModel = (BaseMyCampaignViewModel) new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(viewModelClass);
        // Starts the first-page request, as pageIndex is still 0.
        loadData();
        observeViewModel();
    }

    @Override
    public void loadData() {
        loadCampaigns();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        ((ImageView) this.emptyView.findViewById(R.id.iv_empty_img)).setImageResource(R.drawable.svg_emui_no_signup);
        ((TextView) this.emptyView.findViewById(R.id.txt_empty_msg)).setText(R.string.mc_my_compaign_no_signup);
        // The empty view gets a link that onClick treats the same as the more-campaigns text.
        TextView toCampaign = this.emptyView.findViewById(R.id.tv_to_campaign);
        toCampaign.setVisibility(View.VISIBLE);
        toCampaign.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat clicks are dropped so the event is not posted twice.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_more_campaign || id == R.id.tv_to_campaign) {
            if (getActivity() != null) {
                // Posts a CalendarEvent tagged Event_campaign on the RxBus and closes this
                // activity; only runs while an activity is attached.
                RxBus.getInstance().post(new CalendarEvent("Event_campaign"));
                getActivity().finish();
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateSpanCount();
        updateRecyclerPadding();
        // The popup helper is set up again with the same listeners, then any open popup and
        // context menu are closed so that no menu stays open across the layout change.
        initPopupMenu();
        if (this.popupMenu != null && this.popupMenu.isPopupShowing()) {
            this.popupMenu.dismissPopup();
        }
        if (getActivity() != null) {
            getActivity().closeContextMenu();
        }
    }

    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {
        // The position comes from the recycler's stored context info. Indexes past the end of the
        // list are ignored, but the base handler still runs.
        XRecyclerView.RecyclerContextMenuInfo menuInfo = (XRecyclerView.RecyclerContextMenuInfo) this.recyclerView.getContextInfo();
        int position = menuInfo.getPosition();
        if (position < this.campaignList.size()) {
            onMenuItemSelected(item, this.campaignList.get(position), position);
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Only menus opened from list rows get items, and only for positions inside the list;
        // getMenuResId picks the menu from the row's state.
        if (menuInfo instanceof XRecyclerView.RecyclerContextMenuInfo) {
            int position = ((XRecyclerView.RecyclerContextMenuInfo) menuInfo).getPosition();
            if (getActivity() != null && position >= 0 && position < this.campaignList.size()) {
                getActivity().getMenuInflater().inflate(getMenuResId(position), menu);
            }
        }
    }

    @Override
    public void onDestroy() {
        MyCenterLog.logInfo("MyCampaignFragment", "onDestroy...");
        super.onDestroy();
        // recyclerView is null if the view was never created, so there is nothing to unregister.
        if (this.recyclerView != null) {
            unregisterForContextMenu(this.recyclerView);
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        updateSpanCount();
        updateRecyclerPadding();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyCenterLog.logInfo("MyCampaignFragment", "onRequestPermissionsResult, requestCode:" + requestCode);
        // Request code 8 is the calendar request made in processCancelSignup. The flow continues
        // only when every calendar permission is granted, and requestPermissionsSuccess then
        // deletes the event.
        if (requestCode == 8 && CalendarPermissionHelper.hasAllPermissions(this.context)) {
            requestPermissionsSuccess(requestCode);
        }
    }

    @Override
    public void requestPermissionFailure(int requestCode) {
        MyCenterLog.logInfo("MyCampaignFragment", "requestPermissionFailure, requestCode: " + requestCode);
    }

    @Override
    public void requestPermissionNotAsk(int requestCode) {
        MyCenterLog.logInfo("MyCampaignFragment", "requestPermissionNotAsk, requestCode: " + requestCode);
    }

    @Override
    public void requestPermissionsSuccess(int requestCode) {
        MyCenterLog.logInfo("MyCampaignFragment", "requestPermissionsSuccess, requestCode: " + requestCode);
        if (requestCode == 8) {
            // pendingCampaign is still the campaign whose cancel started the permission request.
            this.viewModel.deleteCalendarEvent(this.pendingCampaign, asFragmentActivity());
        }
    }

    private void updateSpanCount() {
        // Refreshes the three layout flags that updateRecyclerPadding reads afterwards, so this
        // must run before it.
        this.isPad = DisplayUtil.isTablet(getContext());
        this.isCompactLayout = DisplayUtil.isPortraitDisplay(getContext());
        // Without an attached activity, the previous multi-window value is kept.
        if (getActivity() != null) {
            this.isInMultiWindow = getActivity().isInMultiWindowMode();
        }
        // three columns on a full-width tablet, two on a compact tablet or split screen, otherwise one
        if (this.isPad && !this.isCompactLayout && !this.isInMultiWindow) {
            this.gridLayoutManager.setSpanCount(3);
        } else if ((this.isPad && this.isCompactLayout) || ScreenUtils.isSplitScreen(getContext())) {
            this.gridLayoutManager.setSpanCount(2);
        } else {
            this.gridLayoutManager.setSpanCount(1);
        }
        // The manager is set again and the adapter refreshed so that the new column count takes
        // effect.
        this.recyclerView.setLayoutManager(this.gridLayoutManager);
        this.adapter.notifyDataSetChanged();
    }

    private void initPopupMenu() {
        // Takes the helper for recyclerView from getOrCreateWithLongClick and sends its popup menu
        // items and plain row clicks to this fragment's handlers.
        ItemClickSupport popupMenu = ItemClickSupport.getOrCreateWithLongClick(recyclerView, false);
        popupMenu.setMenuItemClickListener((menuItem, itemPosition) -> onPopupItemSelected(menuItem, itemPosition));
        popupMenu.setItemClickListener((recyclerView, position, view) -> onRecyclerItemClick(recyclerView, position, view));
        this.popupMenu = popupMenu;
    }

    private void observeViewModel() {
        // Each stream goes to one handler; the observers are tied to this fragment as lifecycle
        // owner.
        this.viewModel.getCampaignsListData().observe(this, response -> onCampaignsResponse(response));
        this.viewModel.getCancelResultData().observe(this, response -> onCancelResponse(response));
        this.viewModel.getDeleteResultData().observe(this, response -> {
            onDeleteResponse(response);
        });
    }

    private void showDeleteConfirmDialog(int position, CampaignInfo campaignInfo) {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleRes(R.string.mc_my_campaign_whether_delete_records);
        builder.setTextRes(R.string.mc_my_campaign_delete_no_reminder);
        builder.setCancelable(false);
        builder.setConfirmButtonTextRes(R.string.mc_my_campaign_delete);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        builder.setTextColorRes(R.color.mc_dialog_button_delete);
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onPositiveClick(View view) {
                // The check box in the dialog stores the no-reminder choice; once it is saved as
                // checked, confirmDeleteCampaign skips this dialog.
                CheckBox cb = view.findViewById(R.id.dialog_cb);
                PreferenceManager.getInstance().putBoolean("campaign_delete_no_reminder", cb.isChecked());
                deleteCampaign(position, campaignInfo);
            }

            @Override
            public void onNegativeClick(View view) {
                MyCenterLog.logDebug("MyCampaignFragment", "showDeleteCampaignRecords, onNegativeClick");
            }
        });
        builder.build().show(getChildFragmentManager(), "CUSTOM_DIALOG");
    }

    private void showDeletingDialog() {
        MyCenterLog.logInfo("MyCampaignFragment", "getDeletingDialog");
        // Shows the loading indicator that onDeleteResponse later hides through
        // hideDeletingDialog.
        ActivityMonitor.getInstance().showLoading(getActivity(), 0);
    }

    private void deleteCampaign(int position, CampaignInfo campaignInfo) {
        // When offline, nothing is sent and only a toast appears, so pendingDeletePosition keeps
        // its old value.
        if (NetworkUtils.isNetworkAvailable()) {
            // Stored before the request so that onDeleteResponse can find the row.
            this.pendingDeletePosition = position;
            this.viewModel.deleteCampaign(campaignInfo.getCampaignID());
            showDeletingDialog();
            MyCenterAnalytics.reportClickEvent("CLICK_CAMPAIGN_LIST_ITEM_DELETE", "CAMPAIGN",
                    campaignInfo.getCampaignID(), campaignInfo.getName(), "MyCampaignFragment",
                    null, null, null, null, null, null, null, null);
        } else {
            ToastUtils.showShortToastById(R.string.mc_no_network_error);
        }
    }

    private void confirmDeleteCampaign(CampaignInfo campaignInfo, int position) {
        // Defaults to false, so the confirmation dialog appears until the user ticks its box.
        if (PreferenceManager.getInstance().getBoolean("campaign_delete_no_reminder", false)) {
            deleteCampaign(position, campaignInfo);
        } else {
            showDeleteConfirmDialog(position, campaignInfo);
        }
    }

    private void onItemClick(int position) {
        CampaignInfo campaignInfo;
        // Out-of-range positions and null entries are ignored.
        if (position < this.campaignList.size() &&
                (campaignInfo = this.campaignList.get(position)) != null) {
            // Enable status 1 only shows the removed-campaign toast; the campaign does not open
            // and no click is reported.
            if (campaignInfo.getEnableStatus() == 1) {
                ToastUtils.showShortToastById(R.string.mc_campaign_removed);
                return;
            }
            int hasChildNode = campaignInfo.getHasChildNode();
            // 1 opens the sub-campaign page and 0 the campaign's target app or page. Any other
            // value opens nothing, but the click is still reported.
            if (hasChildNode == 1) {
                jumpToSubCampaign(campaignInfo);
            } else if (hasChildNode == 0) {
                jumpToBusiness(campaignInfo);
            }
            MyCenterAnalytics.reportWelfareCampaignClick("MyCampaignFragment",
                    campaignInfo.getCampaignID(), campaignInfo.getName());
        }
    }

    private void onMenuItemSelected(MenuItem menuItem, CampaignInfo campaignInfo, int position) {
        int itemId = menuItem.getItemId();
        // The ticket page opens only when the campaign has an id, but the click is reported either
        // way.
        if (itemId == R.id.check_ticket) {
            String campaignId = campaignInfo.getCampaignID();
            if (campaignId != null) {
                Bundle bundle = new Bundle();
                bundle.putString("CampaignId", campaignId);
                InternalJump.startUriRouter(this.context, "/ticket-detail", bundle, -1);
            }
            MyCenterAnalytics.reportClickEvent("CLICK_CAMPAIGN_LIST_ITEM_CHECK_TICKET",
                    "CAMPAIGN", campaignInfo.getCampaignID(), campaignInfo.getName(),
                    "MyCampaignFragment", null, null, null, null, null, null, null, null);
        } else if (itemId == R.id.cancel_signup) {
            // The pending fields are set only when a request is actually sent; the analytics event
            // below is reported even when offline.
            if (NetworkUtils.isNetworkAvailable()) {
                this.pendingCampaign = campaignInfo;
                this.pendingCancelPosition = position;
                this.viewModel.cancelCampaign(campaignInfo.getCampaignID());
            } else {
                ToastUtils.showShortToastById(R.string.mc_no_network_error);
            }
            MyCenterAnalytics.reportClickEvent("CLICK_CAMPAIGN_LIST_ITEM_CANCEL_SIGNUP",
                    "CAMPAIGN", campaignInfo.getCampaignID(), campaignInfo.getName(),
                    "MyCampaignFragment", null, null, null, null, null, null, null, null);
        } else if (itemId == R.id.delete) {
            // Delete goes through the no-reminder preference and, if needed, the confirmation
            // dialog before any request.
            confirmDeleteCampaign(campaignInfo, position);
        }
    }

    private void onCampaignsResponse(CampaignsListResponse response) {
        if (response != null) {
            if (response.isSuccess()) {
                // Content is shown for cached data or when the network is up. Fresh data with no
                // network shows the network error view, yet the list is still filled from the
                // response.
                if (response.isCacheData() || !NetworkUtils.isNetworkUnavailable()) {
                    showContentView();
                } else {
                    showNetworkError();
                }
                List list = response.getCampaignInfos();
                int leftRecordsCount = response.getLeftRecordsCount();
                onCampaignsLoaded(leftRecordsCount, list);
            } else if (this.pageIndex > 0) {
                showContentView();
                onCampaignsLoaded(1, Collections.emptyList());
            } else if (NetworkUtils.isNetworkUnavailable()) {
                showNetworkError();
            } else {
                // A failed first page while online shows the error view with the server's result
                // code and the code 60204.
                showError(response.getResultCode(), "60204");
            }
        }
    }

    private void onCancelResponse(CancelCampaignResponse response) {
        if (response != null) {
            if (response.isSuccess()) {
                // Success continues in processCancelSignup. Result codes 1025 and 1031 get their
                // own toasts, and any other failure gets the generic retry toast.
                processCancelSignup(this.pendingCancelPosition);
                return;
            }
            if ("1025".equals(response.getResultCode())) {
                ToastUtils.showShortToastById(R.string.mc_cancel_signup_cutoff);
                return;
            }
            if ("1031".equals(response.getResultCode())) {
                ToastUtils.showShortToastById(R.string.mc_cancel_singup_fail_not_join);
                return;
            }
            ToastUtils.showShortToastById(R.string.mc_cancel_singup_fail_wait_try);
        }
    }

    private void onDeleteResponse(DeleteCampaignResponse response) {
        if (response != null) {
            if (response.isSuccess()) {
                // On success, selectItem receives the stored row; on failure, only that row is
                // redrawn.
                this.adapter.selectItem(this.pendingDeletePosition);
            } else {
                ToastUtils.showShortToastById(R.string.mc_delete_fail_and_retry);
                this.adapter.notifyItemChanged(this.pendingDeletePosition);
            }
            // The loading indicator is hidden for both outcomes, but not when the response is
            // null.
            hideDeletingDialog();
        }
    }

    private void hideDeletingDialog() {
        MyCenterLog.logWithFlag("MyCampaignFragment", "hideLoadingDialog", false);
        ActivityMonitor.hideLoading();
    }

    @Override
    public void onLoadMore(int page) {
        MyCenterLog.logWithFlag("MyCampaignFragment", "onLoadMore page=" + page, false);
        // The recycler's page number replaces pageIndex; any value above 0 makes the response
        // append to the list.
        this.pageIndex = page;
        loadCampaigns();
    }

    private void loadCampaigns() {
        if (this.viewModel != null) {
            // Only the first page shows the full loading view.
            if (this.pageIndex == 0) {
                showLoading();
            }
            this.viewModel.loadCampaigns(this.pageIndex);
        }
    }

    private void processCancelSignup(int position) {
        boolean isJoinedCampaign;
        // Reads the campaign from the adapter at the stored position; a null result skips the
        // calendar step.
        CampaignInfo campaignInfo = this.adapter.getCampaign(position);
        if (campaignInfo == null) {
            isJoinedCampaign = false;
        } else {
            CampaignAttendConfigInfo configInfo = campaignInfo.getAttendConfigInfo();
            // Only ticket flag 1 leads to the calendar cleanup below.
            isJoinedCampaign = configInfo != null && configInfo.getTicketFlag() == 1;
        }
        if (isJoinedCampaign && this.context != null) {
            if (CalendarPermissionHelper.hasAllPermissions(this.context)) {
                this.viewModel.deleteCalendarEvent(this.pendingCampaign, asFragmentActivity());
            } else if (getActivity() != null) {
                // A rapid repeat returns early, skipping both the permission request and the
                // selectItem call at the end.
                if (ViewClickUtil.isRapidClick()) {
                    return;
                }
                // request code 8 is handled again in onRequestPermissionsResult
                CalendarPermissionHelper.requestPermissions(getActivity(), CalendarPermissionHelper.getCalendarPermissions(), 8, this, "MyCampaignFragment");
            }
        }
        // Runs whether or not the calendar step started; after a permission grant, the calendar
        // deletion happens later through requestPermissionsSuccess.
        this.adapter.selectItem(position);
    }

    private void onCampaignsLoaded(int leftRecordsCount, List<CampaignInfo> campaigns) {
        // Load-more stays on while the server reports records left; for example, leftRecordsCount
        // 0 turns it off after the last page.
        boolean enableLoadMore = leftRecordsCount > 0;
        if (this.recyclerView != null) {
            this.recyclerView.setLoadMoreEnabled(enableLoadMore);
        }
        // The first page replaces the list and scrolls back to the top; later pages append.
        if (this.pageIndex == 0) {
            this.campaignList.clear();
            if (this.recyclerView != null) {
                this.recyclerView.scrollToPosition(0);
            }
        }
        if (campaigns != null && campaigns.size() > 0 && this.campaignList != null) {
            this.campaignList.addAll(campaigns);
        }
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
        // The empty view appears only when the whole list is empty, not when a later page adds
        // nothing to existing rows.
        if (this.campaignList != null && this.campaignList.isEmpty()) {
            showEmpty();
        }
        // An empty page while offline also shows a toast raised by 56dp plus 64dp, 120dp in all.
        if (campaigns != null && campaigns.size() == 0 && NetworkUtils.isNetworkUnavailable()) {
            int offset = (int) (getResources().getDimension(R.dimen.dp56) + getResources().getDimension(R.dimen.dp64));
            ToastUtils.showShortToastByIdOffset(R.string.mc_no_network_error, offset);
        }
    }

    private int getMenuResId(int position) {
        // The position must be inside the list; onCreateContextMenu checks this before calling.
        CampaignInfo campaignInfo = this.campaignList.get(position);
        int status = campaignInfo.getStatus();
        CampaignAttendConfigInfo campaignAttendConfigInfo = campaignInfo.getAttendConfigInfo();
        boolean isJoinedCampaign = campaignAttendConfigInfo != null && campaignAttendConfigInfo.getTicketFlag() == 1;
        // Status 3 gives the delete-only menu whatever the other fields hold. A ticketed sign-up
        // gives the checked menu when its attend status is 2 and the sign-up menu otherwise. Every
        // other row gets the cancel-sign-up menu.
        if (status == 3) {
            return R.menu.pop_menu_delete;
        }
        if (isJoinedCampaign) {
            return campaignInfo.getUserAttendStatus() == 2 ? R.menu.pop_menu_checked : R.menu.pop_menu_signup;
        }
        return R.menu.pop_menu_cancel_signup;
    }

    private void updateRecyclerPadding() {
        int dp8 = (int) ResourceUtil.getDimension(R.dimen.dp8);
        int dp16 = (int) ResourceUtil.getDimension(R.dimen.dp16);
        int dp24 = (int) ResourceUtil.getDimension(R.dimen.dp24);
        // Same condition as the three-column case in updateSpanCount: 16dp and 24dp are used
        // there, 8dp and 16dp otherwise.
        if (this.isPad && !this.isCompactLayout && !this.isInMultiWindow) {
            DisplayUtil.setMarginStartEnd(this.recyclerView, dp16, dp24);
        } else {
            DisplayUtil.setMarginStartEnd(this.recyclerView, dp8, dp16);
        }
    }

    private void jumpToBusiness(CampaignInfo campaignInfo) {
        MyCenterLog.logInfo("MyCampaignFragment", "jumpBusiness...");
        if (campaignInfo == null) {
            MyCenterLog.logInfo("MyCampaignFragment", "jumpBusiness, campaignInfo is null.");
            return;
        }
        ShareInfo snsShareInfo = campaignInfo.getSnsShareInfo();
        AppInfo appInfo = campaignInfo.getAppInfo();
        // Share data is added only when both the share info and the app info exist; the jump below
        // runs in every case.
        if (snsShareInfo != null && appInfo != null) {
            // An empty share icon falls back to the campaign's list-page picture.
            if (TextUtils.isEmpty(snsShareInfo.getIconURL())) {
                snsShareInfo.setIconURL(campaignInfo.getPicForListPageURL());
            }
            snsShareInfo.setModuleType("campaign");
            snsShareInfo.setModuleId(campaignInfo.getCampaignID());
            snsShareInfo.setModuleName(campaignInfo.getName());
            // Serialized once, then added under the shareInfo key to the extra JSON of every
            // intent of every app version.
            String shareInfoStr = JsonUtil.toJsonString(snsShareInfo);
            List<AppVersionInfo> appVersions = appInfo.getAppVersions();
            if (appVersions != null && !TextUtils.isEmpty(shareInfoStr)) {
                List<IntentInfo> intents;
                JSONObject jExtra;
                for (AppVersionInfo appVersionInfo : appVersions) {
                    intents = appVersionInfo.getIntent();
                    if (intents != null) {
                        for (IntentInfo intentInfo : intents) {
                            try {
                                // An empty extra starts a new JSON object; a non-empty one keeps
                                // its other keys.
                                if (!TextUtils.isEmpty(intentInfo.getExtra())) {
                                    jExtra = new JSONObject(intentInfo.getExtra());
                                } else {
                                    jExtra = new JSONObject();
                                }
                                jExtra.put("shareInfo", shareInfoStr);
                                intentInfo.setExtra(jExtra.toString());
                            } catch (JSONException e) {
                                MyCenterLog.logInfo("MyCampaignFragment", "colunmJump JSONException");
                            }
                        }
                    }
                }
            }
        }
        // Jump-out analytics are sent only when the target package differs from this app's own
        // package.
        if (appInfo != null && !"com.huawei.mycenter".equals(appInfo.getPackageName())) {
            MyCenterAnalytics.reportJumpOutThirdApp(appInfo.getAppID(), campaignInfo.getName(), appInfo.getPackageName(), "Campaign", false);
            MyCenterAnalytics.reportCampaignJumpOutMyCenter(campaignInfo.getCampaignID(), campaignInfo.getName(), appInfo.getPackageName(), "Campaign");
        }
        IntentHelper.Builder reportBuilder = new IntentHelper.Builder();
        reportBuilder.setKey("0201");
        reportBuilder.setGroup("wellfare_list_page");
        reportBuilder.setTag("MyCampaignFragment");
        reportBuilder.setContext(getContext());
        reportBuilder.setPageStep(1);
        reportBuilder.setAppInfo(campaignInfo.getAppInfo());
        reportBuilder.setModuleId(campaignInfo.getCampaignID());
        reportBuilder.setIntentType(3);
        // jump returns a result code, which is reported together with the campaign's app info.
        int intentResult = reportBuilder.build().jump();
        AppInfo reportAppInfo = campaignInfo.getAppInfo();
        IntentHelper.reportJumpResult(intentResult, reportAppInfo, "MyCampaignFragment");
    }

    private void jumpToSubCampaign(CampaignInfo campaignInfo) {
        MyCenterLog.logInfo("MyCampaignFragment", "jumpSubCampain...");
        if (campaignInfo == null) {
            return;
        }
        String campaignID = campaignInfo.getCampaignID();
        String fullWidthURL = campaignInfo.getFullWidthPicURL();
        Bundle bundle = new Bundle();
        // The campaign id and full-width picture URL go to the /single-campaign route under these
        // keys.
        bundle.putString("campaignID", campaignID);
        bundle.putString("fullWidthPicURL", fullWidthURL);
        InternalJump.startUriRouter(this.context, "/single-campaign", bundle, -1);
    }

    private void onPopupItemSelected(MenuItem menuItem, int itemPosition) {
        // Positions from the popup helper are checked against the current list, so a stale
        // position after a reload is ignored.
        if (itemPosition >= 0 && itemPosition < this.campaignList.size()) {
            CampaignInfo campaignInfo = this.campaignList.get(itemPosition);
            onMenuItemSelected(menuItem, campaignInfo, itemPosition);
        }
    }

    private void onRecyclerItemClick(RecyclerView recyclerView, int position, View v) {
        // Uses the same rapid-click guard as onClick before opening a campaign.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        onItemClick(position);
    }
}

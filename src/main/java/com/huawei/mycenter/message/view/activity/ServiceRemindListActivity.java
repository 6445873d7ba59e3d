/*
 * Shows a paged list of service reminders for a tab read from the launching intent, and lets the
 * user open or delete entries. initPageContent wires the recycler view, tap handling, the
 * long-press context menu and the view model. The view model's two live data streams feed
 * onListLoaded, which appends each page, and onDeleteResult, which removes a deleted entry. A
 * delete goes from the context menu to onMenuDeleteClick, which deletes at once or first shows a
 * confirmation dialog; selectedPosition carries the item index from the menu to the dialog
 * callback. onResume stores a timestamp that onPause uses to report how long the page was shown.
 */
package com.huawei.mycenter.message.view.activity;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.message.R;
import com.huawei.mycenter.message.export.bean.ReminderData;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.UriSafeUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ViewModelFactory;
import unnamed.ReminderAdapter;
import unnamed.MyCenterAnalytics;
import unnamed.MessageServiceProvider;
import unnamed.DisplayUtil;
import unnamed.DialogClickListener;
import unnamed.MessageSpStore;
import unnamed.AccountUtils;
import unnamed.MyCenterLog;
import unnamed.ReminderReporter;
import unnamed.ViewModelBase;
import unnamed.PageInfo;
import unnamed.ItemClickSupport;

public class ServiceRemindListActivity extends BaseActivity implements OnLoadMoreListener {
    private static final String TAG = "ServiceRemindListActivity";

    /**
     * Confirmation dialog callback; cancel does nothing. On confirm, the checkbox state is stored
     * under the key that onMenuDeleteClick reads, so a ticked box makes later deletes skip the
     * dialog, and then the item saved in selectedPosition is deleted.
     */
    private final DialogClickListener dialogListener = new DialogClickListener() {
        @Override
        public void onNegativeClick(View dialogView) {
        }

        @Override
        public void onPositiveClick(View dialogView) {
            CheckBox checkBox = (CheckBox) dialogView.findViewById(R.id.dialog_cb);
            MessageSpStore.getInstance().putBoolean("service_remind_delete_no_reminder", checkBox.isChecked());
            deleteMessage(selectedPosition);
        }
    };

    private ReminderAdapter adapter;

    private XRecyclerView recyclerView;

    private ViewModelBase viewModel;

    /**
     * Wall-clock time of the last onResume; reportExposure subtracts it from the pause time to get
     * the shown duration.
     */
    private long resumeTime;

    /**
     * Index chosen from the context menu, kept in a field because the dialog's positive callback
     * runs later and has no other way to know which item to delete.
     */
    private int selectedPosition;

    /**
     * Builds the exposure event in insertion order and sends it. For example, resumed at 10000 ms
     * and paused at 13500 ms gives an "_event_duration" of 3500.
     */
    private void reportExposure() {
        long duration = System.currentTimeMillis() - resumeTime;
        Map<String, String> values = new LinkedHashMap();
        values.put("uid", AccountUtils.getAccountUid());
        values.put("pageid", "0402");
        values.put("pagename", "service_remind_list_page");
        values.put("activity", "ServiceRemindListActivity");
        values.put("step", Integer.toString(this.biPageStep));
        values.put("from", "");
        values.put("ts", Long.toString(resumeTime));
        values.put("isVisitor", Boolean.toString(AccountUtils.isGuestMode()));
        values.put("_event_duration", Long.toString(duration));
        MyCenterAnalytics.reportEventWithParams("", "SERVICE_REMIND_LIST_PAGE_EXPOSURE", values);
    }

    private void onRecyclerItemClick(RecyclerView parent, int position, View child) {
        // Taps that ViewClickUtil counts as too rapid are dropped, so a double tap does not open
        // the item twice.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        MyCenterLog.info(TAG, "onItemClick...position:" + position);
        openItem(position);
    }

    private void onMenuDeleteClick(int position) {
        MyCenterLog.info(TAG, "onMenuItemClick...position:" + position);

        selectedPosition = position;

        MessageSpStore mssObj = MessageSpStore.getInstance();
        // Defaults to false, so until the dialog's checkbox has been stored as ticked, each delete
        // asks for confirmation.
        boolean isNotReminder = mssObj.getBoolean("service_remind_delete_no_reminder", false);

        if (isNotReminder) {
            deleteMessage(selectedPosition);
        } else {
            showDeleteDialog();
        }
    }

    /**
     * Initialize the content view.
     */
    @Override
    protected void initPageContent() {
        // Background, status bar and navigation bar share one colour.
        rootView.setBackgroundColor(getColor(R.color.emui_color_subbg));
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.emui_color_subbg));
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.emui_color_subbg));
        TextView txtTitle = toolbar.findViewById(R.id.txt_title);
        txtTitle.setText(R.string.mc_service_remind);
        BaseLinearLayoutManager manager = new BaseLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The adapter comes from the message service rather than being built here.
        adapter = MessageServiceProvider.getMessageService().getServiceRemindListAdapter(this);
        recyclerView = findViewById(R.id.xrv);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        recyclerView.setScrollTopEnable(true);
        recyclerView.setLoadingListener(this);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setLongClickable(true);
        recyclerView.setLongClickEnabled(true);

        // Order matters: updateListWidth needs recyclerView assigned, and initObservers starts the
        // first query whose results are added to the adapter, so both must already exist.
        updateListWidth();
        initItemClickListener();
        initObservers();
        // Registering the list routes long presses to onCreateContextMenu and then
        // onContextItemSelected.
        registerForContextMenu(recyclerView);
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }

    @Override // OnLoadMoreListener
    public void onLoadMore(int position) {
        String applyTab = getApplyTab();
        MyCenterLog.info(TAG, "onLoadMore, applyTab=" + applyTab);
        viewModel.fetchReminderPage(applyTab, adapter.getItemCount());
    }

    @Override
    public void loadData() {
    }

    @Override
    public void showEmptyView() {
        // The base empty view is shown first, then its image and message are swapped for
        // reminder-specific ones.
        super.showEmptyView();
        ImageView view = emptyView.findViewById(R.id.iv_empty_img);
        view.setImageResource(R.drawable.mc_ic_no_post);

        HwTextView txtEmptyMsg = emptyView.findViewById(R.id.txt_empty_msg);
        txtEmptyMsg.setText(R.string.mc_no_service_remind);
    }

    @Override
    protected  PageInfo createPageReporter() {
        PageInfo message = new  PageInfo();
        message.setActivityViewName("ServiceRemindListActivity");
        message.setPageId("0402");
        message.setPageName("service_remind_list_page");
        message.setPageStep(biPageStep);
        return message;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_service_remind_list;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateListWidth();
    }

    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {
        // Without context info no delete starts and only the base class handles the item.
        if (recyclerView != null && recyclerView.getContextInfo() != null) {
            int position = recyclerView.getContextInfo().getPosition();
            MyCenterLog.info(TAG, "onContextItemSelected delect: " + position);
            onMenuDeleteClick(position);
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.pop_menu_delete, menu);
        if (recyclerView != null && recyclerView.getContextInfo() != null) {
            int position = recyclerView.getContextInfo().getPosition();
            MyCenterLog.info(TAG, "longClick position: " + position);
            // Reports the long press for the item under the menu, using the same page id as the
            // other events.
            ReminderReporter.report(adapter.getItem(position), position, "SERVICE_REMIND_LIST_PAGE_ITEM_HOLD_DOWN", "0402");
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        updateListWidth();
    }

    @Override
    protected void onPause() {
        super.onPause();
        reportExposure();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the exposure timer that onPause reads.
        resumeTime = System.currentTimeMillis();
    }


    /**
     * Reports the click, marks an unread item read, then opens the item's scheme. When the adapter
     * gives no item for the position, it logs and stops before any report or jump.
     */
    protected void openItem(int position) {
        ReminderData msg = adapter.getItem(position);
        if (msg == null) {
            MyCenterLog.error(TAG, "msg == null");
            return;
        }

        ReminderReporter.report(msg, position, "SERVICE_REMIND_LIST_PAGE_ITEM_CLICK", "0402");

        // Only unread items are changed: the flag is set locally and the row redrawn at once, and
        // the view model is told so it can record the read state.
        if (!msg.hasRead()) {
            msg.setHasRead();
            adapter.notifyItemChanged(position);
            viewModel.markAsRead(msg);
        }

        JumpUtil.jumpByScheme(this, msg.getScheme());
    }

    private void initObservers() {
        // The view model class is supplied by the message service; its live data and repository
        // are set up before anything observes them.
        viewModel = (ViewModelBase) ViewModelFactory.get(this,
                MessageServiceProvider.getMessageService().getServiceRemindListViewModelClass());
        viewModel.initLiveData();
        viewModel.initRepository();
        // Delete results go to onDeleteResult and page results to onListLoaded.
        viewModel.getReminderLiveData().observe(this, data -> {
            onDeleteResult(data);
        });

        viewModel.getReminderListLiveData().observe(this, list -> {
            onListLoaded(list);
        });

        // The loading view stays until onListLoaded calls showContentView or showEmptyView.
        showLoading();
        String applyTab = getApplyTab();
        MyCenterLog.info(TAG, "setObserve, applyTab=" + applyTab);
        viewModel.queryReminders(null, applyTab);
    }

    private void initItemClickListener() {
        ItemClickSupport itemTouchSupport = ItemClickSupport.getOrCreateWithLongClick(recyclerView, false);
        itemTouchSupport.setItemClickListener((recyclerView, position, view) -> {
            onRecyclerItemClick(recyclerView, position, view);
        });
    }

    private void showDeleteDialog() {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleRes(R.string.mc_msg_delete_confirm);
        builder.setCheckboxTextRes(R.string.mc_my_campaign_delete_no_reminder);
        builder.setConfirmButtonTextRes(R.string.mc_my_campaign_delete);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        builder.setTextColorRes(R.color.mc_dialog_button_delete);
        builder.setCancelable(true);
        builder.setCallback(dialogListener);
        builder.build().show(getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    /**
     * Stops without a request when the adapter has no item at the position, the message id is
     * empty, or the network is down; only the last case tells the user, with a retry toast.
     */
    private void deleteMessage(int position) {
        ReminderData msg = adapter.getItem(position);
        if (msg == null) {
            MyCenterLog.error(TAG,"msg == null");
            return;
        }

        if (TextUtils.isEmpty(msg.getMessageID())) {
            MyCenterLog.error(TAG,"TextUtils.isEmpty(msg.getMessageId())");
            return;
        }

        if (NetworkUtils.isNetworkUnavailable()) {
            ToastUtils.showToast(R.string.mc_network_check_retry);
            MyCenterLog.info(TAG,"delete, network is unavailable");
            return;
        }

        String applyTab = getApplyTab();
        MyCenterLog.info(TAG, "doDeleteMsg, applyTab=" + applyTab);
        viewModel.deleteReminder(msg, applyTab);
        // The delete event is reported after the request is handed to the view model; the outcome
        // arrives later through onDeleteResult.
        ReminderReporter.report(adapter.getItem(position), position, "SERVICE_REMIND_LIST_PAGE_ITEM_HOLD_DOWN_DELETE", "0402");
    }

    /**
     * Looks for the tab in the intent extra first, then the "applyTab" query parameter of the
     * intent's data URI, then falls back to "member". With no extra and a URI parameter of "x" the
     * result is "x"; with neither it is "member".
     */
    private String getApplyTab() {
        String applyTab = IntentUtil.getStringExtraSafe(getIntent(), "applyTab");

        if (TextUtils.isEmpty(applyTab)) {
            applyTab = UriSafeUtil.getSafeParameter(getIntent().getData(), "applyTab");
            if (TextUtils.isEmpty(applyTab)) {
                applyTab = "member";
            }
        }

        return applyTab;
    }

    private void updateListWidth() {
        // Width comes from ColumnLayoutUtil; called on creation, configuration change and
        // multi-window change.
        recyclerView.getLayoutParams().width = ColumnLayoutUtil.getContentWidth(this);
    }

    /**
     * Ignores null results. A server-confirmed delete removes the entry and toasts success;
     * otherwise it toasts failure. Either way an empty adapter then shows the empty view.
     */
    private void onDeleteResult(ReminderData msg) {
        if (msg == null) {
            return;
        }

        if (msg.isServerDel()) {
            ToastUtils.showToast(R.string.mc_msg_delete_successful);
            // The position is looked up from the result object rather than taken from
            // selectedPosition.
            int position = adapter.indexOf(msg);
            adapter.removeItem(position);
            adapter.notifyItemRemoved(position);
        } else {
            ToastUtils.showToast(R.string.mc_msg_delete_failed);
        }

        if (adapter.getItemCount() == 0) {
            showEmptyView();
        }
    }

    private void onListLoaded(List<ReminderData> list) {
        // An empty page means no data at all when the adapter is empty too; otherwise it marks the
        // end of paging, so load-more is turned off and a finished toast shown.
        if (list == null || list.size() == 0) {
            if (adapter.getItemCount() == 0) {
                MyCenterLog.error(TAG, "no data");
                showEmptyView();
            } else {
                MyCenterLog.error(TAG, "no more data");
                recyclerView.setLoadingMoreEnabled(false);
                ToastUtils.showToast(R.string.mc_loading_finish);
            }
            return;
        }

        // A page of 20 or more is taken to mean more may follow: 20 items keeps load-more on, 13
        // turns it off.
        boolean hasMoreData =  list.size() >= 20;
        if (recyclerView != null) {
            recyclerView.setLoadingMoreEnabled(hasMoreData);
        }

        adapter.addData(list);
        adapter.notifyDataSetChanged();
        showContentView();
    }
}

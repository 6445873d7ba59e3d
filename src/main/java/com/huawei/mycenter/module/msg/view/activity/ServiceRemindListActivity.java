/*
 * Shows a paged list of service reminders for one tab and lets the user open or delete entries.
 * initViews wires the recycler view and adapter, then initViewModel observes the view model's
 * reminder-list and delete-result streams and requests the first page, so results arrive in
 * updateList and handleDeleteResult. Scrolling to the end calls onLoadMore, which passes the
 * adapter's current item count to the view model. A long-press opens a delete context menu, and
 * the chosen row is kept in menuPosition so the confirm dialog's callback can delete it. The tab
 * comes from the intent extra, then the intent URI, then a default.
 */
package com.huawei.mycenter.module.msg.view.activity;

import unnamed.AccountUtils;

import unnamed.DisplayUtil;

import com.huawei.mycenter.common.util.ViewClickUtil;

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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ActivityJumper;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.message.export.bean.ReminderData;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.UriSafeUtil;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.DialogClickListener;
import unnamed.ItemClickSupport;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.ReminderTracker;
import unnamed.RecyclerSpacingFactory;
import unnamed.ServiceProvider;
import unnamed.ServiceRemindAdapter;
import unnamed.ServiceRemindViewModel;
import unnamed.MessageSpStore;

public class ServiceRemindListActivity extends BaseActivity implements OnLoadMoreListener {
    private static final String TAG = "ServiceRemindListActivity";

    private XRecyclerView recyclerView;

    /**
     * Set on every resume; reportPageExposure subtracts it on pause to get how long the page was
     * visible.
     */
    private long enterTime;

    private ItemClickSupport itemHelper;

    /**
     * Adapter position of the row picked for deletion; written by handleMenuDelete and read by the
     * dialog's positive callback, which has no position of its own.
     */
    private int menuPosition;

    private ServiceRemindViewModel viewModel;

    private ServiceRemindAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_remind_list;
    }

    @Override
    public void onPreInit() {

    }

    @Override
    protected void initViews() {
        contentLayout.setBackgroundColor(getColor(R.color.emui_color_subbg));
        ScreenUtils.setStatusBarColor(this, getColor(R.color.emui_color_subbg));
        ScreenUtils.setNavigationBarColor(this, getColor(R.color.emui_color_subbg));
        TextView tvTitle = titleBar.findViewById(R.id.txt_title);
        tvTitle.setText(R.string.mc_service_remind);

        BaseLinearLayoutManager layoutManager = new BaseLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        adapter = ServiceProvider.getInstance().getServiceRemindListAdapter(this);
        recyclerView = findViewById(R.id.xrv);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setScrollTopEnable(true);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.attachActivity(this);
        recyclerView.setLongClickable(true);
        recyclerView.setLongClickEnabled(true);

        // These three steps need recyclerView and adapter already assigned above, and updateList
        // in the view model's observer uses the adapter.
        updateRecyclerWidth();
        initItemHelper();
        initViewModel();

        // Without this registration a long-press would not reach onCreateContextMenu and the
        // delete menu would never appear.
        registerForContextMenu(recyclerView);
    }

    private void initViewModel() {
        // The concrete view model class is supplied by ServiceProvider, and the instance is scoped
        // to this activity.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(ServiceProvider.getInstance().getServiceRemindListViewModelClass());
        viewModel.init();
        viewModel.initListeners();
        viewModel.getDeleteResult().observe(this, this::handleDeleteResult);
        viewModel.getReminderList().observe(this, this::updateList);

        // 显示loading
        showLoading();
        String applyTab = getApplyTab();
        MyCenterLog.info(TAG, "setObserve, applyTab=" + applyTab);
        viewModel.loadReminders(null, applyTab);
    }

    private void initItemHelper() {
        ItemClickSupport itemHelper = ItemClickSupport.getOrCreateWithLongClick(recyclerView, false);
        itemHelper.setItemClickListener(this::handleItemClick);
        this.itemHelper = itemHelper;
        itemHelper.setSpacing(RecyclerSpacingFactory.createSpacing(this));
    }

    @Override
    protected PageInfo createPageInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName(TAG);
        pageInfo.setPageId("0402");
        pageInfo.setPageName("service_remind_list_page");
        pageInfo.setPageStep(pageStep);
        return pageInfo;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Screen width changes on rotation or resize, so the list width is set again.
        updateRecyclerWidth();
    }

    private void updateRecyclerWidth() {
        int screenWidth = DisplayUtil.getScreenWidth(this);
        recyclerView.getLayoutParams().width = screenWidth;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.pop_menu_delete, menu);
        // Context info can be null when the menu was not raised from a list row, so the position
        // is read only when it exists.
        if (recyclerView != null && null != recyclerView.getContextInfo()) {
            int longClickPosition = recyclerView.getContextInfo().getPosition();
            MyCenterLog.info(TAG, "longClick position: " + longClickPosition);
            ReminderTracker.reportItemEvent(adapter.getItem(longClickPosition),
                    longClickPosition, "SERVICE_REMIND_LIST_PAGE_ITEM_HOLD_DOWN", "0402");
        }

    }

    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {
        // Whichever menu item is chosen, it is handled as a delete of the long-pressed row.
        if (recyclerView != null && null != recyclerView.getContextInfo()) {
            int deletePosition = this.recyclerView.getContextInfo().getPosition();
            MyCenterLog.info(TAG, "onContextItemSelected delect: " + deletePosition);
            this.handleMenuDelete(deletePosition);
        }
        return super.onContextItemSelected(item);
    }

    private void handleItemClick(RecyclerView recyclerView, int position, View view) {
        // 防抖动
        if (ViewClickUtil.isRapidClick()) {
            return;
        }

        MyCenterLog.info(TAG, "onItemClick..." + "position:" + position);
        this.openItem(position);
    }

    @Override
    public void onLoadMore(int nextPage) {
        String applyTab = getApplyTab();
        MyCenterLog.info(TAG, "onLoadMore, applyTab=" + applyTab);
        // The current count acts as the offset, e.g. after two full pages of 20 it sends 40.
        viewModel.loadMore(applyTab, adapter.getItemCount());
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        updateRecyclerWidth();
    }

    @Override
    protected void onPause() {
        super.onPause();
        reportPageExposure();
    }

    @Override
    protected void onResume() {
        super.onResume();
        enterTime = System.currentTimeMillis();
    }

    private void updateList(List<ReminderData> dataList) {
        // An empty result with an empty adapter means the first load found nothing; with items
        // already shown it means paging reached the end, so load-more is switched off.
        if (dataList == null || dataList.size() == 0) {
            if (adapter.getItemCount() == 0) {
                MyCenterLog.warn(TAG, "no data");
                showContentEmpty();
            } else {
                MyCenterLog.warn(TAG, "no more data");
                recyclerView.setLoadMoreEnabled(false);
                ToastUtils.showToast(R.string.mc_loading_finish);
            }
        } else {
            // a full page means more data may follow
            boolean hasMore = dataList.size() >= 20;
            if (recyclerView != null) {
                recyclerView.setLoadMoreEnabled(hasMore);
            }
            // Each batch is appended, so pages accumulate in the adapter.
            adapter.addData(dataList);
            adapter.notifyDataSetChanged();
            showContent();
        }
    }

    /**
     * Saving the checkbox state makes handleMenuDelete skip this dialog on later deletes once it
     * is checked; cancelling changes nothing.
     */
    private DialogClickListener deleteDialogCallback = new DialogClickListener() {
        @Override
        public void onPositiveClick(View view) {
            CheckBox cbNoReminder = view.findViewById(R.id.dialog_cb);
            MessageSpStore.getInstance().putBoolean("service_remind_delete_no_reminder", cbNoReminder.isChecked());
            deleteMessage(menuPosition);
        }

        @Override
        public void onNegativeClick(View view) {

        }
    };

    private void handleMenuDelete(int deletePosition) {
        MyCenterLog.info(TAG, "onMenuItemClick..." + "position:" + deletePosition);
        this.menuPosition = deletePosition;
        // Same key the dialog callback writes; false until the user ticks the checkbox and
        // confirms.
        boolean noReminder = MessageSpStore.getInstance().getBoolean("service_remind_delete_no_reminder", false);
        if (noReminder) {
            deleteMessage(menuPosition);
        } else {
            showDeleteDialog();
        }
    }

    private void showDeleteDialog() {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitle(R.string.mc_msg_delete_confirm);
        builder.setCheckBoxText(R.string.mc_my_campaign_delete_no_reminder);
        builder.setPositiveText(R.string.mc_my_campaign_delete);
        builder.setNegativeText(R.string.mc_cancel);
        builder.setPositiveTextColor(R.color.mc_dialog_button_delete);
        builder.setCancelable(true);
        builder.setOnDialogClickListener(deleteDialogCallback);
        CommonDialogFragment dialogFragment = builder.build();
        dialogFragment.show(getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    private void deleteMessage(int position) {
        // A null item or an empty message ID stops the delete before any request is sent.
        ReminderData msg = adapter.getItem(position);
        if (msg == null) {
            MyCenterLog.warn(TAG, "msg == null");
            return;
        }

        if (TextUtils.isEmpty(msg.getMessageID())) {
            MyCenterLog.warn(TAG, "TextUtils.isEmpty(msg.getMessageId())");
            return;
        }

        // Without a network the user gets a retry toast and no request is made.
        if (NetworkUtils.isNetworkUnavailable()) {
            ToastUtils.showToast(R.string.mc_network_check_retry);
            MyCenterLog.info(TAG, "delete, network is unavailable");
            return;
        }

        String applyTab = getApplyTab();
        MyCenterLog.info(TAG, "doDeleteMsg, applyTab=" + applyTab);
        // The outcome comes back through getDeleteResult and is handled in handleDeleteResult.
        viewModel.deleteReminder(msg, applyTab);

        ReminderTracker.reportItemEvent(adapter.getItem(position), position,
                "SERVICE_REMIND_LIST_PAGE_ITEM_HOLD_DOWN_DELETE", "0402");
    }

    protected void openItem(int position) {
        ReminderData msg = adapter.getItem(position);
        if (msg == null) {
            MyCenterLog.warn(TAG, "msg == null");
            return;
        }

        ReminderTracker.reportItemEvent(msg, position,
                "SERVICE_REMIND_LIST_PAGE_ITEM_CLICK", "0402");

        // Only an unread item is updated: it is marked read locally, only its row is redrawn, and
        // the view model is told, so reopening a read item sends nothing.
        if (!msg.hasRead()) {
            msg.setHasRead();
            adapter.notifyItemChanged(position);
            viewModel.markAsRead(msg);
        }

        // Navigation happens whether or not the item was already read.
        ActivityJumper.jumpByScheme(this, msg.getScheme());
    }

    private String getApplyTab() {
        // Order of lookup: intent extra, then the URI query parameter of the same name, then
        // "member"; e.g. a link with applyTab=x and no extra gives "x".
        String applyTab = IntentUtil.getStringExtra(getIntent(), "applyTab");
        if (TextUtils.isEmpty(applyTab)) {
            applyTab = UriSafeUtil.getSafeParameter(getIntent().getData(), "applyTab");
            if (TextUtils.isEmpty(applyTab)) {
                applyTab = "member";
            }
        }
        return applyTab;
    }

    private void handleDeleteResult(ReminderData msg) {
        if (msg == null) {
            return;
        }

        // isServerDel tells success from failure; both cases show a toast.
        if (msg.isServerDel()) {
            ToastUtils.showToast(R.string.mc_msg_delete_successful);
            // The row is found again from the returned item rather than from menuPosition.
            int ind = adapter.indexOf(msg);
            adapter.removeItem(ind);
            adapter.notifyItemRemoved(ind);
        } else {
            ToastUtils.showToast(R.string.mc_msg_delete_failed);
        }

        // Checked after either outcome, so deleting the last row shows the empty view.
        if (adapter.getItemCount() == 0) {
            showContentEmpty();
        }
    }

    private void reportPageExposure() {
        // Duration is now minus enterTime, e.g. resumed at 1000 and paused at 6000 gives 5000 ms.
        long displayDuration = System.currentTimeMillis() - enterTime;
        // LinkedHashMap keeps the keys in the order they are put.
        Map<String, String> eventMap = new LinkedHashMap<>();
        eventMap.put("uid", AccountUtils.getAccountUid());
        eventMap.put("pageid", "0402");
        eventMap.put("pagename", "service_remind_list_page");
        eventMap.put("activity", TAG);
        eventMap.put("step", Integer.toString(pageStep));
        eventMap.put("from", "");
        eventMap.put("ts", Long.toString(enterTime));
        eventMap.put("isVisitor", Boolean.toString(AccountUtils.isGuestMode()));
        eventMap.put("_event_duration", Long.toString(displayDuration));
        AnalyticsReporter.reportEvent("", "SERVICE_REMIND_LIST_PAGE_EXPOSURE", eventMap);
    }

    @Override
    public void showContentEmpty() {
        // The base class shows the empty view; its image and message are then replaced with
        // reminder-specific ones.
        super.showContentEmpty();
        ImageView imageView = emptyView.findViewById(R.id.iv_empty_img);
        imageView.setImageResource(R.drawable.mc_ic_no_post);
        HwTextView tv = emptyView.findViewById(R.id.txt_empty_msg);
        tv.setText(R.string.mc_no_service_remind);
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }
}

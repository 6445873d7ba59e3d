/*
 * Shows the user's message blacklist as a cursor-paged list and lets the user release one entry
 * through a long-press menu and a confirm dialog. initPageContent builds the list and calls
 * observeViewModel, which gets BlacklistViewModel and subscribes handleQueryResponse and
 * onReleaseResultChanged to its two LiveData streams. onResume, onRefresh and onLoadMore then ask
 * the view model for a page by the stored cursor. Each query response first updates cursor, then
 * goes to refreshBlacklistSuccess or refreshBlacklistFailed, which use currentPageIndex to choose
 * between a full-page error, the empty view, replacing rows and appending rows. The release flow
 * keeps the pressed row position in appOrder, which the dialog callback and the later release
 * result both read.
 */
package com.huawei.mycenter.message.activity;

import unnamed.DisplayUtil;

import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.accountkit.bean.IMUserInfo;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.layoutmanager.CustomLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.message.R;
import com.huawei.mycenter.message.adapter.MsgBlacklistAdapter;
import com.huawei.mycenter.message.bean.response.QueryBlacklistResponse;
import com.huawei.mycenter.message.vm.BlacklistViewModel;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.LinkedHashMap;
import java.util.List;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.BlacklistCallback;
import unnamed.DarkModeUtil;
import unnamed.DialogClickListener;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.RecyclerSpacingFactory;

public class MsgBlacklistActivity extends BaseActivity implements OnLoadMoreListener, BlacklistCallback {
    private static final String TAG = "MsgBlacklistActivity";

    private static final String PAGE_NAME = "blacklist_page";

    private static final String PAGE_ID = "0480";

    private XRecyclerView recycleView;

    private MsgBlacklistAdapter blacklistAdapter;

    private BlacklistViewModel queryBlacklistViewModel;

    /**
     * Page number of the request in flight: 1 means the first page, onLoadMore stores higher
     * values from the list, and onResume resets it to 1. It decides whether rows are replaced or
     * appended, and whether a failure shows a full-page error or only a load-more failure.
     */
    private int currentPageIndex = 1;

    /**
     * Adapter position of the row last long-pressed, set in showRemoveDialog and reset to -1 after
     * a failed release.
     */
    private int appOrder = -1;

    /**
     * Paging token from the last successful response; null asks for the first page. A null or
     * empty value after a response means no further page exists.
     */
    private String cursor = null;

    /**
     * Bridges the remove-result LiveData, which carries a Boolean, to onBlacklistReleased, which
     * takes a primitive boolean.
     */
    private void onReleaseResultChanged(Boolean result) {
        onBlacklistReleased(result);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_msg_blacklist;
    }

    @Override
    protected void initPageContent() {
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.emui_color_subbg));
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.emui_color_subbg));
        // Dark mode gets a transparent background and light mode the sub-background colour; both
        // root and container get the same value so the page shows a single colour.
        int bgColor;
        if (DarkModeUtil.isDarkMode(this)) {
            bgColor = Color.TRANSPARENT;
        } else {
            bgColor = ResourceUtil.getColor(R.color.emui_color_subbg);
        }
        rootView.setBackgroundColor(bgColor);
        container.setBackgroundColor(bgColor);

        recycleView = findViewById(R.id.rv_msg_blacklist);
        blacklistAdapter = new MsgBlacklistAdapter(this);
        recycleView.setAdapter(blacklistAdapter);
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setScrollTopEnable(true);
        recycleView.setLoadMoreListener(this);
        CustomLinearLayoutManager linearLayoutManager =
            new CustomLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        linearLayoutManager.setScrollEnabled(true);
        recycleView.setLayoutManager(linearLayoutManager);
        // 设置支持长按
        recycleView.setLongClickable(true);
        //设置支持长按
        recycleView.setLongClickEnabled(true);
        // Long-pressing the list opens the menu built in onCreateContextMenu, and choosing from it
        // leads to showRemoveDialog.
        registerForContextMenu(recycleView);
        // onResume calls queryBlacklistViewModel without a null check, so the view model created
        // here has to exist before onResume runs.
        initData();
    }

    /**
     * When offline, the network error is shown 100 ms later through rootView. When online, a
     * loading indicator is scheduled after 500 ms and the page for the current cursor is
     * requested.
     */
    public void onRefresh() {
        if (NetworkUtils.isNetworkDisconnected()) {
            rootView.postDelayed(this::handleNoNetwork, 100);
        } else {
            showLoadingWithDelay(500);
            loadNetworkData(cursor);
        }
    }

    /**
     * Centres the list on wide layouts: landscape tablets, expanded foldables, or tablets whose
     * content width reaches the dp677 dimension. There both side paddings are the centred offset
     * minus the dp16 dimension; elsewhere they are 0. For example, an offset of 120 px and dp16
     * resolving to 48 px give 72 px on each side.
     */
    @Override
    public void onLayoutChangedHook() {
        super.onLayoutChangedHook();
        int contentWidth = RecyclerSpacingFactory.getContentWidth(this);
        int appStandardContentWidth = (int) ResourceUtil.getDimension(R.dimen.dp677);
        int spacing0dp = (int) ResourceUtil.getDimension(R.dimen.dp16);
        int centeredOffset = ColumnLayoutUtil.getCenteredOffset(this);
        if (DisplayUtil.isTabletLandscape(this) || DisplayUtil.isFoldScreenExpanded(this)
            || (DisplayUtil.isTablet(this) && contentWidth >= appStandardContentWidth)) {
            RecyclerSpacingFactory.setHorizontalPadding(recycleView, centeredOffset - spacing0dp,
                centeredOffset - spacing0dp);
        } else {
            RecyclerSpacingFactory.setHorizontalPadding(recycleView, 0, 0);
        }
    }

    @Override
    public void loadData() {
        onRefresh();
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_im_blacklist;
    }

    @Override
    protected PageInfo createPageReporter() {
        // Uses the same page id and name that reportClickEvent adds to click events.
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId(PAGE_ID);
        pageInfo.setPageName(PAGE_NAME);
        pageInfo.setPageStep(biPageStep);
        pageInfo.setActivityViewName("MsgBlacklistActivity");
        return pageInfo;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (blacklistAdapter != null) {
            // Rebinds every row so each is redrawn under the new configuration.
            blacklistAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {
        // The selected item is not checked, so any item in the pop_menu_blacklist_remove menu
        // opens the release dialog.
        showRemoveDialog();
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.pop_menu_blacklist_remove, menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadMore(int currentPageIndex) {
        // Records the page index from the list so the response handlers treat the result as a
        // later page; the request continues from the stored cursor.
        this.currentPageIndex = currentPageIndex;
        // 加载网络数据
        loadNetworkData(cursor);
    }

    @Override
    protected void onResume() {
        // Each resume reloads from the first page. It resets the list's paging, turns overscroll
        // off until a response decides it, clears the index and cursor, and queries with a null
        // cursor.
        super.onResume();
        if (recycleView != null) {
            recycleView.resetPaging(1, Integer.MAX_VALUE);
            recycleView.enableOverScroll(false);
        } else {
            MyCenterLog.error(TAG, "onResume mRecycleView is null");
        }
        showLoadingWithDelay(500);
        currentPageIndex = 1;
        cursor = null;
        queryBlacklistViewModel.queryBlacklist(cursor);
    }

    @Override
    public void showEmptyView() {
        // Swaps in the blacklist image and message only when the base class has created emptyView.
        super.showEmptyView();
        if (emptyView == null) {
            return;
        }
        ImageView ivImg = emptyView.findViewById(R.id.iv_empty_img);
        ivImg.setImageResource(R.drawable.ic_vector_blacklist_empty);

        HwTextView tvMsg = emptyView.findViewById(R.id.txt_empty_msg);
        tvMsg.setText(R.string.mc_im_blacklist_empty);
    }

    /**
     * The parameter shadows the cursor field; callers pass that field.
     */
    private void loadNetworkData(String cursor) {
        if (queryBlacklistViewModel == null) {
            MyCenterLog.error(TAG, "loadNetWorkData mQueryBlacklistViewModel is null");
            return;
        }
        queryBlacklistViewModel.queryBlacklist(cursor);
    }

    /**
     * 刷新黑名单失败
     */
    private void refreshBlacklistFailed(String resultCode) {
        // A missing list or a failed first page shows the full-page error with code "62001" and
        // the server's result code. A failed later page only marks load-more as failed, so rows
        // already shown stay.
        showContentView();
        if (recycleView == null) {
            MyCenterLog.error(TAG, "refreshBlacklistFailed view is null");
            showError("62001", resultCode);
            return;
        }
        if (currentPageIndex == 1) {
            showError("62001", resultCode);
            return;
        }

        recycleView.loadMoreFailed();
    }

    /**
     * 刷新黑名单成功
     */
    private void refreshBlacklistSuccess(List<IMUserInfo> userInfoList) {
        showContentView();
        if (blacklistAdapter == null || recycleView == null) {
            MyCenterLog.error(TAG, "refreshBlacklistSuccess view is null");
            showError("62001", "0");
            return;
        }
        // currentPageIndex is 1 after onResume, and onLoadMore sets it for later pages.
        boolean loadFirstPage = (currentPageIndex == 1);
        // An empty page stops load-more. On the first page it shows the empty view; on later pages
        // it enables overscroll so the end of the list can be shown.
        if (userInfoList == null || userInfoList.isEmpty()) {
            MyCenterLog.error(TAG, "refreshBlacklistSuccess userInfoList is empty");
            recycleView.setLoadMoreEnabled(false);
            if (loadFirstPage) {
                showEmptyView();
            }
            // 没数据时取决于界面上数据是不是只有一页，有多页支持继续滑动刷新
            recycleView.enableOverScroll(!loadFirstPage);
            return;
        }

        MyCenterLog.info(TAG, "mCurrentPageIndex = " + currentPageIndex);
        // The first argument is false only for the first page, which separates a fresh list from a
        // further page.
        blacklistAdapter.setData(!loadFirstPage, userInfoList);
        // handleQueryResponse has already stored this response's cursor. A cursor such as "abc"
        // turns load-more on and overscroll off, while a null or "" cursor turns load-more off and
        // overscroll on.
        recycleView.setLoadMoreEnabled(!TextUtils.isEmpty(cursor));
        // 有下一页时收起"- 已经到底了 -"的显示，禁止OverScroll
        recycleView.enableOverScroll(TextUtils.isEmpty(cursor));
    }

    private void observeViewModel() {
        // The view model is scoped to this activity, and both observers are tied to its lifecycle,
        // so LiveData delivers results only while the activity is active.
        queryBlacklistViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(BlacklistViewModel.class);
        queryBlacklistViewModel.getBlacklistLiveData().observe(this, this::handleQueryResponse);
        queryBlacklistViewModel.getRemoveResultLiveData().observe(this, this::onReleaseResultChanged);
    }

    /**
     * On success, removes the row at appOrder, which assumes the row still sits at the position
     * recorded when the dialog opened. On failure, clears appOrder and shows the generic error
     * toast.
     */
    private void onBlacklistReleased(boolean result) {
        if (result && blacklistAdapter != null) {
            blacklistAdapter.removeFromList(appOrder);
            return;
        }
        appOrder = -1;
        ToastUtils.showToast(R.string.mc_toast_action_wrong);
    }

    @Override
    public void onBlacklistEmpty() {
        showEmptyView();
    }

    /**
     * Adds the page id, page name and clickType "1" to the caller's map, so the map is changed in
     * place, then sends the event with an empty first argument. LinkedHashMap keeps the keys in
     * insertion order.
     */
    public static void reportClickEvent(String eventName, @NonNull LinkedHashMap<String, String> hashMap) {
        hashMap.put("pageid", PAGE_ID);
        hashMap.put("pagename", PAGE_NAME);
        hashMap.put("clickType", "1");
        AnalyticsReporter.reportEvent("", eventName, hashMap);
    }

    private void showRemoveDialog() {
        if (recycleView == null) {
            MyCenterLog.error(TAG, "showRemoveDialog mRecycleView is null");
            ToastUtils.showToast(R.string.mc_toast_action_wrong);
            return;
        }
        // The position comes from the list's context info for the pressed row. It is kept in a
        // field because the dialog buttons and the release result run later.
        appOrder = recycleView.getContextInfo().getPosition();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("buttonName", "2");
        hashMap.put("appOrder", String.valueOf(appOrder));
        reportClickEvent("CLICK_COMMUNITY_MY_MSG_PAGE_PRIVATE_MSG_POP", hashMap);
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleRes(R.string.mc_im_menu_blacklist_release);
        builder.setSubtitleRes(R.string.mc_im_remind_blacklist_release_new);
        builder.setConfirmButtonTextRes(R.string.button_sure_default);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        builder.setCancelable(true);
        // Both buttons report the same event; clickResult is "0" for cancel and "1" for confirm.
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onNegativeClick(View v) {
                MyCenterLog.info(TAG, "showReleaseBlacklistDialog onNegativeClick");
                LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
                hashMap.put("appOrder", String.valueOf(appOrder));
                hashMap.put("popName", "2");
                hashMap.put("clickResult", "0");
                reportClickEvent("CLICK_COMMUNITY_MY_MSG_PAGE_PRIVATE_MSG_DELETE_POP", hashMap);
            }

            @Override
            public void onPositiveClick(View v) {
                MyCenterLog.info(TAG, "showReleaseBlacklistDialog onPositiveClick");
                LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
                hashMap.put("appOrder", String.valueOf(appOrder));
                hashMap.put("popName", "2");
                hashMap.put("clickResult", "1");
                reportClickEvent("CLICK_COMMUNITY_MY_MSG_PAGE_PRIVATE_MSG_DELETE_POP", hashMap);
                // Confirm looks up the user id at appOrder and asks the view model to remove it.
                // The outcome returns through the remove-result LiveData to
                // onReleaseResultChanged.
                if (blacklistAdapter != null && queryBlacklistViewModel != null) {
                    String userId = blacklistAdapter.getUserId(appOrder);
                    queryBlacklistViewModel.removeFromBlacklist(userId);
                } else {
                    MyCenterLog.error(TAG, "mMsgBlacklistAdapter or mBlacklistViewModel is null");
                    ToastUtils.showToast(R.string.mc_toast_action_wrong);
                }
            }
        });
        builder.build().show(getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    private void initData() {
        observeViewModel();
    }

    private void handleNoNetwork() {
        showNetworkError();
    }

    /**
     * cursor is updated before refreshBlacklistSuccess because that method reads the field to
     * decide load-more and overscroll. On failure cursor stays unchanged, so a retry asks for the
     * same page.
     */
    private void handleQueryResponse(QueryBlacklistResponse response) {
        if (response.isSuccess()) {
            cursor = response.getCursor();
            refreshBlacklistSuccess(response.getUserInfoList());
            return;
        }
        refreshBlacklistFailed(response.getResultCode());
    }
}

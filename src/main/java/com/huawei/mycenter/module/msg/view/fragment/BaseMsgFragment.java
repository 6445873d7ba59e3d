/*
 * Drives a message list with pull-to-refresh and load-more paging. A subclass supplies the adapter
 * and list type, and MsgListPresenter reports back through onMsgListResult, onMsgListCacheResult,
 * onMsgListFailed and onDelMsgResult. messageList is kept in step with the adapter's items,
 * needReload makes the next result replace the list instead of extending it, and lastMessageId is
 * the cursor for the next page. A long press opens a context menu that deletes the row at
 * dialogPosition, either at once or after a confirm dialog, depending on a stored preference.
 * dialogPosition is saved across recreation, and onCreate re-binds a restored dialog.
 */
package com.huawei.mycenter.module.msg.view.fragment;

import unnamed.RouterUtils;
import unnamed.PreferenceManager;

import unnamed.AccountService;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.huawei.mycenter.R;
import com.huawei.mycenter.analyticskit.manager.PageStateReporter;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.GridGapDecoration;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.ProgressHeaderView;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.RefreshLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.commonkit.base.view.fragment.LazyFragment;
import com.huawei.mycenter.commonkit.unifieddialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.PostProfile;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;
import com.huawei.mycenter.networkapikit.bean.response.BenefitDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.CampaignDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.DelMsgResponse;
import com.huawei.mycenter.networkapikit.bean.response.MsgListResponse;
import com.huawei.mycenter.networkapikit.bean.response.PostDetailResponse;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.ArrayList;

import unnamed.AppStateManager;
import unnamed.CommunityNavigator;
import unnamed.DisplayUtil;
import unnamed.ItemClickSupport;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.DialogClickListener;
import unnamed.MsgListPresenter;
import unnamed.MsgView;

public abstract class BaseMsgFragment extends LazyFragment implements MsgView, OnLoadMoreListener,
        RefreshLayout.OnRefreshListener {
    private RefreshLayout refreshLayout;

    /**
     * Created in onContentViewCreated only when the subclass returns an adapter; stays null
     * otherwise, which is why many callbacks check it first.
     */
    private MsgListPresenter presenter;

    private XRecyclerView recyclerView;

    /**
     * Set by selectMessage on a valid click and read by subclasses through getClickedMessage.
     */
    private InteractMsgInfo selectedMessage;

    /**
     * Cursor passed to refreshMsgList for the next page. It is null at first, and it is reset to
     * null when a page comes back with fewer than 20 items.
     */
    private String lastMessageId;

    /**
     * Holds the loaded messages in the same order as the adapter items, so one position indexes
     * both. onDelMsgResult removes from both together.
     */
    private ArrayList<InteractMsgInfo> messageList;

    private MultiItemAdapter adapter;

    /**
     * Whether the next list result replaces the current list.
     */
    private boolean needReload;

    /**
     * Row targeted by the current delete flow. It is set in onContextMenuItem, read by the dialog
     * callbacks and onDelMsgResult, and saved and restored across recreation.
     */
    private int dialogPosition;

    private ItemClickSupport itemClickHelper;

    /**
     * Returned value is passed to the presenter as the last argument of every delete report.
     */
    protected abstract String updateTitle();

    /**
     * Supplies the list adapter. A null result stops onContentViewCreated before the presenter is
     * created.
     */
    protected abstract MultiItemAdapter readBiPageStep();

    protected InteractMsgInfo getClickedMessage() {
        return selectedMessage;
    }

    protected ArrayList<InteractMsgInfo> getMessageList() {
        return messageList;
    }

    /**
     * Sent with every presenter request. It also chooses the log label in onMsgListResult and,
     * when it is 2, the grid layout in refreshLayout.
     */
    protected abstract int getListType();

    protected MsgListPresenter getPresenter() {
        return presenter;
    }

    /**
     * Shown under the tag "CUSTOM_DIALOG", which onCreate uses to find the dialog again after
     * recreation.
     */
    private void showDeleteDialog() {
        if (getActivity() != null) {
            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.setDetailRes(R.string.whether_to_delete_this_message);
            builder.setMessageRes(2131428524);
            builder.setPromptRes(2131428523);
            builder.setTitleRes(R.string.cancel);
            builder.setButtonColorRes(R.color.dialog_button_common_color);
            builder.setCancelable(true);
            builder.setCallback(deleteDialogListener);
            builder.build().show(getActivity().getSupportFragmentManager(), "CUSTOM_DIALOG");
        }
    }

    /**
     * Restores the delete dialog after the fragment is recreated.
     *
     * @param dialog DialogFragment
     */
    private void updateDeleteDialog(Fragment dialog) {
        // In guest mode, any dialog tracked by AppStateManager is dismissed and the login flow
        // starts, instead of restoring the delete prompt.
        if (AccountService.getInstance().isGuestMode()) {
            if (AppStateManager.getInstance().getShowingDialog() != null) {
                AppStateManager.getInstance().getShowingDialog().dismiss();
            }
            AccountService.getInstance().startLoginFlow(null);
        } else {
            ((CommonDialogFragment) dialog)
                    .showSimpleDialog(
                            R.string.whether_to_delete_this_message,
                            R.string.delete,
                            R.string.cancel,
                            0,
                            true,
                            deleteDialogListener
                    );
        }
    }

    /**
     * Each outcome is reported with its own option code: "0" for a delete without prompt (in
     * onContextMenuItem), "1" for a confirmed delete and "2" for a declined one.
     */
    private DialogClickListener deleteDialogListener = new DialogClickListener() {
        @Override
        public void onNegativeClick(View view) {
            operateMessage(dialogPosition, "2");
        }

        @Override
        public void onPositiveClick(View view) {
            // The dialog checkbox sets the no-reminder preference, so after a checked confirm,
            // later long-press deletes skip the dialog.
            CheckBox mCheckBox = view.findViewById(R.id.dialog_cb);
            PreferenceManager.getInstance().putBoolean("msg_delete_no_reminder", mCheckBox.isChecked());
            deleteMessage(dialogPosition);
            operateMessage(dialogPosition, "1");
        }
    };

    /**
     * Requests deletion of the message at the given position.
     *
     * @param position list position
     */
    private void deleteMessage(int position) {
        // Sends a one-item id list. The row is removed locally only when onDelMsgResult reports
        // success.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(messageList.get(position).getMsgID());
        presenter.deleteMessages(getListType(), ids);
    }

    /**
     * Reports the chosen dialog option for the message at the given position.
     *
     * @param position list position
     * @param option   chosen option
     */
    private void operateMessage(int position, String option) {
        // The bounds check makes a stale position report nothing instead of indexing past the end.
        if (messageList != null && messageList.size() > position) {
            presenter.reportDeleteClick(messageList.get(position).getMsgID(), option, updateTitle());
        }
    }

    /**
     * Appends the messages of the response to the list.
     *
     * @param response message list response
     */
    private void appendMessages(MsgListResponse response) {
        if (messageList != null) {
            // The new page is added to messageList and also given to adapter.setItems. Nothing is
            // done when messageList is still null.
            messageList.addAll(response.getMsgInfoList());
            adapter.setItems(response.getMsgInfoList());
            adapter.notifyDataSetChanged();
        }
    }

    private void reportPageState(int errorCode) {
        // onMsgListResult reports 0 and onMsgListFailed reports 10003.
        PageStateReporter.getInstance().setPageState(errorCode);
    }

    @Override
    protected PageInfo createPageTracker() {
        return new PageInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.msg_base_msg_fragment;
    }

    @Override
    public void onInitView() {
        // Set before any request so the first result replaces the list rather than appending to
        // it.
        needReload = true;

        messageList = new ArrayList<>();

        // Requests here only with an access token and an existing presenter. Otherwise onLazyInit
        // does the loading.
        if (!TextUtils.isEmpty(AccountService.getInstance().getAccessToken()) && presenter != null) {
            presenter.onFirstLoad(getListType());
        }
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onContentViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.msg_common_refresh_layout);
        ProgressHeaderView headView = new ProgressHeaderView(context, 0);
        refreshLayout.setHeaderView(headView);
        refreshLayout.setRefreshEnable(true);
        // Pull-down calls onRefresh; reaching the end of the list calls onLoadMore.
        refreshLayout.setOnRefreshListener(this);

        recyclerView = view.findViewById(R.id.msg_recycler_view);
        recyclerView.setLayoutManager(new BaseLinearLayoutManager(getContext(),
                BaseLinearLayoutManager.VERTICAL, false));
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setLongClickable(true);
        recyclerView.setLongClickEnabled(true);
        // Long presses then reach onCreateContextMenu and onContextItemSelected, which start the
        // delete flow.
        this.registerForContextMenu(recyclerView);

        adapter = readBiPageStep();
        recyclerView.setAdapter(adapter);
        // The null adapter is still set before the early return, and presenter and the click
        // listener stay unset.
        if (adapter == null) {
            MyCenterLog.error("CommentMsgFragment", "adapter is null.");
            return;
        }

        presenter = new MsgListPresenter(this, getListType());
        presenter.attachView(this);

        itemClickHelper = ItemClickSupport.getOrCreateWithLongClick(recyclerView, false);
        // Only records the selection here; subclasses extend selectMessage to navigate.
        itemClickHelper.setItemClickListener((parent, position, v) -> {
            MyCenterLog.info("CommentMsgFragment", "onItemClick...position:" + position);
            selectMessage(position);
        });
    }

    @Override
    public void onLazyInit() {
        super.onLazyInit();

        if (getActivity() == null) {
            return;
        }

        // Without a network, the error page is shown 100 ms later on the container and nothing is
        // requested.
        if (!NetworkUtils.isNetworkConnected()) {
            fragmentContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showNetworkError();
                }
            }, 100);
        } else {
            if (needReload) {
                // With an access token, the presenter's first-load path runs; without one, a page
                // is requested using the current cursor.
                if (!TextUtils.isEmpty(AccountService.getInstance().getAccessToken())) {
                    presenter.onFirstLoad(getListType());
                } else {
                    presenter.refreshMsgList(getListType(), lastMessageId);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreate so that a recreated delete dialog still acts on the same row.
        outState.putInt("save_dialog_position", dialogPosition);
    }

    @Override
    public void onLoadMore(int refreshType) {
        if (presenter != null) {
            // Passes the cursor from the last full page so the presenter continues from there.
            presenter.refreshMsgList(getListType(), lastMessageId);
        }
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
    }

    @Override
    public void onMsgListFailed(String code) {
        reportPageState(10003);
        if (presenter != null) {
            // A failed load-more keeps the current list visible rather than replacing it with an
            // error page.
            if (presenter.isLoadMore()) {
                showContent();
            } else {
                // For code "90008", only the loading view is hidden and no error page is shown.
                if (code.equals("90008")) {
                    MyCenterLog.info("CommentMsgFragment", "children account, not show error page");

                    if (null != loadingView) {
                        loadingView.setVisibility(View.GONE);
                    }
                    return;
                }
                showErrorView("61501", code);
            }
        }
    }

    @Override
    public void onBenefitDetailResult(BenefitDetailResponse benefitDetailResponse) {
    }

    @Override
    public void onMsgListResult(MsgListResponse response) {
        reportPageState(0);
        // The list is cleared only when the response succeeded, but needReload is reset either
        // way. After a failed reload, the next page is appended to the old list.
        if (needReload) {
            if (response != null && response.isSuccess()) {
                messageList.clear();
                adapter.clearItems();
                adapter.notifyDataSetChanged();
            }

            needReload = false;
        }

        // An empty list gets a new adapter. A null page then shows the empty view, and a non-null
        // page, even one with no items, shows content.
        if (messageList == null || messageList.size() == 0) {
            adapter = readBiPageStep();
            recyclerView.setAdapter(adapter);
            if (response != null && response.getMsgInfoList() != null) {
                showContent();
            } else {
                showEmpty();
                return;
            }
        } else {
            // With rows already shown, a null page is treated as a load-more failure and the
            // current list is kept.
            if (response == null || response.getMsgInfoList() == null) {
                finishLoading(false, false);
                return;
            }
        }

        appendMessages(response);
        int listType = getListType();
        String listStr;
        switch (listType) {
            case 0:
                listStr = "comment";
                break;
            case 1:
                listStr = "like";
                break;
            case 2:
                listStr = "attention";
                break;
            case 5:
                listStr = "mailbox";
                break;
            default:
                listStr = "none";
        }
        MyCenterLog.info("CommentMsgFragment", "query " + listStr
                + " message success, message list size is : " + response.getMsgInfoList().size());
        // A page of exactly 20 means more may follow. For example, 20 items set the cursor to the
        // id at index 19 and keep load-more on, while 7 items clear the cursor and turn load-more
        // off.
        if (response.getMsgInfoList().size() == 20) {
            lastMessageId = response.getMsgInfoList().get(response.getMsgInfoList().size() - 1).getMsgID();
            finishLoading(true, true);
        } else {
            lastMessageId = null;
            finishLoading(true, false);
        }
    }

    @Override
    public void onPostDetailResult(PostDetailResponse postDetailResponse) {

    }

    @Override
    public void onCampaignDetailResult(CampaignDetailResponse campaignDetailResponse) {
    }

    /**
     * Handles the result of a delete request.
     *
     * @param response delete response
     */
    @Override
    public void onDelMsgResult(DelMsgResponse response) {
        // Only result code "0" counts as success; a null response or any other code shows the
        // failure toast.
        if (response != null && "0".equals(response.getResultCode())) {
            ToastUtils.showToast(R.string.reply_msg_delete_succ);
            // The row at dialogPosition is removed from the list, the adapter and the presenter
            // cache, and the delete is then reported.
            if (messageList != null && messageList.size() > dialogPosition) {
                String messageId = messageList.get(dialogPosition).getMsgID();
                messageList.remove(dialogPosition);
                adapter.getItems().remove(dialogPosition);
                adapter.notifyItemRemoved(dialogPosition);
                presenter.removeCachedMessage(messageId);
                presenter.reportDeleteButtonClick(messageId, updateTitle());
            } else if (messageList != null && messageList.isEmpty()) {
                showEmpty();
            }
        } else {
            ToastUtils.showToast(R.string.reply_msg_delete_failed);
            if (response != null) {
                MyCenterLog.error("CommentMsgFragment",
                        "onDelMsgResult,code:" + response.getResultCode());
            }
        }
    }

    /**
     * Remembers the clicked message.
     *
     * @param position list position
     */
    protected void selectMessage(int position) {
        // Negative or out-of-range positions leave selectedMessage unchanged.
        if (messageList != null && messageList.size() > position && position >= 0) {
            selectedMessage = messageList.get(position);
        }
    }

    /**
     * Opens the detail page of the given post.
     *
     * @param post      post to open
     * @param commendId comment id passed to the detail page
     * @param from      source passed for special post types
     */
    protected void openPostDetail(Post post, String commendId, String from) {
        // A null post is treated as deleted and shows a toast. A post without a profile does
        // nothing.
        if (post == null) {
            ToastUtils.showLongToastById(R.string.post_deleted);
            return;
        }

        PostProfile postProfile = post.getProfile();
        if (postProfile == null) {
            return;
        }

        String postId = postProfile.getPostID();
        String postType = postProfile.getType();
        // Types "3" and "32" open through CommunityNavigator. Every other type is serialised to
        // JSON with the comment id and routed to the post detail page.
        if (TextUtils.equals(postType, "3") || TextUtils.equals(postType, "32")) {
            CommunityNavigator.openPostDetail(getActivity(), postType, postId);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("post", JsonUtil.toJson(post));
            bundle.putString("commendId", commendId);
            RouterUtils.navigate(getActivity(),
                    "/mcjump/community/postdetail", bundle, -1);
        }
    }

    @Override
    public void onMsgListCacheResult(MsgListResponse response) {
        // A cached page replaces the current list at once. A null cache during a reload clears the
        // list and resets needReload, so the later network result is not cleared again.
        if (response != null) {
            messageList.clear();
            adapter.clearItems();
            appendMessages(response);
        } else if (needReload) {
            needReload = false;
            messageList.clear();
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * On success, load-more stays enabled only when hasMore is true. On failure, the recycler
     * shows its load-more error state.
     */
    public void finishLoading(boolean success, boolean hasMore) {
        if (success) {
            recyclerView.setLoadMoreEnabled(hasMore);
        } else {
            recyclerView.loadMoreFailed();
        }
    }

    @Override
    public void refreshLayout() {
        if (recyclerView != null) {
            final int columns = ItemClickSupport.getSpanCount(context);
            int parentPadding = 0;
            int itemSpace;
            // Outer padding is applied only for 2 or 3 columns; any other count pads both sides
            // with 0.
            if (columns == 3 || columns == 2) {
                parentPadding = ColumnLayoutUtil.getOuterPadding(context);
            }
            DisplayUtil.setPaddingStartEnd(recyclerView, parentPadding, parentPadding);
            // Only list type 2 uses a grid. The old decorations are removed before one gap
            // decoration is added, so repeated calls do not stack gaps.
            if (getListType() == 2) {
                int oldItemCount = recyclerView.getItemDecorationCount();
                for (int i = 0; i < oldItemCount; i++) {
                    recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(i));
                }

                int mItemMargin = (int) ResourceUtil.getDimension(R.dimen.common_item_margin);
                itemSpace = (int) ResourceUtil.getDimension(R.dimen.common_item_space);
                // two columns only on the widest layout
                int spanCount = columns != 3 ? 1 : 2;

                // Replaces the linear layout manager set in onContentViewCreated on every call.
                recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
                recyclerView.addItemDecoration(new GridGapDecoration(itemSpace));
            } else {
                // Every other list type gets a new linear layout manager on each call.
                recyclerView.setLayoutManager(new BaseLinearLayoutManager(context));
            }
        }
    }

    /**
     * Deletes the long-pressed message, asking first unless the user turned the reminder off.
     */
    public void onContextMenuItem(MenuItem item, int position) {
        // The menu item is not checked, so any selected entry starts the delete flow for this
        // position.
        MyCenterLog.info("CommentMsgFragment", "onMenuItemClick...position:" + position);
        this.dialogPosition = position;
        // Once the user has ticked the dialog checkbox, deletes go straight to the presenter and
        // report option "0".
        if (PreferenceManager.getInstance().getBoolean("msg_delete_no_reminder", false)) {
            deleteMessage(dialogPosition);
            operateMessage(position, "0");
        } else {
            showDeleteDialog();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Any click popup and context menu are closed, and the adapter rebinds its rows for the
        // new configuration.
        if (itemClickHelper != null) {
            if (itemClickHelper.isPopupShowing()) {
                itemClickHelper.dismissPopup();
            }
        }

        if (this.getActivity() != null) {
            this.getActivity().closeContextMenu();
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {
        // The position comes from the recycler's context info for the row that was long-pressed.
        onContextMenuItem(item,
                recyclerView.getContextInfo().getPosition());
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(@NonNull ContextMenu menu, @NonNull View v,
                                    @Nullable ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        if (this.getActivity() != null) {
            this.getActivity().getMenuInflater().inflate(R.menu.msg_main_list_menu, menu);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyCenterLog.error("CommentMsgFragment", "onCreate:" + getTag());

        if (savedInstanceState != null) {
            // A missing key falls back to 0. The dialog is looked up by the same tag
            // showDeleteDialog uses.
            dialogPosition = savedInstanceState.getInt("save_dialog_position", 0);
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                Fragment dialog = fragmentManager.findFragmentByTag("CUSTOM_DIALOG");
                if (dialog instanceof CommonDialogFragment) {
                    updateDeleteDialog(dialog);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        if (null == presenter) {
            return;
        }

        // Forces the result to replace the list, and the null cursor asks for the first page
        // again.
        needReload = true;
        presenter.refreshMsgList(getListType(), null);
        // The refresh header closes after 500 ms whether or not the request has finished.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh(true);
            }
        }, 500);
    }

    @Override
    public void onDestroy() {
        // Click support and the context menu are released before super.onDestroy, and the
        // presenter is detached afterwards so later results no longer reach this view.
        ItemClickSupport.remove(recyclerView);

        if (recyclerView != null) {
            unregisterForContextMenu(recyclerView);
        }

        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}

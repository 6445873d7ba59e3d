/*
 * Builds the home-page waterfall feed for a staggered grid by turning Comment entries into typed
 * post items and inserting ad items at the positions that each ad rule's order asks for. Entries
 * arrive through setItems or addComments, which fill the item list and also index commentable
 * entries so that refreshComments can later patch comment and review counts in place and notify
 * only the changed rows. The feedback, report and delete actions each get a view model scoped to
 * the fragment, or else to the activity, and observe its LiveData with a one-shot observer that
 * removes itself once it acts. A successful removal records the post id in deletedPostIds, so
 * later pages skip that post, and posts a delete event on RxBus. Ads are kept in adWrappers, and
 * maxAdOrder makes sure that each newly inserted ad lands after the ads already placed.
 */
package com.huawei.mycenter.module.main.view.fragment.mainpage.adapter;

import unnamed.PreferenceManager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.huawei.mycenter.R;
import com.huawei.mycenter.advertise.AdDisplayChecker;
import com.huawei.mycenter.advertise.AdEntry;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.commonkit.util.DislikePopup;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.adapter.item.AdItem;
import com.huawei.mycenter.community.model.FeedbackViewModel;
import com.huawei.mycenter.community.model.ReportViewModel;
import com.huawei.mycenter.community.view.dialog.ReportReasonDialog;
import com.huawei.mycenter.community.vm.DelPostViewModel;
import com.huawei.mycenter.community.vm.HomePageViewModel;
import com.huawei.mycenter.module.main.view.fragment.mainpage.WaterFallListFragment;
import com.huawei.mycenter.networkapikit.bean.AdRuleConfig;
import com.huawei.mycenter.networkapikit.bean.CampaignReviewStatisticInfo;
import com.huawei.mycenter.networkapikit.bean.Comment;
import com.huawei.mycenter.networkapikit.bean.CommentCount;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.PostProfile;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.response.DeletePostResponse;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.networkapikit.bean.response.ReportCommentResponse;
import com.huawei.mycenter.networkapikit.bean.response.ReportReasonListResponse;
import com.huawei.mycenter.networkapikit.bean.response.ReportUnperceiveOperResponse;
import com.huawei.mycenter.util.ColumnTypeUtils;
import com.huawei.mycenter.util.CastUtils;
import com.huawei.mycenter.util.JsonUtil;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.StringUtils;
import com.huawei.openalliance.ad.inter.data.INativeAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.MyCenterLog;
import unnamed.ArticlePostItem;
import unnamed.CommentItem;
import unnamed.DialogClickListener;
import unnamed.DisplayModeUtils;
import unnamed.FeedbackClickCallback;
import unnamed.FeedbackPostItem;
import unnamed.ImagePostItem;
import unnamed.ItemClickSupport;
import unnamed.PopupMenuHelper;
import unnamed.PostDetailEvent;
import unnamed.TextPostItem;
import unnamed.VideoPostItem;
import unnamed.WaterFallCallback;

/**
 * The item list lives in the base adapter, while comments and commentsByPostId shadow it. Each
 * Comment object is shared with the item built from it, so a count updated here shows through the
 * item on its next bind.
 */
public class WaterFallAdapter extends MultiItemAdapter<Comment> {
    private static final String TAG = "WaterFallAdapter";
    private HomePageViewModel viewModel;
    private Activity activity;
    private Fragment fragment;
    /**
     * Holds only commentable entries, keyed by related id, and a later entry with the same id
     * replaces the earlier one. refreshComments looks entries up here to decide whether incoming
     * counts differ from the ones already shown.
     */
    private HashMap<String, Comment> commentsByPostId;
    /**
     * Holds every commentable entry in the order it was added, including posts that are later
     * skipped as deleted. updateCommentCount walks this list, so all entries that share a related
     * id get updated.
     */
    private List<Comment> comments;
    /**
     * Holds the ad entries currently in play; refreshAds replaces them, updateAds swaps matching
     * ones and closeAds empties the list. updateMaxAdOrder retries each of them after every page
     * of comments, so an ad whose slot is not reached yet is inserted once enough items exist.
     */
    private List<AdEntry> adWrappers;
    // 已插入广告的最大位置，之后插入的广告位置需比它大
    private int maxAdOrder = 0;
    private WaterFallCallback callback;
    private ItemFeedbackListener feedbackListener;
    /**
     * Passed to every post item as its page id in addCommentItem, so it has to be set before items
     * are added.
     */
    private String sourceTag;
    /**
     * Only stored and exposed through isEnabled in this class.
     */
    private boolean enabled = true;
    /**
     * Grows for the adapter's lifetime and is not cleared by setItems or clearComments, so a post
     * removed once stays filtered out of later pages.
     */
    private List<String> deletedPostIds = new ArrayList<>();
    private AdapterListener listener;
    // 弹窗
    private PopupMenuHelper feedbackPopup;
    private DislikePopup adPopup;

    // 信息流间隙
    private int gridSpacing;
    /**
     * gridSpacing, horizontalPadding and verticalPadding are filled by updateSpacing from
     * DisplayModeUtils in the constructor and again at the start of each refreshComments.
     */
    private int horizontalPadding;
    private int verticalPadding;
    private RecyclerView recyclerView;
    // 用户最后打开或点赞的帖子，回到列表时刷新其计数
    private ClickedItemInfo clickedItemInfo;
    /**
     * When true, the next getClickedItemInfo call clears both this flag and clickedItemInfo after
     * returning the info.
     */
    private boolean refreshClickedItem;

    /**
     * The fragment may be null. In that case the activity has to be a FragmentActivity, or view
     * models, dialogs and lifecycle-bound observers are unavailable and those actions return
     * quietly. A single ItemFeedbackListener is created here and shared by all feedback post
     * items.
     */
    public WaterFallAdapter(Activity activity, Fragment fragment, RecyclerView recyclerView) {
        super(activity);
        this.activity = activity;
        this.fragment = fragment;
        updateSpacing();
        commentsByPostId = new HashMap<>();
        comments = new ArrayList<>();
        adWrappers = new ArrayList<>();
        listener = null;
        feedbackListener = new ItemFeedbackListener(this);
        this.recyclerView = recyclerView;
    }

    public void setViewModel(HomePageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void setItems(@NonNull List<Comment> list) {
        MyCenterLog.info(TAG, "setDatas");
        clearComments();
        maxAdOrder = 0;
        addComments(list);
        MyCenterLog.info(TAG, "setDatas finished");
    }

    public void setCallback(WaterFallCallback callback) {
        this.callback = callback;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The position comes from the clicked item. getCommentAt returns null for an out-of-range
     * position or for an ad item, and either case ends here without a menu. A selfFlag of 1 opens
     * the delete menu and any other value opens the feedback menu.
     */
    public void onItemFeedbackClick(View view, int position) {
        Comment comment = getCommentAt(position);
        if (comment == null || comment.getColumInfo() == null) {
            return;
        }

        if (!isSelfPost(comment.getColumInfo())) {
            MyCenterLog.info(TAG, "onItemFeedbackClick...others");
            showFeedbackMenu(view, position, comment.getColumInfo());
        } else {
            MyCenterLog.info(TAG, "onItemFeedbackClick...self");
            showDeleteMenu(view, position, comment.getColumInfo());
        }
    }

    /**
     * 他人帖的 feedback 弹窗
     *
     * @param anchor 锚定view
     * @param columItemInfo 帖子信息
     */
    protected void showFeedbackMenu(View anchor, int position,
            @NonNull HomePageCfgResponse.ColumItemInfo columItemInfo) {
        // Captured once, so the menu callback acts on the id that was current when the menu
        // opened.
        final String relId = columItemInfo.getRelatedId();
        if (feedbackPopup != null && feedbackPopup.isShowing()) {
            feedbackPopup.dismiss();
        }

        feedbackPopup = new PopupMenuHelper(anchor, R.menu.waterfall_feedback_menu);
        feedbackPopup.setOnMenuItemClickListener((item, action) -> {
            String selectedType;
            if (item.getItemId() == R.id.feedback_popup_menu_not_interested) {
                // "Not interested" submits reason 2 and is tracked as type "0", "same topic less"
                // submits reason 1 and is tracked as "1", and "report" loads the report reasons
                // and is tracked as "2".
                submitFeedback(position, relId, 2);
                selectedType = "0";
            } else if (item.getItemId() == R.id.feedback_popup_menu_same_topic_less) {
                submitFeedback(position, relId, 1);
                selectedType = "1";
            } else if (item.getItemId() == R.id.feedback_popup_menu_report) {
                loadReportReasons(columItemInfo);
                selectedType = "2";
            } else {
                MyCenterLog.error(TAG, "showFeedbackPopup...item.getItemId() is illegal");
                return;
            }
            // Tracking runs after the action has been started; an unknown menu id returns earlier
            // and is not tracked.
            trackNegativeFeedback(columItemInfo, selectedType);
        });
        showFeedbackPopup(feedbackPopup, anchor);
    }

    /**
     * 自己帖子的删除菜单弹窗
     *
     * @param position 位置
     */
    protected void showDeleteMenu(View anchor, int position,
            @NonNull HomePageCfgResponse.ColumItemInfo columItemInfo) {
        if (feedbackPopup != null && feedbackPopup.isShowing()) {
            feedbackPopup.dismiss();
        }

        feedbackPopup = new PopupMenuHelper(anchor, R.menu.waterfall_post_menu);
        feedbackPopup.setOnMenuItemClickListener((item, action) -> {
            // Only the delete entry is handled; any other menu id does nothing.
            if (item.getItemId() == R.id.post_menu_delete) {
                onDeleteMenuClick(position, columItemInfo);
            }
        });
        showFeedbackPopup(feedbackPopup, anchor);
    }

    /**
     * The page id and page name are fixed, and the post id and like count are added as strings.
     * Each caller then adds its own extra key (clickType, isConfirm or selectedType) before
     * reporting.
     */
    private Map<String, String> buildPostParams(@NonNull HomePageCfgResponse.ColumItemInfo columItemInfo) {
        Map<String, String> params = new HashMap<>();
        params.put("pageId", "0101");
        params.put("pageName", "home_page");
        params.put("postId", columItemInfo.getRelatedId());
        params.put("likeCount", Integer.toString(columItemInfo.getLikeCount()));
        return params;
    }

    protected void onDeleteMenuClick(int position, @NonNull HomePageCfgResponse.ColumItemInfo columItemInfo) {
        // The preference is written from the delete dialog's checkbox. When it is true the post is
        // deleted without asking and tracked with clickType "0"; otherwise the dialog decides and
        // tracks "1" or "2".
        if (PreferenceManager.getInstance().getBoolean("post_delete_no_reminder", false)) {
            deletePost(position, columItemInfo);
            trackDeleteClick(columItemInfo, "0");
        } else {
            showDeletePostDialog(position, columItemInfo);
        }
    }

    private void onDeletePostResult(int position, @NonNull HomePageCfgResponse.ColumItemInfo columItemInfo, boolean isSuccess) {
        // A successful deletion removes the item and reports the deletion with the post id and
        // like count as JSON. A failed one only shows a toast and leaves the item in place.
        if (isSuccess) {
            removePostItem(position, columItemInfo.getRelatedId());
            HashMap<String, String> map = new HashMap<>();
            map.put("postId", columItemInfo.getRelatedId());
            map.put("likeCount", Integer.toString(columItemInfo.getLikeCount()));
            AnalyticsReporter.report("CLICK_COMMUNITY_PERSONAL_POST_MENU_DEL", null, null,
                    null, "home_page", null, null, null, null, null, null,
                    JsonUtil.toJson(map), null);
        } else {
            ToastUtils.showShortToastById(2131428489);
        }
    }

    private void removePostItem(int position, String postId) {
        // The id is recorded and the event is posted even when the position is out of range, so
        // the post is still filtered from later pages and other screens still hear of the
        // deletion.
        deletedPostIds.add(postId);
        List<BaseAdapterItem> items = getItems();
        if (items != null && position >= 0 && position < items.size()) {
            removeItem(position);
            notifyItemRemoved(position);
            // When the last item has gone, the empty state is shown, but only if the host fragment
            // is a WaterFallListFragment.
            if (getItemCount() == 0 && fragment instanceof WaterFallListFragment) {
                ((WaterFallListFragment) fragment).showEmpty();
            }
        }
        notifyPostDeleted(postId);
    }

    /**
     * The view model is scoped to the fragment when there is one and otherwise to the activity, so
     * repeated calls with the same owner return the same instance and the same LiveData. It
     * returns null when neither owner exists, and every caller checks for that and returns.
     */
    private <T extends ViewModel> T getViewModel(@NonNull final Class<T> modelCls) {
        final ViewModelStoreOwner storeOwner = getStoreOwner();
        if (storeOwner == null) {
            MyCenterLog.error(TAG, "getViewModel storeOwner is null: " + modelCls.getName());
            return null;
        }
        return new ViewModelProvider(storeOwner,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(modelCls);
    }

    private void submitFeedback(int position, String postId, int reason) {
        final LifecycleOwner owner = getLifecycleOwner();
        final FeedbackViewModel model = getViewModel(FeedbackViewModel.class);
        if (owner == null || model == null) {
            return;
        }

        // The observer is attached before the request is sent and removes itself on its first
        // callback, so a single submission is handled once. A null response leaves the item in
        // place.
        model.getFeedbackResult().observe(owner, new Observer<ReportUnperceiveOperResponse>() {
            @Override
            public void onChanged(ReportUnperceiveOperResponse response) {
                model.getFeedbackResult().removeObserver(this);
                if (response != null) {
                    onFeedbackResult(position, postId, response.isSuccess());
                }
            }
        });

        // The request body is a one-element list that holds the post id and the current time in
        // milliseconds as "operTime".
        List<Map<String, String>> postIds = new ArrayList<>();
        Map<String, String> item = new HashMap<>();
        item.put("id", postId);
        item.put("operTime", String.valueOf(System.currentTimeMillis()));
        postIds.add(item);
        model.submitFeedback(9, reason, "102", postIds);
    }

    private void onFeedbackResult(int position, String postId, boolean success) {
        // Removes the item only when the server reports success; a failure is just logged and the
        // post stays visible.
        if (success) {
            removePostItem(position, postId);
        } else {
            MyCenterLog.error(TAG, "handleFeedbackResult failed");
        }
    }

    /**
     * isSub is true for an even span index, for example the left column of a two-column grid. The
     * anchor has to contain a view with id post_item_menu. The offset is the anchor height minus
     * the menu button's distance from the anchor's top, plus its top margin and a fixed dimension.
     * For example, a 600 px card with the button 40 px down and an 8 px margin gives 568 px plus
     * that dimension.
     */
    private void showFeedbackPopup(@NonNull PopupMenuHelper popup, @NonNull View anchor) {
        boolean isSub = false;
        ViewGroup.LayoutParams lp = anchor.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) lp;
            isSub = (layoutParams.getSpanIndex() % 2 == 0);
        }

        View menuView = anchor.findViewById(R.id.post_item_menu);
        int marginTop = ((ViewGroup.MarginLayoutParams) menuView.getLayoutParams()).topMargin;
        int[] menuLoc = new int[2];
        int[] rootLoc = new int[2];
        menuView.getLocationOnScreen(menuLoc);
        anchor.getLocationOnScreen(rootLoc);
        int y = anchor.getHeight() - (menuLoc[1] - rootLoc[1]) + marginTop
                + ResourceUtil.getDimensionPixelSize(2131165664);
        popup.showAt(activity, y, isSub);
    }

    /**
     * An even span index counts as the left side unless it is also the last column. With 3 spans,
     * index 0 gives true, while index 2 is even but last and gives false. With 4 spans, index 2
     * gives true and index 1 gives false.
     */
    private void showAdPopup(@NonNull DislikePopup popup, @NonNull View anchor) {
        boolean isSub = false;
        ViewGroup.LayoutParams lp = anchor.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) lp;
            boolean isEvenSpan = layoutParams.getSpanIndex() % 2 == 0;
            // 偶数列且为最后一列时不作为左侧列处理
            if (!isEvenSpan || ItemClickSupport.getSpanCount(activity) - 1 != layoutParams.getSpanIndex()) {
                isSub = isEvenSpan;
            }
        }
        popup.show(activity, isSub);
    }

    /**
     * Asks for the report reasons and shows the reason dialog only when the response succeeds and
     * has a non-empty list. A null, failed or empty response shows a toast instead.
     */
    private void loadReportReasons(@NonNull HomePageCfgResponse.ColumItemInfo columItemInfo) {
        final LifecycleOwner owner = getLifecycleOwner();
        final ReportViewModel model = getViewModel(ReportViewModel.class);
        if (owner == null || model == null) {
            return;
        }

        model.getReportReasonListResult().observe(owner, new Observer<ReportReasonListResponse>() {
            @Override
            public void onChanged(ReportReasonListResponse response) {
                model.getReportReasonListResult().removeObserver(this);
                if (response == null || !response.isSuccess() || response.getReportReasons() == null
                        || response.getReportReasons().isEmpty()) {
                    ToastUtils.showLongToastById(2131427862);
                    return;
                }
                showReportReasonDialog(columItemInfo, response.getReportReasons());
            }
        });
        model.getReportReasonList();
    }

    /**
     * clickType "0" means deleted directly because no reminder was wanted, "1" means confirmed in
     * the dialog and "2" means cancelled in the dialog.
     */
    private void trackDeleteClick(@NonNull HomePageCfgResponse.ColumItemInfo columItemInfo,
            String clickType) {
        Map<String, String> params = buildPostParams(columItemInfo);
        params.put("clickType", clickType);
        AnalyticsReporter.report("", "CLICK_COMMUNITY_POST_MENU_DELETE_BUTTON", params);
    }

    private void trackReportConfirm(@NonNull HomePageCfgResponse.ColumItemInfo columItemInfo,
            boolean selected) {
        Map<String, String> params = buildPostParams(columItemInfo);
        // The flag is inverted when sent: a submit reports "0" and a cancel reports "1".
        params.put("isConfirm", selected ? "0" : "1");
        AnalyticsReporter.report("", "COMMENT_POST_REPORT_CONFIRM", params);
    }

    /**
     * reason is expected as a bracketed comma-separated list, and anything empty or shorter than
     * two characters closes the ad without keywords.
     */
    private void onAdDislike(INativeAd ad, String reason) {
        // 上报广告数据
        if (TextUtils.isEmpty(reason) || reason.length() < 2) {
            ad.onAdClose(activity, null);
        } else {
            // For example, "[a,b]" becomes "a,b" and then the entries "a" and "b". Matching is
            // exact, so "[a, b]" yields " b", which does not match the keyword "b".
            String[] reasons = reason.substring(1, reason.length() - 1).split(","); // 去除 "[" "]" 的键值
            List<String> keyWords = ad.getAdCloseKeyWords();
            List<String> selectedKeyWords = new ArrayList<>();
            // The ad's own keywords are kept, in the ad's order, when they equal one of the
            // selected entries, and null keywords are skipped.
            for (String keyWord : keyWords) {
                if (keyWord != null) {
                    for (int i = 0; i < reasons.length; i++) {
                        if (TextUtils.equals(reasons[i], keyWord)) {
                            selectedKeyWords.add(keyWord);
                            break;
                        }
                    }
                }
            }
            ad.onAdClose(activity, selectedKeyWords);
        }

        // 刷新广告item
        List<BaseAdapterItem> itemList = getItems();
        for (int i = 0; i < itemList.size(); i++) {
            BaseAdapterItem item = CastUtils.castTo(itemList.get(i), AdItem.class);
            if (item != null && ad.equals(((AdEntry) item.getData()).getAd())) {
                removeItem(i);
                notifyItemRemoved(i);
                ToastUtils.showShortToast(ResourceUtil.getString(2131428955));
                break;
            }
        }

        MyCenterLog.info(TAG, "OnPopItemClickListener: position=");
    }

    /**
     * 显示 report 原因选择弹窗
     */
    private void showReportReasonDialog(@NonNull HomePageCfgResponse.ColumItemInfo columItemInfo,
            List<String> reasons) {
        // Uses the fragment's child fragment manager when there is a fragment, and otherwise the
        // activity's manager; if neither exists, no dialog is shown.
        FragmentManager fragmentManager = obtainFragmentManager();
        if (fragmentManager == null) {
            MyCenterLog.error(TAG, "showDeleteRemindDialog...FragmentManager is null");
            return;
        }

        ReportReasonDialog dialog = new ReportReasonDialog();
        dialog.setData(reasons);
        dialog.setOnReportListener(new ReportReasonDialog.OnReportListener() {
            @Override
            public void onCancel() {
                trackReportConfirm(columItemInfo, false);
            }

            @Override
            public void onSubmit(String selected, String others) {
                // Tracking happens before the checks below, so a submit with no selection or with
                // a post that has no id is still tracked but sends no report.
                trackReportConfirm(columItemInfo, true);
                if (TextUtils.isEmpty(columItemInfo.getRelatedId()) || TextUtils.isEmpty(selected)) {
                    return;
                }
                doReport(columItemInfo.getRelatedId(), selected, others);
            }
        });
        dialog.show(fragmentManager, "ReportReasonDialog");
    }

    /**
     * Updates every shadowed entry with this related id and sets its change flag.
     * notifyCommentChanges later turns those flags into row notifications and clears them.
     */
    private void updateCommentCount(String key, Comment data) {
        for (Comment comment : comments) {
            if (comment.getColumInfo() != null
                    && TextUtils.equals(comment.getColumInfo().getRelatedId(), key)) {
                comment.setCommentCount(data.getCommentCount());
                comment.setCampaignReviewStatisticInfo(data.getCampaignReviewStatisticInfo());
                comment.setCommentChange(true);
            }
        }
    }

    /**
     * Sends a report of type 1 for the post with no comment id. ReportCommentObserver detaches
     * itself after the first result.
     */
    private void doReport(String postId, String reason, String others) {
        final LifecycleOwner owner = getLifecycleOwner();
        final ReportViewModel model = getViewModel(ReportViewModel.class);
        if (owner == null || model == null) {
            return;
        }

        model.getReportCommentResult().observe(owner, new ReportCommentObserver(model));
        model.reportComment(postId, null, 1, reason, others, null);
    }

    /**
     * For example, review numbers 4 and 5 count as changed, while two null infos count as
     * unchanged.
     */
    private boolean isReviewStatisticChanged(CampaignReviewStatisticInfo old, CampaignReviewStatisticInfo data) {
        // 说明没有数据刷新前后没有变化
        if (old == null && data == null) {
            return false;
        }
        // 其中之一为null说明数据有变化
        if (old == null || data == null) {
            return true;
        }
        // 两者都不为null，比较reviewNum字段
        return old.getReviewNum() != data.getReviewNum();
    }

    /**
     * Compares the latest totals as strings, so "12" and "13" differ. Two null counts are
     * unchanged, and a null on only one side counts as changed.
     */
    private boolean isCommentCountChanged(CommentCount old, CommentCount data) {
        if (old == null && data == null) {
            return false;
        }
        if (old == null || data == null) {
            return true;
        }
        return !TextUtils.equals(old.getLatestTotal(), data.getLatestTotal());
    }

    private int addAdItem(@NonNull AdEntry wrapper) {
        INativeAd ad = wrapper.getAd();
        AdItem item = new AdItem(this, wrapper);
        // The position is looked up when the ad is clicked, not when the item is built, because
        // later insertions and removals shift it. If the ad is no longer found, 0 is used.
        item.setClickListener(v -> {
            List<BaseAdapterItem> items = getItems();
            int position = 0;
            for (int i = 0; i < items.size(); i++) {
                BaseAdapterItem it = CastUtils.castTo(items.get(i), AdItem.class);
                if (it != null && ad.equals(((AdEntry) it.getData()).getAd())) {
                    position = i;
                    break;
                }
            }
            showAdDislikeMenu(v, position, ad);
        });
        // Uses the same page id as the analytics parameters in buildPostParams.
        item.setPosId("0101");

        if (wrapper.getRule() != null) {
            int adOrder = wrapper.getRule().getOrder();
            // Rule order is 1-based, and orders 0 and 1 both map to position 0. An ad is inserted
            // only when the list is non-empty, the slot is no further than the end, and its order
            // is above maxAdOrder, which also stops an already placed ad from being inserted
            // twice. For example, with 10 items and maxAdOrder 5, order 8 goes to position 7 and
            // returns 8. Order 4 is skipped, and order 15 waits for more items. Every ad in one
            // pass is compared with the maxAdOrder from before that pass.
            int newPos = Math.max(adOrder - 1, 0);
            if (getItemCount() != 0 && newPos <= getItemCount() && adOrder > maxAdOrder) {
                addItem(newPos, item);
                return adOrder;
            }
        }
        return 0;
    }

    /**
     * Returns null for an out-of-range position and for items whose data is not a Comment, such as
     * ads.
     */
    private Comment getCommentAt(int position) {
        if (position < 0 || position >= getItems().size()) {
            return null;
        }
        BaseAdapterItem item = (BaseAdapterItem) getItems().get(position);
        if (!(item.getData() instanceof Comment)) {
            return null;
        }
        return (Comment) item.getData();
    }

    private void addComment(Comment data) {
        // An entry without column info is dropped completely, and it is neither indexed nor shown.
        final HomePageCfgResponse.ColumItemInfo columInfo = data.getColumInfo();
        if (columInfo == null) {
            MyCenterLog.error(TAG, "add(), itemInfo is null");
            return;
        }
        // Indexing happens before the deleted-post check, so a deleted post can still be indexed
        // and have its counts updated without being shown.
        if (ColumnTypeUtils.isCommentable(columInfo)) {
            commentsByPostId.put(columInfo.getRelatedId(), data);
            comments.add(data);
        }
        // Only post-type entries are checked against deletedPostIds; other types are always shown.
        if (ColumnTypeUtils.isPost(columInfo) && isDeletePost(data)) {
            MyCenterLog.error(TAG, "add(), it is deletePost");
            return;
        }
        addCommentItem(data, columInfo);
    }

    /**
     * While nothing has been deleted, every entry passes. After the first deletion, an entry with
     * missing info or an empty related id also counts as deleted.
     */
    private boolean isDeletePost(Comment data) {
        if (CollectionUtils.isEmpty(deletedPostIds)) {
            return false;
        }
        if (data == null || data.getColumInfo() == null) {
            return true;
        }
        String postId = data.getColumInfo().getRelatedId();
        if (TextUtils.isEmpty(postId)) {
            return true;
        }
        return deletedPostIds.contains(postId);
    }

    /**
     * The order of checks matters: image, video, article and text come before the generic post
     * check, so only a post that fits none of those becomes a FeedbackPostItem. Only
     * FeedbackPostItem gets the view model, the lifecycle owner and, through attachItemListener,
     * the feedback listener, so setViewModel has to be called before items are added. Unknown
     * types fall back to a text item.
     */
    private void addCommentItem(Comment data, HomePageCfgResponse.ColumItemInfo columItemInfo) {
        CommentItem item;
        if (ColumnTypeUtils.isImage(columItemInfo)) {
            item = new ImagePostItem(this, data);
        } else if (ColumnTypeUtils.isVideo(columItemInfo)) {
            item = new VideoPostItem(this, data);
        }  else if (ColumnTypeUtils.isArticle(columItemInfo)) {
            item = new ArticlePostItem(this, data);
        } else if (ColumnTypeUtils.isText(columItemInfo)) {
            item = new TextPostItem(this, data);
        } else if (ColumnTypeUtils.isPost(columItemInfo)) {
            FeedbackPostItem feedbackPostItem = new FeedbackPostItem(this, data);
            item = feedbackPostItem;

            feedbackPostItem.setViewModel(viewModel);
            feedbackPostItem.setLifecycleOwner(getLifecycleOwner());
        } else {
            item = new TextPostItem(this, data);
            MyCenterLog.info(TAG, "add(), unknown type: " + columItemInfo.getRelatedType());
        }
        item.setPageId(sourceTag);
        addItem(item);
    }

    /**
     * Applies a post-detail result to this adapter. A wrapper with no post info or no user grade
     * info counts as a deleted post.
     */
    public static void refreshFromPost(PostWrapper postWrapper, WaterFallAdapter adapter, String tag) {
        if (postWrapper == null || postWrapper.getProfile() == null || adapter == null) {
            return;
        }

        final String postId = postWrapper.getProfile().getPostID();
        // 帖子信息或用户等级信息缺失时视为已删帖
        final boolean deletePost = (postWrapper.getPostInfo() == null)
                || (postWrapper.getUserGradeInfo() == null);

        List<BaseAdapterItem> multiItemList = adapter.getItems();
        if (multiItemList == null || multiItemList.size() == 0) {
            MyCenterLog.error(tag, "compareAndRefresh multiItemList is null");
            return;
        }

        // Only FeedbackPostItem rows that hold a Comment are compared with the post id.
        for (int index = 0; index < multiItemList.size(); index++) {
            if (!(multiItemList.get(index) instanceof FeedbackPostItem)) {
                continue;
            }
            if (!(multiItemList.get(index).getData() instanceof Comment)) {
                continue;
            }

            Comment comment = (Comment) multiItemList.get(index).getData();
            HomePageCfgResponse.ColumItemInfo columItemInfo = comment.getColumInfo();
            if (TextUtils.equals(postId, columItemInfo.getRelatedId())) {
                // A deletion removes the first match straight from the item list and returns. It
                // does not go through removeItem, does not add the id to deletedPostIds and posts
                // no event.
                if (deletePost) {
                    MyCenterLog.info(tag, "compareAndRefresh deletePost: " + index);
                    multiItemList.remove(index);
                    adapter.notifyItemRemoved(index);
                    return;
                }

                // update like state
                int likeCount = postWrapper.getProfile().getLikesCount();
                int likeStatus = postWrapper.getProfile().getLikeStatus();
                columItemInfo.setLikeStatus(likeStatus);
                columItemInfo.setLikeCount(likeCount);
                adapter.notifyItemChanged(index, WaterFallAdapter.UPDATE_LIKEBTN_STATUS);
                MyCenterLog.info(tag, "compareAndRefresh refreshLikeCount: " + index);
            }
        }
    }

    /**
     * A null or empty list is ignored, and null entries inside the list are skipped one by one.
     */
    public void addComments(List<Comment> list) {
        if (list == null || list.isEmpty()) {
            MyCenterLog.error(TAG, "addAll(), datas is null");
            return;
        }
        for (Comment comment : list) {
            if (comment != null) {
                addComment(comment);
            } else {
                MyCenterLog.error(TAG, "addAll(), data is null");
            }
        }
        // Runs after the new entries are in place, so any ad whose slot now exists is inserted in
        // this pass.
        updateMaxAdOrder();
        MyCenterLog.info(TAG, "addAll(), data in list: " + getItemCount() + " data in map: " + commentsByPostId.size());
    }

    /**
     * Leaves deletedPostIds, adWrappers and maxAdOrder alone; setItems resets maxAdOrder itself.
     */
    public void clearComments() {
        clearItems();
        comments.clear();
        commentsByPostId.clear();
    }

    public void setSourceTag(String tag) {
        sourceTag = tag;
    }

    /**
     * For each new entry, replaces every ad entry with the same order and ad place id. New entries
     * with no match are not added to adWrappers.
     */
    public void updateAds(List<AdEntry> wrappers) {
        wrappers.forEach(wp -> {
            AdRuleConfig.Rule newRule = wp.getRule();
            for (int i = 0; i < adWrappers.size(); i++) {
                AdRuleConfig.Rule oriRule = adWrappers.get(i).getRule();
                if (newRule.getOrder() == oriRule.getOrder() && newRule.getAdPlaceId().equals(oriRule.getAdPlaceId())) {
                    adWrappers.set(i, wp);
                }
            }

            // Order is 1-based, so for example order 4 checks the item at position 3. That item is
            // replaced and notified only if it is an AdItem with the same order and place id.
            int position = newRule.getOrder() - 1;
            if (position < getItemCount()) {
                BaseAdapterItem item = CastUtils.castTo(getItems().get(position), AdItem.class);
                if (item != null) {
                    AdRuleConfig.Rule oldRule = ((AdEntry) item.getData()).getRule();
                    if (newRule.getOrder() == oldRule.getOrder() && newRule.getAdPlaceId().equals(oldRule.getAdPlaceId())) {
                        replaceItem(position, new AdItem(this, wp));
                        notifyItemChanged(position);
                    }
                }
            }
        });
    }

    /**
     * Does nothing when there are no ads. Otherwise it drops the entries and the ad items and
     * rebinds the whole list once.
     */
    public void closeAds() {
        // 清空原有广告
        if (!adWrappers.isEmpty()) {
            MyCenterLog.info(TAG, "closeAds");
            adWrappers.clear();
            maxAdOrder = 0;
            removeAdItems();
            notifyDataSetChanged();
        }
    }

    /**
     * Edits the live item list through its iterator, without notifying per row or clearing
     * listeners. closeAds and refreshAds follow it with notifyDataSetChanged.
     */
    private void removeAdItems() {
        Iterator<BaseAdapterItem> iterator = getItems().iterator();
        while (iterator.hasNext()) {
            BaseAdapterItem item = iterator.next();
            if (item instanceof AdItem) {
                iterator.remove();
            }
        }
    }

    /**
     * Each incoming entry is matched through getCommentKey, which returns a content id or campaign
     * id. The map is keyed by related id, so only entries whose key equals that related id are
     * found. Unchanged entries are skipped, and all changed rows are then notified in one pass.
     */
    public void refreshComments(List<Comment> list) {
        // 刷新全部comment数据
        updateSpacing();
        for (Comment data : list) {
            Comment oldData = commentsByPostId.get(getCommentKey(data));
            if (oldData != null) {
                boolean isCommentChanged = isCommentCountChanged(
                        oldData.getCommentCount(), data.getCommentCount());
                boolean isReviewStatisticChanged = isReviewStatisticChanged(
                        oldData.getCampaignReviewStatisticInfo(), data.getCampaignReviewStatisticInfo());
                if (!isCommentChanged && !isReviewStatisticChanged) {
                    continue;
                }
                updateCommentCount(getCommentKey(data), data);
            } else {
                MyCenterLog.error(TAG, "refreshComment error, data in map is null", false);
            }
        }
        // 通知数据发生改变的item刷新
        notifyCommentChanges();
    }

    /**
     * Prefers the comment count's content id and falls back to the campaign id; it returns null
     * when neither exists.
     */
    private String getCommentKey(Comment data) {
        if (data.getCommentCount() != null) {
            return data.getCommentCount().getContentId();
        } else if (data.getCampaignReviewStatisticInfo() != null) {
            return data.getCampaignReviewStatisticInfo().getCampaignID();
        } else {
            MyCenterLog.error(TAG, "getCommentKey error, commentCounts and reviewStatisticInfo are null", false);
            return null;
        }
    }

    /**
     * Notifies only the rows whose change flag was set and clears each flag, so the next refresh
     * notifies only new changes.
     */
    private void notifyCommentChanges() {
        List<BaseAdapterItem> items = getItems();
        for (int i = 0; i < items.size(); i++) {
            BaseAdapterItem item = items.get(i);
            if (!(item.getData() instanceof Comment)) {
                continue;
            }
            Comment comment = (Comment) item.getData();
            if (comment.isCommentChange()) {
                notifyItemChanged(i);
                comment.setCommentChange(false);
            }
        }
    }

    /**
     * Returns the live list, so changes made by the caller change the adapter's ads.
     */
    public List<AdEntry> getAdWrappers() {
        return adWrappers;
    }

    /**
     * An empty list is ignored and keeps the current ads; closeAds is the way to remove them.
     * Otherwise the ads are replaced, the old ad items are removed and the new ones are placed
     * against the current items, starting again from order 0.
     */
    public void refreshAds(List<AdEntry> ads) {
        MyCenterLog.info(TAG, "refreshAd, adWraps is " + ads.size());
        if (ads.size() <= 0) {
            return;
        }

        // 清空原有广告
        adWrappers.clear();
        maxAdOrder = 0;
        adWrappers.addAll(ads);
        removeAdItems();
        // 新增广告
        updateMaxAdOrder();
        notifyDataSetChanged();
        MyCenterLog.info(TAG, "refreshAd finished");
    }

    /**
     * Skipped ads return 0, so they never lower the maximum, and the existing maximum is kept as a
     * floor. For example, with a maximum of 5 and a pass that inserts orders 8 and 12, the new
     * maximum is 12.
     */
    private void updateMaxAdOrder() {
        int numMax = 0;
        for (AdEntry wrapper : adWrappers) {
            numMax = Math.max(numMax, addAdItem(wrapper));
        }
        maxAdOrder = Math.max(numMax, maxAdOrder);
    }

    /**
     * Both addItem overrides route every insertion through attachItemListener, so no feedback post
     * item is added without the shared listener.
     */
    @Override
    protected void addItem(int position, BaseAdapterItem item) {
        super.addItem(position, item);
        attachItemListener(item);
    }

    @Override
    protected void addItem(BaseAdapterItem item) {
        super.addItem(item);
        attachItemListener(item);
    }

    /**
     * Only FeedbackPostItem takes the feedback listener; clearItemListener undoes this when
     * removeItem takes an item out.
     */
    protected void attachItemListener(BaseAdapterItem item) {
        if (item instanceof FeedbackPostItem) {
            ((FeedbackPostItem) item).setFeedbackListener(feedbackListener);
        }
    }

    protected void clearItemListener(BaseAdapterItem item) {
        if (item instanceof FeedbackPostItem) {
            ((FeedbackPostItem) item).setFeedbackListener(null);
        }
    }

    public int getGridSpacing() {
        return gridSpacing;
    }

    public WaterFallCallback getCallback() {
        return callback;
    }

    public AdapterListener getListener() {
        return listener;
    }

    /**
     * Returns the element id of the last item when it is a Comment with column info. An empty
     * list, or an ad in the last place, gives null.
     */
    public String getLastElementId() {
        List<BaseAdapterItem> items = getItems();
        if (items != null && items.size() > 0) {
            BaseAdapterItem lastItem = items.get(items.size() - 1);
            if (lastItem.getData() instanceof Comment) {
                Comment lastComment = (Comment) lastItem.getData();
                if (lastComment.getColumInfo() != null) {
                    return lastComment.getColumInfo().getElementId();
                }
            }
        }
        return null;
    }

    public void setClickedItemInfo(ClickedItemInfo clickedItemInfo) {
        this.clickedItemInfo = clickedItemInfo;
    }

    public void setRefreshClickedItem(boolean refreshClickedItem) {
        this.refreshClickedItem = refreshClickedItem;
    }

    /**
     * Once the feed refreshes the clicked post's counts, the post is forgotten, so they are
     * refreshed once.
     */
    public ClickedItemInfo getClickedItemInfo() {
        ClickedItemInfo info = clickedItemInfo;
        // The value is read before it is cleared, so the clearing call still returns it; while the
        // flag is false, the same info comes back on every call.
        if (refreshClickedItem) {
            clickedItemInfo = null;
            refreshClickedItem = false;
        }
        return info;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * obtainFragmentManager, getLifecycleOwner and getStoreOwner all prefer the fragment, fall
     * back to a FragmentActivity and otherwise return null.
     */
    private FragmentManager obtainFragmentManager() {
        FragmentManager fragmentManager;
        if (fragment != null) {
            fragmentManager = fragment.getChildFragmentManager();
        } else if (activity instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        } else {
            MyCenterLog.error(TAG, "showDeleteRemindDialog...FragmentManager is null");
            return null;
        }
        return fragmentManager;
    }

    private LifecycleOwner getLifecycleOwner() {
        LifecycleOwner owner;
        if (fragment != null) {
            owner = fragment;
        } else if (activity instanceof FragmentActivity) {
            owner = (FragmentActivity) activity;
        } else {
            return null;
        }
        return owner;
    }

    private ViewModelStoreOwner getStoreOwner() {
        ViewModelStoreOwner storeOwner;
        if (fragment != null) {
            storeOwner = fragment;
        } else if (activity instanceof FragmentActivity) {
            storeOwner = (FragmentActivity) activity;
        } else {
            return null;
        }
        return storeOwner;
    }

    /**
     * Only the ad dislike popup is dismissed here; the feedback menu is left as it is.
     */
    public void dismissAdPopup() {
        if (adPopup != null && adPopup.isShowing()) {
            adPopup.dismiss();
        }
    }

    /**
     * Reads the current spacing values each time, so calling it after a display mode change picks
     * up new values before the next bind.
     */
    public void updateSpacing() {
        gridSpacing = DisplayModeUtils.getGridSpacing();
        horizontalPadding = DisplayModeUtils.getHorizontalPadding();
        verticalPadding = DisplayModeUtils.getVerticalPadding();
    }

    /**
     * Out-of-range positions are ignored. The item is taken straight out of the list and its
     * listener is cleared; this does not notify, so each caller calls notifyItemRemoved itself.
     */
    @Override
    public void removeItem(int position) {
        if (position < 0 || position >= getItems().size()) {
            return;
        }
        clearItemListener((BaseAdapterItem) getItems().remove(position));
    }

    /**
     * No popup appears when the ad is null or has no dislike reasons. The position is passed only
     * for tracking, as appOrder.
     */
    protected void showAdDislikeMenu(View anchor, int position, INativeAd ad) {
        if (ad == null) {
            return;
        }
        List<String> adDislikeReasons = AdDisplayChecker.getDislikeReasons(ad);
        if (adDislikeReasons.isEmpty()) {
            MyCenterLog.error(TAG, "showPopWindow(), dislikeAdReasons is empty");
            return;
        }

        if (adPopup != null && adPopup.isShowing()) {
            adPopup.dismiss();
        }
        adPopup = new DislikePopup(anchor, adDislikeReasons, ScreenUtils.getContentWidth(activity), false);
        adPopup.setListener(new AdDislikeListener(this, ad, position));
        showAdPopup(adPopup, anchor);
    }

    /**
     * Holds the adapter weakly, so an open popup does not keep it alive. The ad is removed only
     * while the adapter still exists, but tracking runs either way.
     */
    static class AdDislikeListener implements DislikePopup.Listener {
        private WeakReference<WaterFallAdapter> adapterRef;
        private INativeAd ad;
        private int position;

        public AdDislikeListener(WaterFallAdapter adapter, INativeAd ad, int position) {
            adapterRef = new WeakReference<>(adapter);
            this.ad = ad;
            this.position = position;
        }

        @Override
        public void onSelect(String reason) {
            if (adapterRef != null && adapterRef.get() != null) {
                adapterRef.get().onAdDislike(ad, reason);
            }
            // An empty reason and a non-empty one are tracked under different button-name strings.
            String buttonNmae = ResourceUtil.getString(TextUtils.isEmpty(reason) ?
                    2131427443 : 2131428541);
            // 点击不感兴趣ha上报
            trackDislike(buttonNmae, reason);
        }

        @Override
        public void onCancel() {
            String buttonName = ResourceUtil.getString(2131427908);
            trackDislike(buttonName, "");
        }

        /**
         * The selected type is the reason with its surrounding brackets stripped, and appOrder is
         * the position captured when the menu opened.
         */
        public void trackDislike(String buttonName, String reason) {
            String selectedType = StringUtils.stripBrackets(reason, "[", "]");
            LinkedHashMap<String, String> eventData = new LinkedHashMap<>();
            eventData.put("adId", ad.getUniqueId());
            eventData.put("adName", ad.getTitle());
            eventData.put("appOrder", Integer.toString(position));
            eventData.put("buttonName", buttonName);
            eventData.put("selectedType", selectedType);
            AnalyticsReporter.reportEvent("CLICK_HOME_PAGE_FEED_AREA_ADVERT_FEEDBACK_POPUP", eventData);
        }
    }

    /**
     * Confirming stores the checkbox state as the no-reminder preference, then deletes and tracks
     * clickType "1". Cancelling only tracks "2".
     */
    private void showDeletePostDialog(int position,
            @NonNull HomePageCfgResponse.ColumItemInfo columItemInfo) {
        FragmentManager fragmentManager = obtainFragmentManager();
        if (fragmentManager == null) {
            MyCenterLog.error(TAG, "showDeleteRemindDialog...FragmentManager is null");
            return;
        }

        DialogClickListener listener = new DialogClickListener() {
            @Override
            public void onPositiveClick(View view) {
                final CheckBox checkBox = view.findViewById(R.id.dialog_cb);
                PreferenceManager.getInstance().putBoolean("post_delete_no_reminder", checkBox.isChecked());
                deletePost(position, columItemInfo);
                trackDeleteClick(columItemInfo, "1");
            }

            @Override
            public void onNegativeClick(View view) {
                MyCenterLog.error(TAG, "showDeleteRemindDialog, onNegativeClick");
                trackDeleteClick(columItemInfo, "2");
            }
        };

        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleRes(2131427980);
        builder.setCheckboxTextRes(2131428524);
        builder.setConfirmButtonTextRes(2131428523);
        builder.setCancelButtonTextRes(2131427908);
        builder.setTextColorRes(2131100860);
        builder.setCallback(listener);
        builder.build().show(fragmentManager, "WaterFallAdapter_DELETE_POST");
    }

    private boolean isSelfPost(@NonNull HomePageCfgResponse.ColumItemInfo columItemInfo) {
        // Only a flag of exactly 1 marks the post as the user's own.
        return columItemInfo.getSelfFlag() == 1;
    }

    private void deletePost(int position,
            HomePageCfgResponse.ColumItemInfo columItemInfo) {
        final LifecycleOwner owner = getLifecycleOwner();
        final DelPostViewModel model = getViewModel(DelPostViewModel.class);
        if (owner == null || model == null || columItemInfo == null) {
            return;
        }

        final String relId = columItemInfo.getRelatedId();
        // Read before observing because a new LiveData observer first receives the value already
        // held. Comparing by reference lets that replay pass through without acting.
        final DeletePostResponse previousResult = model.getDeletePostResult().getValue();
        model.getDeletePostResult().observe(owner, new Observer<DeletePostResponse>() {
            @Override
            public void onChanged(DeletePostResponse response) {
                // The value held from an earlier deletion is skipped. Then it removes itself so
                // that later deletions do not replay into this callback. A null response does
                // nothing.
                if (response == previousResult) {
                    return;
                }
                model.getDeletePostResult().removeObserver(this);
                if (response == null) {
                    return;
                }
                onDeletePostResult(position, columItemInfo, response.isSuccess());
            }
        });
        // The request is sent only after the observer is attached, so the result cannot be missed.
        model.deletePost(relId);
    }

    private void notifyPostDeleted(String postId) {
        // 事件通知删帖
        MyCenterLog.debug(TAG, "notifyPostDeleted", false);
        // The wrapper carries only the post id inside a profile, which is enough for listeners
        // that match by id; it is posted with the source tag "fromMainPage".
        PostWrapper postWrapper = new PostWrapper();
        Post post = new Post();
        PostProfile profile = new PostProfile();
        profile.setPostID(postId);
        post.setProfile(profile);
        postWrapper.setPostInfo(post);
        RxBus.getInstance().post(new PostDetailEvent("fromMainPage",
                postWrapper));
    }

    private void trackNegativeFeedback(@NonNull HomePageCfgResponse.ColumItemInfo columItemInfo, String selectedType) {
        // selectedType is "0", "1" or "2", as set in showFeedbackMenu.
        String type = StringUtils.stripBrackets(selectedType, "[", "]");
        Map<String, String> map = buildPostParams(columItemInfo);
        map.put("selectedType", type);
        AnalyticsReporter.report("", "COMMENT_POST_NEGATIVE_FEEDBACK", map);
    }

    /**
     * Payload for notifyItemChanged in refreshFromPost, so the bound item can update only its like
     * button.
     */
    private final static int UPDATE_LIKEBTN_STATUS = 0;

    /**
     * One instance is shared by all feedback post items and holds the adapter weakly. Clicks that
     * arrive after the adapter is gone are dropped.
     */
    private static class ItemFeedbackListener implements FeedbackClickCallback {
        private WeakReference<WaterFallAdapter> adapterRef;

        private ItemFeedbackListener(WaterFallAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onFeedbackClick(View view, int position) {
            if (adapterRef == null) {
                MyCenterLog.error(TAG, "onItemFeedbackButtonClick...illegal parameter!");
                return;
            }
            WaterFallAdapter adapter = adapterRef.get();
            if (adapter != null) {
                adapter.onItemFeedbackClick(view, position);
            }
        }
    }

    static class ReportCommentObserver implements Observer<ReportCommentResponse> {
        ReportViewModel viewModel;
        public ReportCommentObserver(ReportViewModel reportViewModel) {
            viewModel = reportViewModel;
        }

        @Override
        public void onChanged(ReportCommentResponse response) {
            // Detaches on the first result, so a single report shows at most one success toast; a
            // null or failed response is only logged.
            viewModel.getReportCommentResult().removeObserver(this);
            if (response != null && response.isSuccess()) {
                MyCenterLog.info(TAG, "doReport...success");
                ToastUtils.showLongToastById(2131427449);
            } else {
                MyCenterLog.error(TAG, "doReport...failed");
            }
        }
    }
}

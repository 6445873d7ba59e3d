/*
 * Runs a recommended community feed of posts with native ads placed by each ad's rule order, plus
 * an inline feed page of recommended topics, a fixed circle item and creator rule items. adWraps
 * holds the ad entries and adOffset the highest order already inserted. setItems, appendPosts and
 * refreshAds pass them through updateAdOffset and createAdItem, so each order is inserted at most
 * once per list. setupRecyclerView switches between a linear list and a two-column staggered grid
 * and rebuilds the items for the new layout. Follow requests go through FollowUserViewModel, whose
 * observed result updates matching posts. Ad clicks open a dislike popup whose listener closes the
 * ad, removes it and reports analytics.
 */
package com.huawei.mycenter.community.adapter;

import unnamed.AccountUtils;

import unnamed.AccountService;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.huawei.mycenter.advertise.AdDisplayChecker;
import com.huawei.mycenter.advertise.AdEntry;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.BaseStaggeredLayoutManager;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.adapter.item.FeedViewPageItem;
import com.huawei.mycenter.community.adapter.item.FixedCircleItem;
import com.huawei.mycenter.community.adapter.item.CreatorRuleItem;
import com.huawei.mycenter.community.adapter.item.AdItem;
import com.huawei.mycenter.community.vm.FollowUserViewModel;
import com.huawei.mycenter.networkapikit.bean.AdRuleConfig;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.RecommendTopicItemInfo;
import com.huawei.mycenter.util.StringUtils;
import com.huawei.mycenter.util.CastUtils;
import com.huawei.openalliance.ad.inter.data.INativeAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.MyCenterLog;
import unnamed.LoginFlowListener;

public class CommunityRecommendAdapter extends PostListAdapter {
    private final static String TAG = "CommunityRecommendAdapter";
    /**
     * Ad entries available for insertion; an entry removed after a dislike is not placed again in
     * later lists.
     */
    private List<AdEntry> adWraps;
    /**
     * Highest rule order inserted into the current list. createAdItem only inserts orders above
     * it, so appended pages do not repeat ads.
     */
    private int adOffset = 0;
    private com.huawei.mycenter.commonkit.util.DislikePopup popupWindow;
    private Activity hostActivity;
    private Map<Integer, Point> positionPoints = new HashMap<>();
    private FixedCircleItem fixedCircleItem;
    /**
     * Index where refreshPosts puts the fixed circle back after a rebuild.
     */
    private int fixedCirclePosition;
    private FollowUserViewModel followUserViewModel;
    /**
     * While true, updateAdOffset inserts nothing, even when the ad service allows ads.
     */
    private boolean adsHidden;
    private FeedViewPageItem feedPageItem;

    public CommunityRecommendAdapter(Activity activity, Fragment fragment, boolean canLongPress) {
        super(activity, fragment, canLongPress);
        hostActivity = activity;
        // Built in the constructor with no click listener, so setRecommendTopics and
        // setFeedClickListener can use it before it is ever shown.
        feedPageItem = new FeedViewPageItem(hostActivity, null);
        feedPageItem.setPageFlow(pageFlow);
        adWraps = new ArrayList<>();
        observeFollowUser();
    }

    private void observeFollowUser() {
        ViewModelStoreOwner viewModelStoreOwner = getViewModelStoreOwner();
        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        // Without both owners no view model is created, and requestFollow then sends nothing for
        // signed-in users.
        if (viewModelStoreOwner != null && lifecycleOwner != null) {
            ViewModelProvider.Factory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(hostActivity.getApplication());
            followUserViewModel = new ViewModelProvider(viewModelStoreOwner, factory).get(FollowUserViewModel.class);
            followUserViewModel.getFollowUserResult().observe(lifecycleOwner, followUserResponse -> {
                if (followUserResponse == null) {
                    return;
                }
                if (followUserResponse.isSuccess()) {
                    // The stored status is the inverse of the action: action 0 gives status 1, and
                    // any other action gives 0. The source tag lets updateFollowStatus show the
                    // recommended-user row for a new follow.
                    int follow = followUserResponse.getFollowAction() == 0 ? 1 : 0;
                    updateFollowStatus(followUserResponse.getUid(), follow, "UPDATE_FROM_RECOMMEND");
                } else {
                    int resId;
                    switch (followUserResponse.getResultCode()) {
                        case "18057":
                            resId = R.string.mc_community_follow_error_blacklist;
                            break;
                        case "18060":
                            resId = R.string.mc_community_follow_error_in_your_blacklist;
                            break;
                        case "18027":
                            resId = R.string.mc_over_following_num;
                            break;
                        default:
                            resId = R.string.mc_toast_action_wrong;
                            break;
                    }
                    // Code 18027, mapped to the over-following-limit message, is the only failure
                    // shown as an info toast; every other code, including unknown ones, gets an
                    // error toast.
                    if (resId != R.string.mc_over_following_num) {
                        ToastUtils.showErrorToast(resId);
                    } else {
                        ToastUtils.showInfoToast(resId);
                    }
                    MyCenterLog.w(TAG, "FollowUserCallBack, errorMessage :" + followUserResponse.getResultMessage()
                            + "errorCode :" + followUserResponse.getResultCode());
                }
            });
        }
    }

    /**
     * Inserts the ad items by the order of each ad's rule and keeps the highest inserted order in adOffset.
     */
    /**
     * Ads show only while the ad service does not hide them.
     */
    private boolean isAdEnabled() {
        return !AdDisplayChecker.shouldHideAds();
    }

    /**
     * A new list places its ads from the first order again.
     */
    @Override
    public void resetState() {
        adOffset = 0;
    }

    private void updateAdOffset() {
        // no ad, or ads are hidden.
        if (!isAdEnabled() || adsHidden) {
            return;
        }
        // Every stored entry is tried. createAdItem returns the order it inserted, or 0, so offset
        // ends at the highest new order. For example, with adOffset 0, entries with orders 3 and 8
        // and ten posts, the ads go in at indexes 2 and 7 in list order and adOffset becomes 8; a
        // later append inserts neither again.
        int offset = 0;
        for (AdEntry aw : adWraps) {
            offset = Math.max(offset, createAdItem(aw));
        }
        // Taking the max with the old value keeps the offset from falling when nothing new was
        // inserted.
        adOffset = Math.max(offset, adOffset);
    }

    /**
     * Removes ad items through the list's iterator without notifying; refreshAds and clearAds
     * notify afterwards.
     */
    private void removeAdItems() {
        Iterator<BaseAdapterItem> it = getItems().iterator();
        while (it.hasNext()) {
            if (it.next() instanceof AdItem) {
                it.remove();
            }
        }
    }

    private void setLinearLayout(RecyclerView recyclerView, Context context) {
        recyclerView.setLayoutManager(new BaseLinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    private void setItemAnimation(RecyclerView recyclerView, boolean animationFlag) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator == null) {
            return;
        }

        // Change animations are turned off with zero duration for the staggered grid, and on with
        // 250 ms for the linear list, as setupRecyclerView chooses.
        long duration = 0L;
        if (!animationFlag) {
            if (animator instanceof DefaultItemAnimator) {
                ((DefaultItemAnimator) animator).setSupportsChangeAnimations(false);
            }
            if (animator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            }
        } else {
            if (animator instanceof DefaultItemAnimator) {
                ((DefaultItemAnimator) animator).setSupportsChangeAnimations(true);
            }
            if (animator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(true);
            }
            duration = 250L;
        }
        recyclerView.getItemAnimator().setChangeDuration(duration);
    }

    private void showPopupOnView(@NonNull com.huawei.mycenter.commonkit.util.DislikePopup popup, @NonNull View anchor) {
        boolean alignLeftEdge;
        ViewGroup.LayoutParams layoutParams = anchor.getLayoutParams();
        // Only a staggered grid gives a span index. In the two-span grid, span 0 passes true for
        // left-edge alignment and span 1 passes false; any other layout passes false.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            alignLeftEdge = sglp.getSpanIndex() % 2 == 0;
        } else {
            alignLeftEdge = false;
        }
        popup.show(this.hostActivity, alignLeftEdge);
    }

    private void onAdDislike(INativeAd ad, String filterWordsStr) {
        // filterWordsStr formats '[a,b,c]'
        if (TextUtils.isEmpty(filterWordsStr) || filterWordsStr.length() < 2) {
            ad.onAdClose(hostActivity, null);
        } else {
            // Drops the first and last characters and splits on commas, so [x,y] gives x and y.
            // Words are compared exactly, with no trimming.
            String[] filterWords = filterWordsStr.substring(1, filterWordsStr.length() - 1).split(",");
            List<String> allKeywords = ad.getAdCloseKeyWords();
            List<String> selectedKeywords = new ArrayList<>();
            // Keeps each non-null close keyword of the ad that matches one of the words. With
            // keywords x and z and words x and y, only x goes to onAdClose.
            for (String k : allKeywords) {
                if (k == null) {
                    continue;
                }
                for (String filterWord : filterWords) {
                    if (TextUtils.equals(filterWord, k)) {
                        selectedKeywords.add(k);
                        break;
                    }
                }
            }
            ad.onAdClose(hostActivity, selectedKeywords);
        }

        // remove ad from list
        List<BaseAdapterItem> items = getItems();
        // Only the first ad item holding the dismissed ad is removed. Its entry also leaves
        // adWraps, so later lists do not place it again.
        for (int i = 0; i < items.size(); ++i) {
            AdItem adItem = CastUtils.castTo(items.get(i), AdItem.class);
            if (adItem != null && ad.equals(adItem.getData().getAd())) {
                removeItem(i);
                notifyItemRemoved(i);
                adWraps.remove(adItem.getData());
                ToastUtils.showToast(ResourceUtil.getString(R.string.mc_will_reduce_similar_content));
                break;
            }
        }
        MyCenterLog.i(TAG, "OnPopItemClickListener: position=");
    }

    /**
     * Returns the field itself, so a caller's changes alter which entries later insertions use.
     */
    public List<AdEntry> getAdWraps() {
        return adWraps;
    }

    public String getLastPostId() {
        List<BaseAdapterItem> items = getItems();
        if (items != null && items.size() > 0) {
            BaseAdapterItem item = items.get(items.size() - 1);
            if (item.getData() instanceof PostWrapper) {
                return ((PostWrapper) item.getData()).getPostID();
            }
        }
        return null;
    }

    public void refreshFeedPage() {
        // The item is kept and can be inserted again by insertFeedPage or refreshPosts.
        if (feedPageItem != null) {
            removeItem(feedPageItem);
        }
    }

    public void insertFeedPage(int position, View anchor) {
        // The feed page is inserted only while the ad service hides ads; otherwise the call does
        // nothing.
        if (isAdEnabled()) {
            return;
        }
        addItem(position, feedPageItem);
        notifyItemChanged(position);
        feedPageItem.show();
        feedPageItem.showDiscussingTitle();
    }

    public void showFixedCircle(Activity activity, List<Circle> circles, int position) {
        MyCenterLog.i(TAG, "showFixedCircle...");
        // Same gate as insertFeedPage. When it passes, a new item replaces any earlier reference,
        // and its position is kept for refreshPosts.
        if (isAdEnabled()) {
            return;
        }
        fixedCircleItem = new FixedCircleItem(activity, circles);
        fixedCirclePosition = position;
        addItem(position, fixedCircleItem);
        notifyItemChanged(position);
    }

    public void setFeedClickListener(View.OnClickListener clickListener) {
        feedPageItem.setClickListener(clickListener);
    }

    private int createAdItem(@NonNull AdEntry aw) {
        INativeAd ad = aw.getAd();
        AdItem adItem = new AdItem(this, aw);
        // The handler finds the ad's index at click time, because posts and ads shift after
        // insertion; if no item holds the ad, the position stays 0.
        adItem.setClickListener(view -> {
            List<BaseAdapterItem> items = getItems();
            int position = 0;
            for (int i = 0; i < items.size(); ++i) {
                AdItem item = CastUtils.castTo(items.get(i), AdItem.class);
                if (item != null && ad.equals(item.getData().getAd())) {
                    position = i;
                    break;
                }
            }
            showDislikePopup(view, position, ad);
        });
        adItem.setPosId("0186");
        // An entry without a rule is not inserted and adds 0 to the offset.
        if (aw.getRule() == null) {
            return 0;
        }
        int order = aw.getRule().getOrder();
        // Rule order counts from 1: order 1 maps to index 0, and order 0 is clamped to index 0 as
        // well.
        int realIndexToSet = Math.max(order - 1, 0);

        // Inserts only into a non-empty list, at most one past the end, and only for orders above
        // adOffset. With five items, order 6 goes at index 5, the end, while order 7 is skipped
        // and returns 0, so a later append may place it.
        if (getItemCount() != 0 && realIndexToSet <= getItemCount() && order > adOffset) {
            addItem(realIndexToSet, adItem);
            return order;
        }
        return 0;
    }

    /**
     * Show dislike popup and bind listener.
     *
     * @param anchor   View the popup is shown at.
     * @param position Position of item.
     * @param ad       The ad to give feedback on.
     */
    protected void showDislikePopup(View anchor, int position, INativeAd ad) {
        if (ad == null) {
            return;
        }
        List<String> dislikeAdReasons = AdDisplayChecker.getDislikeReasons(ad);
        if (dislikeAdReasons.isEmpty()) {
            MyCenterLog.w(TAG, "showPopWindow(), dislikeAdReasons is empty");
            return;
        }

        // Only one dislike popup is kept: an open one is dismissed before the new one replaces the
        // field.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new com.huawei.mycenter.commonkit.util.DislikePopup(anchor, dislikeAdReasons, 0, true);
        // The position passed here becomes the appOrder value in the feedback report.
        popupWindow.setListener(new DislikeListener(this, ad, position));
        showPopupOnView(popupWindow, anchor);
    }

    public void requestFollow(String uid, int followAction) {
        // Guests are sent to the login flow and no follow request is made.
        if (AccountService.getInstance().isGuestMode()) {
            AccountUtils.startLoginFlow((LoginFlowListener) null);
            return;
        }
        if (followUserViewModel != null) {
            // The outcome arrives through the observer set up in observeFollowUser, not as a
            // return value.
            followUserViewModel.followUser(uid, followAction);
        }
    }

    public void updateFollowStatus(String uid, int newFollowStatus, String source) {
        List<BaseAdapterItem> items = getItems();
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); ++i) {
                BaseAdapterItem item = items.get(i);
                if (item.getData() instanceof PostWrapper) {
                    PostWrapper post = (PostWrapper) item.getData();
                    // Only posts whose author ID equals uid and that have a profile user get the
                    // new status and a rebind, with source as the payload.
                    if (post != null && post.getUserGradeInfo() != null
                            && TextUtils.equals(post.getUserGradeInfo().getGradeUserID(), uid)
                            && post.getProfile() != null && post.getProfile().getUser() != null) {
                        post.getProfile().getUser().setFollowingStatus(newFollowStatus);
                        notifyItemChanged(i, source);
                    }
                    // This runs for every post in the list: the recommended-user row is shown only
                    // for status 1 coming from this feed's own follow result, and hidden
                    // otherwise.
                    if ("UPDATE_FROM_RECOMMEND".equals(source) && newFollowStatus == 1) {
                        post.setRecommendUserVisible(true);
                    } else {
                        post.setRecommendUserVisible(false);
                    }
                }
            }
        }
    }

    @Override
    public void setItems(@NonNull List<PostWrapper> items) {
        super.setItems(items);
        // add ads into post list
        adOffset = 0;
        updateAdOffset();
    }

    public void insertCreatorItem(Activity activity, int position, String ruleID) {
        // Positions from 0 up to the item count, inclusive, are accepted; anything else is
        // ignored.
        if (position >= 0 && position <= getItemCount()) {
            addItem(position, new CreatorRuleItem(activity, ruleID));
            notifyItemInserted(position);
        }
    }

    public void removeCreatorItems() {
        getItems().removeIf(item -> item instanceof CreatorRuleItem);
        notifyDataSetChanged();
    }

    public void updateFixedCircle(boolean follow, String circleName) {
        if (fixedCircleItem != null) {
            fixedCircleItem.updateCircleState(follow, circleName);
        }
    }

    public void setupRecyclerView(RecyclerView recyclerView) {
        clearPositionCache();
        final Context context = recyclerView.getContext();
        boolean refreshPost = false;
        int decorationCount = recyclerView.getItemDecorationCount();
        // Always removes index 0, because each removal shifts the remaining decorations down; the
        // loop runs as many times as the count taken before the first removal.
        for (int i = 0; i < decorationCount; i++) {
            recyclerView.removeItemDecorationAt(0);
        }

        // A layout manager that is not a LinearLayoutManager, including none or a
        // StaggeredGridLayoutManager, leads to the linear list with refreshing off. An existing
        // LinearLayoutManager leads to the two-column staggered grid with refreshing on.
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            setLinearLayout(recyclerView, context);
            setItemAnimation(recyclerView, true);
            setRefreshable(false);
        } else {
            setStaggeredLayout(recyclerView);
            setItemAnimation(recyclerView, false);
            setRefreshable(true);
            refreshPost = true;
        }
        // In the staggered grid the flag stops refreshPosts from putting back the feed page and
        // fixed circle.
        refreshPosts(refreshPost);
    }

    @Override
    public void appendPosts(List<PostWrapper> post) {
        // An empty list is loaded through setItems so ads are placed from order 1; otherwise,
        // after the append, only ad orders above adOffset are added.
        if ((getItems() != null) && (getItems().size() < 1)) {
            setItems(post);
        } else {
            super.appendPosts(post);
            // add ads into post list
            updateAdOffset();
        }
    }

    private void setStaggeredLayout(RecyclerView recyclerView) {
        // Two spans; showPopupOnView relies on this when it treats even span indexes as the left
        // column.
        recyclerView.setLayoutManager(new BaseStaggeredLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    private void refreshPosts(boolean refreshPost) {
        List<BaseAdapterItem> items = getItems();
        // An empty list is not rebuilt, and no notify is sent.
        if (items.isEmpty()) {
            return;
        }
        // Only post data is kept. Ads, the feed page, the fixed circle and creator items are
        // dropped here and the first three are rebuilt below.
        List<PostWrapper> posts = new ArrayList<>();
        for (BaseAdapterItem item : items) {
            Object itemData = item.getData();
            if (itemData instanceof PostWrapper) {
                posts.add((PostWrapper) itemData);
            }
        }
        clearItems();
        // setItems places the ads again from order 1.
        setItems(posts);
        // Only in the linear list, and only with at least one post, the feed page goes at index 1,
        // after the first item.
        if (!refreshPost && feedPageItem != null && !posts.isEmpty()) {
            addItem(1, feedPageItem);
            feedPageItem.showDiscussingTitle();
        }
        // The fixed circle goes back to the position saved by showFixedCircle.
        if (!refreshPost && fixedCircleItem != null) {
            addItem(fixedCirclePosition, fixedCircleItem);
        }
        // After the rebuild, every item is reported as inserted from index 0.
        notifyItemRangeInserted(0, getItemCount());
    }

    /**
     * This list has no header items.
     */
    @Override
    public void addHeaders() {
    }

    @Override
    public void setTopicTag(String topicTag) {
        super.setTopicTag(topicTag);
        if (feedPageItem != null) {
            feedPageItem.setTag(topicTag);
        }
    }

    public void updateAds(List<AdEntry> adWraps) {
        // For each new entry, every stored entry with the same order and ad place ID is
        // overwritten in its adWraps slot.
        adWraps.forEach(aw -> {
            AdRuleConfig.Rule rule = aw.getRule();
            for (int i = 0; i < this.adWraps.size(); ++i) {
                AdRuleConfig.Rule currRule = this.adWraps.get(i).getRule();
                if (rule.getOrder() == currRule.getOrder()
                                && rule.getAdPlaceId().equals(currRule.getAdPlaceId())) {
                    this.adWraps.set(i, aw);
                }
            }
            // The ad for order n is expected at index n - 1, so order 4 is at index 3. It is
            // swapped only if an ad item with the same order and place ID sits there.
            int postFixedPos = rule.getOrder() - 1;
            if (postFixedPos < getItemCount()) {
                AdItem oldItem = CastUtils.castTo(getItems().get(postFixedPos), AdItem.class);
                if (oldItem != null) {
                    AdRuleConfig.Rule oldRule = oldItem.getData().getRule();
                    if (rule.getOrder() == oldRule.getOrder()
                            && rule.getAdPlaceId().equals(oldRule.getAdPlaceId())) {
                        replaceItem(postFixedPos, new AdItem(this, aw));
                        notifyItemChanged(postFixedPos);
                    }
                }
            }
        });
    }

    @Override
    public void release() {
        super.release();
        // Closes a dislike popup left open when the adapter is released.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void updatePageFlow(String pageFlow) {
        super.updatePageFlow(pageFlow);
        if (feedPageItem != null) {
            feedPageItem.setPageFlow(pageFlow);
        }
    }

    public void setRecommendTopics(List<RecommendTopicItemInfo> recommendTopics) {
        // No null check here: the constructor always creates feedPageItem and nothing in this
        // class sets it to null.
        feedPageItem.setData(recommendTopics);
        feedPageItem.setDisplayMode(1);
    }

    public void refreshAds(List<AdEntry> adWraps) {
        MyCenterLog.i(TAG, "refreshAd, adWraps is " + adWraps.size());
        if (!isAdEnabled()) {
            return;
        }

        // An empty list leaves the current ads in place.
        if (adWraps.size() <= 0) {
            return;
        }

        // Replaces the entries, resets the offset and drops the old ad items before reinserting,
        // so each rule order appears once. If adsHidden is set, the entries are stored but
        // updateAdOffset inserts nothing.
        this.adWraps.clear();
        this.adOffset = 0;
        this.adWraps.addAll(adWraps);

        removeAdItems();

        updateAdOffset();

        notifyDataSetChanged();
        MyCenterLog.i(TAG, "refreshAd finished");
    }

    public void setAdsHidden(boolean adsHidden) {
        this.adsHidden = adsHidden;
        // Hiding empties adWraps, so clearing the flag alone brings no ads back; new entries must
        // come through refreshAds.
        if (this.adsHidden && adWraps.size() > 0) {
            clearAds();
        }
    }

    /**
     * Unlike View.OnClickListener, this returns whether the feed page item handled the click, and
     * false when there is no such item.
     */
    public boolean onClick(View id) {
        if (feedPageItem != null) {
            return feedPageItem.onClick(id);
        }
        return false;
    }

    @Override
    public boolean isCanLoadMore() {
        // Load more is always allowed for this feed.
        return true;
    }

    @Override
    public String getPostListType() {
        return "community_recommend_fragment_flow";
    }

    public void clearPositionCache() {
        if (positionPoints != null) {
            positionPoints.clear();
        }
    }

    public void clearAds() {
        // The offset is reset so that entries supplied later are placed from order 1.
        adWraps.clear();
        removeAdItems();
        notifyDataSetChanged();
        this.adOffset = 0;
    }

    /**
     * Listener for one popup, holding the ad and the position the popup was opened for. The
     * adapter is held weakly, so a popup kept alive elsewhere does not stop the adapter from being
     * collected.
     */
    static class DislikeListener implements com.huawei.mycenter.commonkit.util.DislikePopup.Listener {
        private WeakReference<CommunityRecommendAdapter> adapter;
        private INativeAd ad;
        /**
         * List index of the ad when the popup opened, reported as appOrder.
         */
        private int appOrder;

        public DislikeListener(CommunityRecommendAdapter adapter, INativeAd ad, int appOrder) {
            this.adapter = new WeakReference<>(adapter);
            this.ad = ad;
            this.appOrder = appOrder;
        }

        @Override
        public void onCancel() {
            reportFeedback(ResourceUtil.getString(R.string.mc_cancel), "");
        }

        @Override
        public void onSelect(String filterWords) {
            // If the adapter has been collected, the ad is not closed or removed, but feedback is
            // still reported.
            if (adapter != null && adapter.get() != null) {
                adapter.get().onAdDislike(this.ad, filterWords);
            }
            // An empty selection is reported with the not-interested label, and any selection with
            // the confirm label.
            reportFeedback(ResourceUtil.getString(TextUtils.isEmpty(filterWords) ? R.string.community_post_disinterested : R.string.mc_my_community_comfirm_ok), filterWords);
        }

        /**
         * Report ad feedback.
         *
         * @param feedbackType      name of the clicked button.
         * @param filterWordsOption selected reasons.
         */
        public void reportFeedback(String feedbackType, String filterWordsOption) {

            StringUtils.stripBrackets(filterWordsOption, "[", "]");

            // report analytics event
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            // The LinkedHashMap keeps the event fields in insertion order.
            linkedHashMap.put("adId", ad.getUniqueId());
            linkedHashMap.put("adName", ad.getTitle());
            linkedHashMap.put("appOrder", Integer.toString(appOrder));
            linkedHashMap.put("buttonName", feedbackType);
            linkedHashMap.put("selectedType", filterWordsOption);
            AnalyticsReporter.reportEvent("CLICK_HOME_PAGE_FEED_AREA_ADVERT_FEEDBACK_POPUP", linkedHashMap);
        }
    }
}

/*
 * Renders the author header of a community post card and turns taps on it into navigation, follow,
 * pin, menu and medal actions. A host creates the view, registers its callbacks through the
 * setters and then calls refresh with a post and an ItemHeaderState. refresh updates avatar,
 * certification, time, pin, follow and menu views right away, and posts the name and medal update
 * to run later on the view's queue. The update methods attach this view as click listener only to
 * the views they make visible. onClick then routes each tap by view id to a handler that checks
 * the network, reports analytics and calls the listener the host supplied.
 */
package com.huawei.mycenter.community.view.item;

import com.huawei.mycenter.util.LanguageUtil;

import unnamed.AccountUtils;

import unnamed.AccountService;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.util.CommunityFeatureUtils;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.medal.UserWearMedalInfo;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import unnamed.PostAnalyticsHelper;
import unnamed.CommunityNavigator;
import unnamed.AttentionListener;
import unnamed.TopListener;
import unnamed.PostDataUtils;
import unnamed.CertifyBadgeResolver;
import unnamed.UserConcernEvent;
import unnamed.TextStyleUtil;
import unnamed.MyCenterLog;
import unnamed.DarkModeUtil;
import unnamed.ViewStyleUtil;
import unnamed.MedalDetailDialog;
import unnamed.DateShowUtil;
import androidx.fragment.app.FragmentActivity;
import com.huawei.mycenter.community.util.PostUtils;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.ItemHeaderApplicant;
import unnamed.FeedbackClickCallback;
import unnamed.DialogClickListener;

/**
 * Avatar and name always respond to taps. Time, certification, medal, follow, pin and menu views
 * respond only while the matching update method keeps them visible.
 */
public class CommonItemHeader extends RelativeLayout implements View.OnClickListener {
    private final static String TAG = "CommonItemHeader";
    private final Context context;

    private PostWrapper postWrapper;
    /**
     * Starts non-null so the update methods can read it before any refresh, and refresh replaces
     * it only when given a non-null state.
     */
    private ItemHeaderState itemHeaderState = new ItemHeaderState();
    /**
     * Protected, so subclasses can read or invoke the menu callback directly.
     */
    protected FeedbackClickCallback feedbackClickCallback;
    /**
     * Supplies the list position passed to callbacks and analytics. Without it the position falls
     * back to 0.
     */
    private ItemHeaderApplicant itemHeaderApplicant;
    private AttentionListener attentionListener;
    private TopListener topListener;

    private ImageView avatarView;
    private TextView nameView;
    private TextView certifyNameView;
    private ImageView certificationView;
    private ImageView medalView;
    private TextView timeView;
    private HwTextView topButton;
    private TextView attentionView;
    private ImageView moreView;
    private LinearLayout certifyAndTimeLayout;

    public CommonItemHeader(Context context) {
        this(context, null);
    }

    public CommonItemHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonItemHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Each shorter constructor delegates here. The layout is inflated with attachToRoot true, so
     * findViewById on this view finds its children. findViews must run before bindClickListeners,
     * because the listeners are set on the fields it fills.
     */
    public CommonItemHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_item_header, this, true);
        findViews();
        bindClickListeners();
    }


    /**
     * Deferring the name and medal update to the message queue lets it run after refresh has set
     * the time and certification visibility. updateCertifyVisibility can then read their final
     * state.
     */
    private void postUpdateViews() {
        post(() -> updateContentViews());
    }

    /**
     * Inverts the dialog choice into the isfollow value: confirming reports "0" and cancelling
     * reports "1". The post parameters are merged over it.
     */
    private void trackUnfollow(boolean isPositive) {
        HashMap<String, String> map = new HashMap<>();
        String isfollow = "isfollow";
        map.put(isfollow, isPositive ? "0" : "1");
        map.putAll(PostAnalyticsHelper.buildPostParams(postWrapper));

        AnalyticsReporter.reportClickEvent("CLICK_COMMUNITY_PERSONAL_UNFOLLOW", "COMMUNITY_HOME",
            null, null, "CommunityRecommendFragment", null, null, null, null, null, null,
            JsonUtil.toJson(map), null);
    }

    /**
     * Only a BaseActivity can show the confirmation dialog, so any other host logs an error and
     * the follow state stays unchanged. Confirming calls onAttention with 1 and cancelling calls
     * no listener; both choices are reported.
     */
    private void showCancelAttentionDialog(String userId) {
        Activity activity = getActivity(this.context);
        if (!(activity instanceof BaseActivity)) {
            MyCenterLog.error(TAG, "showCancelAttentionDialog...invalid context");
            return;
        }
        DialogClickListener dialogClickListener = new DialogClickListener() {
            @Override
            public void onNegativeClick(View view) {
                trackUnfollow(false);
            }

            @Override
            public void onPositiveClick(View view) {
                if (attentionListener != null) {
                    attentionListener.onAttention(userId, 1);
                }
                trackUnfollow(true);
            }
        };
        ((BaseActivity) activity).showSimpleCustomDialog(R.string.mc_community_concern,
            com.huawei.mycenter.commonkit.R.string.button_sure_default,
            com.huawei.mycenter.commonkit.R.string.mc_cancel, true, dialogClickListener, null);
    }

    /**
     * Unwraps ContextWrapper layers recursively until it reaches an Activity. It returns null when
     * the chain ends elsewhere, for example at an application context, and callers must test the
     * result.
     */
    private Activity getActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * The certification-and-time row stays visible while either child is visible. For example,
     * time GONE with certification name VISIBLE keeps it shown, and both GONE hides it.
     */
    private void updateCertifyVisibility() {
        ViewStyleUtil.setVisible(certifyAndTimeLayout, isViewVisible(timeView) || isViewVisible(certifyNameView));
    }

    /**
     * Only avatar and name are bound here. The other clickable views get or lose this listener in
     * their update methods.
     */
    private void bindClickListeners() {
        avatarView.setOnClickListener(this);
        nameView.setOnClickListener(this);
    }

    private void findViews() {
        avatarView = findViewById(R.id.item_header_iv_avatar);
        certificationView = findViewById(R.id.item_header_iv_certification);
        moreView = findViewById(R.id.item_header_iv_list_more);
        attentionView = findViewById(R.id.item_header_tv_attention);
        topButton = findViewById(R.id.item_header_btn_top);
        timeView = findViewById(R.id.item_header_tv_time);
        nameView = findViewById(R.id.item_header_tv_name);
        medalView = findViewById(R.id.item_header_iv_medal);
        certifyNameView = findViewById(R.id.item_header_tv_certify_name);
        certifyAndTimeLayout = findViewById(R.id.item_header_certify_and_time);
    }

    private boolean isViewVisible(@NonNull View view) {
        return view.getVisibility() == VISIBLE;
    }

    /**
     * Returns 0 when no applicant is set, which callbacks cannot tell apart from a real first
     * position.
     */
    private int getAdapterPosition() {
        return itemHeaderApplicant != null ? itemHeaderApplicant.getAdapterPosition() : 0;
    }

    /**
     * Shows the medal dialog first and then reports MYCENTER_CLICK_ICON_MEDAL. The report merges
     * the post parameters with page name, medal id, algorithm id and icon type "0".
     */
    private void trackMedalClick(UserWearMedalInfo info) {
        MedalDetailDialog.getInstance().show((FragmentActivity) getActivity(context), info,
            PostUtils.isMyPost(postWrapper), PostDataUtils.getPageName(postWrapper), "0",
            CertifyBadgeResolver.isCertifiedInternal(postWrapper.getUserGradeInfo(), false));
        Map<String, String> map = PostAnalyticsHelper.buildPostParams(postWrapper);
        map.put("pageName", PostDataUtils.getPageName(postWrapper));
        map.put("iconType", "0");
        map.put("medalid", info.getMedalID());
        map.put("algID", PostDataUtils.getAlgId(postWrapper));
        AnalyticsReporter.reportEvent("", "MYCENTER_CLICK_ICON_MEDAL", map);
    }

    /**
     * Name runs before medal. The medal path returns early when no medal exists, so the certify
     * row visibility is still updated by updateNameView.
     */
    private void updateContentViews() {
        updateNameView();
        updateMedalView();
    }

    private void onAttentionClick() {
        if (NetworkUtils.isNetworkUnavailable()) {
            ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_no_network_error, true);
            return;
        }
        toggleFollow();
    }

    /**
     * A follow status of 1 is the same value updateAttentionButton renders as followed. In that
     * case the user must confirm in a dialog before onAttention is called with 1. Any other status
     * calls onAttention with 0 at once, with no dialog, and broadcasts a UserConcernEvent on
     * RxBus. The UNFOLLOW_OTHERS event is reported when the dialog opens, whatever the user picks
     * afterwards.
     */
    private void toggleFollow() {
        String userId = CertifyBadgeResolver.getUserId(PostDataUtils.getPostUser(postWrapper), null);
        if (PostDataUtils.getFollowStatus(postWrapper) == 1) {
            showCancelAttentionDialog(userId);
            HashMap<String, String> map = new HashMap<>();
            map.put("pageName", "CommunityRecommendFragment");
            map.put("clickType", "COMMUNITY_HOME");
            map.putAll(PostAnalyticsHelper.buildPostParams(postWrapper));
            AnalyticsReporter.reportEvent("", "CLICK_COMMUNITY_UNFOLLOW_OTHERS", map);
        } else {
            if (attentionListener != null) {
                attentionListener.onAttention(userId, 0);
            }
            AnalyticsReporter.reportClickEvent("CLICK_COMMUNITY_PERSONAL_FOLLOW", "COMMUNITY_HOME",
                null, null, "CommunityRecommendFragment", null, null, null, null, null, null,
                JsonUtil.toJson(PostAnalyticsHelper.buildPostParams(postWrapper)), null);
            RxBus.getInstance().post(new UserConcernEvent("CommonItemHeader", userId));
        }
    }

    /**
     * The click is reported with the adapter position even when no feedback callback is
     * registered.
     */
    private void onMoreClick(View view) {
        if (feedbackClickCallback != null) {
            feedbackClickCallback.onFeedbackClick(view, getAdapterPosition());
        }
        AnalyticsReporter.reportClickEvent("CLICK_COMMUNITY_PERSONAL_POST_MENU", "COMMUNITY_HOME",
            null, null, PostDataUtils.getPageName(postWrapper), null, null, null,
            null, null, null, JsonUtil.toJson(PostAnalyticsHelper.buildPostParams(postWrapper)),
            getAdapterPosition());
    }

    /**
     * The medal info comes from the tag that updateMedalView stored on this view. A missing tag,
     * or one of another type, makes the tap do nothing.
     */
    private void onMedalViewClick(View view) {
        Optional.ofNullable(view.getTag(R.id.item_header_iv_medal))
            .filter(tag -> tag instanceof UserWearMedalInfo)
            .map(tag -> (UserWearMedalInfo) tag).ifPresent(medalInfo -> trackMedalClick(medalInfo));
    }

    /**
     * The same ItemHeaderState flag that picks the button text also picks the action. isTopAction
     * true sends onTop with 1, page name CircleFragmentNewest and isConfirm "0". false sends onTop
     * with 0, CircleFragmentHotest and isConfirm "1".
     */
    private void onTopButtonClick() {
        if (NetworkUtils.isNetworkUnavailable()) {
            ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_no_network_error, true);
            return;
        }
        Map<String, String> map = PostAnalyticsHelper.buildPostParams(postWrapper);
        if (this.itemHeaderState.isTopAction()) {
            MyCenterLog.info(TAG, "onTopButtonClick...topPost");
            map.put("pagename", "CircleFragmentNewest");
            map.put("isConfirm", "0");
            if (topListener != null) {
                topListener.onTop(postWrapper, getAdapterPosition(), 1);
            }
        } else {
            MyCenterLog.info(TAG, "onTopButtonClick...cancelTopPost");
            map.put("pagename", "CircleFragmentHotest");
            map.put("isConfirm", "1");
            if (topListener != null) {
                topListener.onTop(postWrapper, getAdapterPosition(), 0);
            }
        }
        AnalyticsReporter.reportEvent("", "CLICK_COMMUNITY_TOP_POSTS_BUTTON", map);
    }

    /**
     * The button shows only if the state allows it, the post is not anonymous and the feature flag
     * is on. Otherwise it is hidden and its listener removed. Status 1 gives the followed style
     * with no icon and zero padding. Any other status gives a follow label with an add icon on the
     * leading side and dp4 padding.
     */
    private void updateAttentionButton(@NonNull PostWrapper postWrapper) {
        if (this.itemHeaderState.isShowAttention() && !PostDataUtils.isAnonymous(postWrapper)
            && CommunityFeatureUtils.isFollowVisible()) {
            this.attentionView.setVisibility(VISIBLE);
            this.attentionView.setOnClickListener(this);
            // Compound drawables and padding are cleared in this branch because a recycled view
            // may still carry the add icon from the other branch.
            if (PostDataUtils.getFollowStatus(postWrapper) == 1) {
                this.attentionView.setCompoundDrawables(null, null, null, null);
                this.attentionView.setCompoundDrawablePadding(0);
                this.attentionView.setBackground(
                    ResourceUtil.getDrawable(com.huawei.mycenter.commonkit.R.drawable.shape_follow_both_bg));
                this.attentionView.setTextColor(
                    ResourceUtil.getColor(com.huawei.mycenter.commonkit.R.color.mc_white_30));
                this.attentionView.setText(R.string.mc_community_followed);
            } else {
                Drawable drawable =
                    ResourceUtil.getDrawable(com.huawei.mycenter.community.R.drawable.mc_add_blue);
                this.attentionView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                this.attentionView.setCompoundDrawablePadding(
                    ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.dp4));
                this.attentionView.setText(com.huawei.mycenter.commonkit.R.string.mc_community_follow);
                this.attentionView.setBackground(
                    ResourceUtil.getDrawable(com.huawei.mycenter.community.R.drawable.shape_follow_bg));
                this.attentionView.setTextColor(
                    ResourceUtil.getColor(com.huawei.mycenter.commonkit.R.color.emui_functional_blue));
            }
        } else {
            this.attentionView.setVisibility(GONE);
            this.attentionView.setOnClickListener(null);
        }
    }

    /**
     * An empty or null URL sets the default avatar directly. Otherwise the same default serves as
     * both the loading placeholder and the error image.
     */
    private void updateAvatar(@NonNull PostWrapper postWrapper) {
        String avatarUrl = PostDataUtils.getAvatarUrl(postWrapper, null);
        if (TextUtils.isEmpty(avatarUrl)) {
            this.avatarView.setImageResource(com.huawei.mycenter.commonkit.R.drawable.ic_svg_emui_avatar);
        } else {
            GlideImageLoader.loadImageWithPlaceholder(this.context, this.avatarView, avatarUrl,
                com.huawei.mycenter.commonkit.R.drawable.ic_svg_emui_avatar,
                com.huawei.mycenter.commonkit.R.drawable.ic_svg_emui_avatar);
        }
    }

    /**
     * A certified post shows the icon, choosing the dark-mode URL when dark mode is on. The
     * certification name is shown as well when it is non-empty. An uncertified post hides both
     * views and removes their listeners.
     */
    private void updateCertification(@NonNull PostWrapper postWrapper) {
        if (this.certificationView == null) {
            MyCenterLog.error(TAG, "initUserCertificationView...ivCertification == null");
            return;
        }
        if (PostDataUtils.isCertified(postWrapper, false)) {
            this.certificationView.setVisibility(VISIBLE);
            this.certificationView.setOnClickListener(this);
            String iconUrl = DarkModeUtil.isDarkMode(this.context)
                ? PostDataUtils.getCertifyIconDarkUrl(postWrapper, null)
                : PostDataUtils.getCertifyIconUrl(postWrapper, null);
            GlideImageLoader.loadImage(this.context, this.certificationView, iconUrl);
            String certify = PostDataUtils.getCertifyName(postWrapper, "");
            // An empty certification name hides the name view and removes its listener.
            if (!TextUtils.isEmpty(certify)) {
                this.certifyNameView.setVisibility(VISIBLE);
                this.certifyNameView.setOnClickListener(this);
                this.certifyNameView.setText(certify);
            } else {
                this.certifyNameView.setVisibility(GONE);
                this.certifyNameView.setOnClickListener(null);
            }
        } else {
            this.certificationView.setVisibility(GONE);
            this.certificationView.setOnClickListener(null);
            this.certifyNameView.setVisibility(GONE);
            this.certifyNameView.setOnClickListener(null);
        }
    }

    /**
     * The menu icon is clickable only while the state shows it.
     */
    private void updateMoreButton() {
        if (this.itemHeaderState.isShowMore()) {
            this.moreView.setVisibility(VISIBLE);
            this.moreView.setOnClickListener(this);
        } else {
            this.moreView.setVisibility(GONE);
            this.moreView.setOnClickListener(null);
        }
    }

    /**
     * A missing medal, or one with an empty image URL, hides the medal view and removes its
     * listener. Otherwise the info is stored as a view tag so onMedalViewClick can read it later.
     * That tag is overwritten on every refresh that has a medal.
     */
    private void updateMedalView() {
        UserWearMedalInfo userWearMedalInfo = PostDataUtils.getWearMedalInfo(postWrapper);
        if (userWearMedalInfo == null || TextUtils.isEmpty(userWearMedalInfo.getMedalImageUrl())) {
            MyCenterLog.error(TAG, "initMedalView...medalImageUrl == null");
            this.medalView.setVisibility(GONE);
            this.medalView.setOnClickListener(null);
            return;
        }
        this.medalView.setVisibility(VISIBLE);
        this.medalView.setOnClickListener(this);
        updateCertifyVisibility();
        this.medalView.setTag(R.id.item_header_iv_medal, userWearMedalInfo);
        GlideImageLoader.loadImage(this.context, this.medalView, userWearMedalInfo.getMedalImageUrl());
    }

    @SuppressLint("WrongConstant")
    private void updateNameView() {
        String name = PostDataUtils.getNickName(postWrapper, "");
        this.nameView.setText(name);
        if (!TextUtils.isEmpty(name)) {
            TextStyleUtil.applyTextStyle(this.nameView);
        }
        if (LanguageUtil.isRtlLayout()) {
            this.nameView.setTextAlignment(TEXT_ALIGNMENT_VIEW_END);
        } else {
            this.nameView.setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        }
        updateCertifyVisibility();
    }

    /**
     * Time appears only when the state allows it and the post time is non-empty. The text is
     * formatted against the current system time, so it goes stale until the view is updated again.
     */
    private void updateTimeView(@NonNull PostWrapper postWrapper) {
        String time = PostDataUtils.getPostTime(postWrapper, null);
        if (this.itemHeaderState.isShowTime() && !TextUtils.isEmpty(time)) {
            this.timeView.setVisibility(VISIBLE);
            this.timeView.setOnClickListener(this);
            String timeStr = DateShowUtil.formatTimeComparedWithSystem(time, context);
            this.timeView.setText(timeStr);
        } else {
            this.timeView.setVisibility(GONE);
            this.timeView.setOnClickListener(null);
        }
    }

    /**
     * Text and action both follow isTopAction: true shows mc_top_post, false shows
     * mc_cancel_top_post.
     */
    private void updateTopButton() {
        if (!this.itemHeaderState.isShowTop()) {
            this.topButton.setVisibility(GONE);
            this.topButton.setOnClickListener(null);
        } else {
            this.topButton.setVisibility(VISIBLE);
            this.topButton.setOnClickListener(this);
            int topTextId = this.itemHeaderState.isTopAction() ? R.string.mc_top_post : R.string.mc_cancel_top_post;
            this.topButton.setText(ResourceUtil.getString(topTextId));
        }
    }

    /**
     * The checks run in order: network, then anonymous author, then the state's jump-disabled
     * flag. For an anonymous post, a guest is sent to login and anyone else gets a toast. The
     * profile opens only for a non-null post user and a BaseActivity host. The avatar click is
     * reported even when neither holds.
     */
    protected void toPersonalPage() {
        if (NetworkUtils.isNetworkUnavailable()) {
            ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_no_network_error, true);
            return;
        }
        if (PostDataUtils.isAnonymous(postWrapper)) {
            if (AccountService.getInstance().isGuestMode()) {
                AccountUtils.startLoginFlow(null);
                return;
            }
            ToastUtils.showShortToastById(com.huawei.mycenter.commonkit.R.string.mc_toast_post_anonymous_avatar_click);
            return;
        }
        if (this.itemHeaderState.isJumpDisabled()) {
            MyCenterLog.error(TAG, "toPersonalPage...can't jump in");
            return;
        }
        
        if (PostDataUtils.getPostUser(postWrapper) != null) {
            Activity activity = getActivity(context);
            if (activity instanceof BaseActivity) {
                CommunityNavigator.openUserProfile(activity, "CommonItemHeader", PostDataUtils.getPostUserProfile(postWrapper));
            } else {
                MyCenterLog.error(TAG, "toPersonalPage...invalid context");
            }
        }
        AnalyticsReporter.reportClickEvent("CLICK_POST_LIST_AVATAR", "POST",
            PostDataUtils.getPostId(postWrapper), PostDataUtils.getCircleId(postWrapper),
            PostDataUtils.getPageName(postWrapper), PostDataUtils.getTopicId(postWrapper),
            null, null, null, null, null,
            JsonUtil.toJson(PostAnalyticsHelper.buildPostParams(postWrapper)), null);
    }

    /**
     * Returns the live state object, so changes made through it take effect at the next refresh.
     */
    public ItemHeaderState getItemHeaderState() {
        return this.itemHeaderState;
    }

    /**
     * Rapid repeat taps are dropped before any routing. The time, name, avatar and certification
     * views all lead to the author's profile.
     */
    @Override
    public void onClick(View v) {
        if (ViewClickUtil.isRapidClick()) {
            MyCenterLog.info(TAG, "networkStateNotAvailable, whetherResponseClick");
            return;
        }
        int id = v.getId();
        if (id == R.id.item_header_iv_avatar || id == R.id.item_header_tv_time
            || id == R.id.item_header_tv_name || id == R.id.item_header_tv_certify_name
            || id == R.id.item_header_iv_certification) {
            toPersonalPage();
        } else if (id == R.id.item_header_tv_attention) {
            onAttentionClick();
        } else if (id == R.id.item_header_btn_top) {
            onTopButtonClick();
        } else if (id == R.id.item_header_iv_list_more) {
            onMoreClick(v);
        } else if (id == R.id.item_header_iv_medal) {
            onMedalViewClick(v);
        }
    }

    /**
     * Updating only the time here keeps the relative time current when the window becomes visible
     * again, without redoing the rest of the header.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE && this.postWrapper != null) {
            // refresh the relative time text when the window becomes visible again
            updateTimeView(this.postWrapper);
        }
    }

    /**
     * A null post leaves the previous content untouched. A null state keeps the current one. The
     * state is assigned before the update calls because each of them reads it.
     */
    public void refresh(PostWrapper post, ItemHeaderState headerState) {
        if (post == null) {
            MyCenterLog.error(TAG, "refresh...invalid param");
            return;
        }
        if (headerState != null) {
            this.itemHeaderState = headerState;
        }
        this.postWrapper = post;
        updateAvatar(post);
        updateCertification(post);
        updateTimeView(post);
        updateTopButton();
        updateAttentionButton(post);
        updateMoreButton();
        postUpdateViews();
    }

    /**
     * The callback is invoked with the tapped menu view and the adapter position.
     */
    public void setFeedbackButtonClickCallback(FeedbackClickCallback callback) {
        this.feedbackClickCallback = callback;
    }

    public void setItemHeaderApplicant(ItemHeaderApplicant applicant) {
        this.itemHeaderApplicant = applicant;
    }

    /**
     * Receives the user id with 1 after a confirmed unfollow, or with 0 when following.
     */
    public void setItemHeaderAttentionListener(AttentionListener listener) {
        this.attentionListener = listener;
    }

    /**
     * Receives the post, the adapter position and 1 to pin or 0 to unpin.
     */
    public void setItemHeaderTopListener(TopListener listener) {
        this.topListener = listener;
    }
}

/*
 * Shows a post card's footer row with the author's avatar, certification badge, nickname and a
 * like control. refresh binds a post and stores it with a click interceptor. Taps on the avatar,
 * badge or nickname then go through onClick to toPersonalPage, which reads that stored post. The
 * header applicant and like-status listener are only handed to the like view inside refresh, so
 * they must be set before refresh is called. Every layout-params assignment is rewritten with
 * fixed top and bottom margins.
 */
package com.huawei.mycenter.bundle.community.view.item;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.bundle.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.Map;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.CommunityNavigator;
import unnamed.DarkModeUtil;
import unnamed.ItemHeaderApplicant;
import unnamed.LikeIconConfig;
import unnamed.LikeStatusChangedListener;
import unnamed.MyCenterLog;
import unnamed.PostAnalyticsHelper;
import unnamed.PostDataUtils;
import unnamed.TextStyleUtil;
import unnamed.ViewStyleUtil;

public class CommonStaggeredItemFooter extends LinearLayout implements View.OnClickListener {
    /**
     * Resource ids, not pixel values; initLayoutParams turns them into pixels through ResourceUtil
     * each time params are set.
     */
    private static final int TOP_MARGIN_DP = R.dimen.dp4;

    private static final int BOTTOM_MARGIN_DP = R.dimen.dp10;

    private final Context context;

    private ImageView avatarView;

    private ImageView certifyView;

    private TextView nicknameView;

    private CommonItemLikeView likeView;

    /**
     * Post from the last successful refresh; stays null until refresh is given a non-null item,
     * and toPersonalPage reads it.
     */
    private PostWrapper post;

    /**
     * Optional; when present and isIntercepted returns true, toPersonalPage stops before opening
     * the profile or reporting.
     */
    private ClickInterceptor clickInterceptor;

    /**
     * Kept here and passed to the like view only during refresh, and only while the like view is
     * visible.
     */
    private ItemHeaderApplicant itemHeaderApplicant;

    private LikeStatusChangedListener likeStatusChangedListener;

    public CommonStaggeredItemFooter(Context context) {
        this(context, null);
    }

    public CommonStaggeredItemFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonStaggeredItemFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All other constructors end here; the footer layout is inflated with this view as its root
     * before initViews looks up the children, so lookups need the inflate to run first.
     */
    public CommonStaggeredItemFooter(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        this.context = context;

        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.layout_staggered_item_footer, this, true);
        setGravity(Gravity.CENTER_VERTICAL);
        // Only the left side is padded, by the dp10 dimension; the other sides are set to zero.
        setPadding(ResourceUtil.getDimensionPixelSize(R.dimen.dp10), 0, 0, 0);
        initViews();
    }

    /**
     * Margins are written into the params before super stores them, so any top or bottom margin
     * from XML or the parent is replaced by the fixed values on every assignment.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        initLayoutParams(params);
        super.setLayoutParams(params);
    }

    private void initLayoutParams(ViewGroup.LayoutParams params) {
        if (params == null) {
            MyCenterLog.error("CommonItemFooter", "initParams...invalid layoutParams");
            return;
        }

        // Precondition: the params must be MarginLayoutParams, otherwise this cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams marginLp = (ViewGroup.MarginLayoutParams) params;
        marginLp.topMargin = ResourceUtil.getDimensionPixelSize(TOP_MARGIN_DP);
        marginLp.bottomMargin = ResourceUtil.getDimensionPixelSize(BOTTOM_MARGIN_DP);
    }

    private void initViews() {
        avatarView = findViewById(R.id.staggered_item_footer_iv_avatar);
        certifyView = findViewById(R.id.staggered_item_footer_iv_certify);
        nicknameView = findViewById(R.id.staggered_item_footer_tv_nickname);
        likeView = findViewById(R.id.staggered_item_footer_like);
        likeView.setStaggeredItem(true);
        avatarView.setOnClickListener(this);
        nicknameView.setOnClickListener(this);
        float lineScale = 1.75f;
        FontScaleUtils.setScaledTextSize(nicknameView, ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen
            .emui_text_size_caption1), lineScale);
        ViewStyleUtil.apply(likeView, LikeIconConfig.current());
    }

    /**
     * An empty URL sets the default avatar without a load call; otherwise the loader is given the
     * same default drawable for both of its fallback arguments.
     */
    private void refreshAvatar(@NonNull PostWrapper item) {
        String avatarUrl = PostDataUtils.getAvatarUrl(item, null);
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarView.setImageResource(R.drawable.ic_svg_emui_avatar);
        } else {
            GlideImageLoader.loadAvatar(context, avatarView, avatarUrl, R.drawable.ic_svg_emui_avatar,
                R.drawable.ic_svg_emui_avatar);
        }
    }

    /**
     * A badge is shown only when the post is certified. In dark mode the dark icon URL is used.
     * The badge gets this click listener so tapping it opens the profile, like the avatar does.
     */
    private void refreshCertification(@NonNull PostWrapper item) {
        if (certifyView == null) {
            MyCenterLog.error("CommonItemFooter", "initUserCertificationView...ivCertification == null");
            return;
        }

        if (PostDataUtils.isCertified(item, false)) {
            certifyView.setVisibility(VISIBLE);
            certifyView.setOnClickListener(this);
            String certifyStr = DarkModeUtil.isDarkMode(context) ? PostDataUtils.getDarkCertificationIcon(item, null) :
                PostDataUtils.getCertificationIcon(item, null);
            GlideImageLoader.loadImage(context, certifyView, certifyStr);
        } else {
            certifyView.setVisibility(GONE);
            // 隐藏后取消点击事件
            certifyView.setOnClickListener(null);
        }
    }

    private void refreshNickname(@NonNull PostWrapper item) {
        // Defaults to an empty string, so setText never receives null; the text style is applied
        // only when a name exists.
        String nickname = PostDataUtils.getNickname(item, "");
        nicknameView.setText(nickname);
        if (!TextUtils.isEmpty(nickname)) {
            TextStyleUtil.applyStyle(nicknameView);
        }
    }

    public void refresh(PostWrapper item, ClickInterceptor clickInterceptor) {
        // A null item is logged and ignored, so the previously bound post and interceptor stay in
        // effect for clicks.
        if (item == null) {
            MyCenterLog.error("CommonItemFooter", "refresh...invalid param");
            return;
        }
        this.clickInterceptor = clickInterceptor;
        this.post = item;
        refreshAvatar(item);
        refreshCertification(item);
        refreshNickname(item);

        // A hidden like view is neither refreshed nor given the listeners, so it keeps whatever it
        // showed before.
        if (likeView.getVisibility() == VISIBLE) {
            likeView.setItemHeaderApplicant(itemHeaderApplicant);
            likeView.setLikeStatusChangedListener(likeStatusChangedListener);
            likeView.refresh(item);
        }
    }

    /**
     * Checks run in order: network, anonymous author, interceptor. Each failure returns before
     * navigation and reporting. The click event is reported whenever all three pass, even when the
     * author is null and no page opens.
     */
    protected void toPersonalPage() {
        if (NetworkUtils.isNetworkUnavailable()) {
            ToastUtils.show(R.string.mc_no_network_error, true);
            return;
        }
        if (PostDataUtils.isAnonymous(post)) {
            ToastUtils.showToast(R.string.mc_toast_post_anonymous_avatar_click);
            // anonymous
            return;
        }

        if (clickInterceptor != null && clickInterceptor.isIntercepted()) {
            MyCenterLog.error("CommonItemFooter", "toPersonalPage...can't jump in");
            return;
        }

        if (PostDataUtils.getAuthor(post) != null) {
            CommunityNavigator.openUserPage(context, PostDataUtils.getUserId(post));
        }

        AnalyticsReporter.reportClickEvent("CLICK_POST_LIST_AVATAR", "POST",
            PostDataUtils.getPostId(post), PostDataUtils.getPostTitle(post),
            PostDataUtils.getCircleId(post),
            PostDataUtils.getCircleName(post),
            null, null, null, null, null,
            JsonUtil.toJson(PostAnalyticsHelper.buildPostParams(post)), null);
    }

    @Override
    public void onClick(View v) {
        // Taps arriving too soon after a previous click are dropped before the view id is
        // examined.
        if (ViewClickUtil.isRapidClick()) {
            MyCenterLog.info("CommonItemFooter", "networkStateNotAvailable, whetherResponseClick");
            return;
        }
        int viewId = v.getId();
        // All three ids lead to the same profile navigation.
        if (viewId == R.id.staggered_item_footer_iv_avatar
            || viewId == R.id.staggered_item_footer_iv_certify
            || viewId == R.id.staggered_item_footer_tv_nickname) {
            toPersonalPage();
        }
    }

    /**
     * 设置圈子自定义配置，仅在点赞控件可见时生效
     *
     * @param customConfig 自定义配置
     */
    public void setCircleCustomConfig(Map<String, String> customConfig) {
        // A null map is ignored. The config is not stored here, so it only reaches the like view
        // if that view is already visible when this is called.
        if (customConfig == null) {
            return;
        }
        if (likeView.getVisibility() == VISIBLE) {
            likeView.setCircleCustomConfig(customConfig);
        }
    }

    public void setItemHeaderApplicant(ItemHeaderApplicant itemHeaderApplicant) {
        this.itemHeaderApplicant = itemHeaderApplicant;
    }

    public void setLikeStatusChangedListener(
        LikeStatusChangedListener likeStatusChangedListener) {
        this.likeStatusChangedListener = likeStatusChangedListener;
    }
}

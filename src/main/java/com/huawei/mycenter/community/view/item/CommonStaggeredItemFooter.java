/*
 * Renders the footer of a staggered post card: the author's avatar, a certification badge, the
 * nickname and an embedded CommonItemLikeView. refresh binds a post, loads each part, and forwards
 * the stored applicant and like-status listener to the like view, so those setters must be called
 * before refresh to take effect. A click on the avatar, badge or nickname goes through onClick to
 * openPersonalPage. That method checks network, anonymity and the navigation guard before opening
 * the author's page and reporting the click. Layout params set on this view get fixed top and
 * bottom margins.
 */
package com.huawei.mycenter.community.view.item;

import unnamed.MyCenterLog;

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

import com.huawei.mycenter.common.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.TextViewUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.DarkModeUtil;
import unnamed.ItemApplicant;
import unnamed.LikeStatusListener;
import unnamed.CommunityNavigator;
import unnamed.PostDataUtils;
import unnamed.PostAnalyticsHelper;
import unnamed.SkinUtils;
import unnamed.TextViewEffects;
import unnamed.ViewUtils;

/**
 * 瀑布流帖子item尾部，包含头像，昵称，认证，点赞
 *
 */
public class CommonStaggeredItemFooter extends LinearLayout implements View.OnClickListener {
    /**
     * Dimension resources that applyLayoutParams writes into this view's top and bottom margins.
     */
    private static final int topMarginRes = R.dimen.dp4;
    private static final int bottomMarginRes = R.dimen.dp10;

    private final Context context;

    private CommonItemLikeView likeView;

    private ImageView avatarView;
    private ImageView certifyView;
    private TextView nicknameView;

    private PostWrapper postWrapper;
    /**
     * Optional; when present and blocked, openPersonalPage does not navigate.
     */
    private NavigationGuard navigationGuard;
    private ItemApplicant itemHeaderApplicant;
    private LikeStatusListener likeStatusChangedListener;


    public CommonStaggeredItemFooter(Context context) {
        this(context, null);
    }

    public CommonStaggeredItemFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonStaggeredItemFooter(Context context, AttributeSet attrs,
                                     int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CommonStaggeredItemFooter(Context context, AttributeSet attrs,
                                     int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context)
                .inflate(com.huawei.mycenter.community.R.layout.layout_staggered_item_footer, this, true);
        setGravity(Gravity.CENTER_VERTICAL);
        // Only the left padding is set, to dp10; the other sides are zero.
        setPadding(ResourceUtil.getDimensionPixelSize(R.dimen.dp10), 0, 0, 0);
        findViews();
    }

    /**
     * 应用LayoutParams中的参数
     *
     * @param layoutParams 开发者提供的layoutParams参数
     */
    private void applyLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams == null) {
            MyCenterLog.error("CommonItemFooter", "initParams...invalid layoutParams");
            return;
        }

        // The cast requires MarginLayoutParams. Any top and bottom margins the caller set are
        // overwritten with the fixed values.
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
        marginLayoutParams.topMargin = ResourceUtil.getDimensionPixelSize(topMarginRes);
        marginLayoutParams.bottomMargin = ResourceUtil.getDimensionPixelSize(bottomMarginRes);
    }

    /**
     * 初始化CommonItemFooter中的子View及其事件监听
     */
    private void findViews() {
        avatarView = findViewById(com.huawei.mycenter.community.R.id.staggered_item_footer_iv_avatar);
        certifyView = findViewById(com.huawei.mycenter.community.R.id.staggered_item_footer_iv_certify);
        nicknameView = findViewById(com.huawei.mycenter.community.R.id.staggered_item_footer_tv_nickname);
        likeView = findViewById(com.huawei.mycenter.community.R.id.staggered_item_footer_like);
        // Makes the like view reapply its text style with its own size on every refresh.
        likeView.setStaggeredItem(true);

        avatarView.setOnClickListener(this);
        nicknameView.setOnClickListener(this);
        TextViewUtils.applyTextStyle(nicknameView,
                ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_caption1), 1.75f);
        SkinUtils.apply(likeView, ViewUtils.getTheme());
    }


    /**
     * 加载图像
     *
     * @param postWrapper 帖子数据
     */
    private void loadAvatar(@NonNull PostWrapper postWrapper) {
        String url = PostDataUtils.getAvatarUrl(postWrapper, null);
        // A null or empty URL shows the default avatar directly; otherwise the same drawable
        // serves as Glide's placeholder and error image.
        if (TextUtils.isEmpty(url)) {
            // 加载默认图像资源图片
            avatarView.setImageResource(R.drawable.ic_svg_emui_avatar);
        } else {
            GlideImageLoader.loadAvatar(context, avatarView, url,
                    R.drawable.ic_svg_emui_avatar, R.drawable.ic_svg_emui_avatar);
        }
    }

    /**
     * 加载认证图标
     *
     * @param postWrapper 帖子数据
     */
    private void loadCertification(@NonNull PostWrapper postWrapper) {
        if (certifyView == null) {
            MyCenterLog.error("CommonItemFooter", "initUserCertificationView...ivCertification == null");
            return;
        }
        // The badge is clickable only while it is shown; hiding it also removes the listener, so a
        // rebound item does not keep the old one.
        if (PostDataUtils.isCertified(postWrapper, false)) {
            certifyView.setVisibility(VISIBLE);
            certifyView.setOnClickListener(this);
            String certificationUrl;
            // The mode is checked on each refresh, and dark mode picks the dark icon URL.
            if (DarkModeUtil.isDarkMode(context)) {
                certificationUrl = PostDataUtils.getCertifyIconDarkUrl(postWrapper, null);
            } else {
                certificationUrl = PostDataUtils.getCertifyIconUrl(postWrapper, null);
            }
            GlideImageLoader.load(context, certifyView, certificationUrl);
        } else {
            certifyView.setVisibility(GONE);
            certifyView.setOnClickListener(null);
        }
    }

    /**
     * 加载帖子作者昵称
     *
     * @param postWrapper 帖子数据
     */
    private void loadNickname(@NonNull PostWrapper postWrapper) {
        String nickname = PostDataUtils.getNickname(postWrapper, "");
        nicknameView.setText(nickname);

        // The highlight is applied only to a non-empty nickname.
        if (!TextUtils.isEmpty(nickname)) {
            TextViewEffects.highlight(nicknameView);
        }
    }

    /**
     * 根据收到的帖子数据刷新Item内容
     *
     * @param postWrapper 帖子数据
     * @param guard 判断是否禁止跳转个人主页
     */
    public void refresh(PostWrapper postWrapper, NavigationGuard guard) {
        if (postWrapper == null) {
            MyCenterLog.error("CommonItemFooter", "refresh...invalid param");
            return;
        }

        // The guard is replaced on every refresh; a null guard allows navigation.
        navigationGuard = guard;
        this.postWrapper = postWrapper;
        loadAvatar(postWrapper);
        loadCertification(postWrapper);
        loadNickname(postWrapper);
        // Forwarded only here, so a later change to the applicant or listener reaches the like
        // view on the next refresh.
        likeView.setItemHeaderApplicant(itemHeaderApplicant);
        likeView.setLikeStatusChangedListener(likeStatusChangedListener);
        likeView.refresh(postWrapper);
    }

    /**
     * 跳转到发帖人个人主页
     */
    protected void openPersonalPage() {
        if (!NetworkUtils.isNetworkAvailable()) {
            // The no-network toast is offset by dp56 plus dp64.
            int yOffset = ResourceUtil.getDimensionPixelSize(R.dimen.dp56)
                    + ResourceUtil.getDimensionPixelSize(R.dimen.dp64);
            ToastUtils.show(R.string.mc_no_network_error, yOffset);
            return;
        }

        // An anonymous post shows a toast instead of opening a page, and nothing is reported.
        if (PostDataUtils.isAnonymous(postWrapper)) {
            ToastUtils.show(R.string.mc_toast_post_anonymous_avatar_click);
            return;
        }

        if (navigationGuard != null && navigationGuard.isBlocked()) {
            MyCenterLog.error("CommonItemFooter", "toPersonalPage...can't jump in");
            return;
        }

        // 仅当用户信息不为空时跳转进入用户个人主页
        if (null != PostDataUtils.getPostUser(postWrapper)) {
            // Opening the page requires a post user, but the analytics event below is sent even
            // when none is found.
            CommunityNavigator.openUserPage(context, PostDataUtils.getUserId(postWrapper));
        }
        AnalyticsReporter.report("CLICK_POST_LIST_AVATAR",
                "POST",
                PostDataUtils.getPostId(postWrapper),
                PostDataUtils.getUserId(postWrapper),
                PostDataUtils.getTopicId(postWrapper),
                PostDataUtils.getColumnName(postWrapper),
                null, null, null, null, null,
                JsonUtil.toJson(PostAnalyticsHelper.buildPostParams(postWrapper)),
                null);
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any id check.
        if (ViewClickUtil.isRapidClick()) {
            MyCenterLog.warn("CommonItemFooter", "networkStateNotAvailable, whetherResponseClick");
            return;
        }

        int id = view.getId();
        if (id == com.huawei.mycenter.community.R.id.staggered_item_footer_iv_avatar
                || id == com.huawei.mycenter.community.R.id.staggered_item_footer_iv_certify
                || id == com.huawei.mycenter.community.R.id.staggered_item_footer_tv_nickname) {
            openPersonalPage();
        }
    }

    /**
     * 设置CommonItem的头View的ItemApplicant
     *
     * @param applicant ItemApplicant对象
     */
    public void setItemHeaderApplicant(ItemApplicant applicant) {
        itemHeaderApplicant = applicant;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Applies the fixed margins before the base class stores the params.
        applyLayoutParams(layoutParams);
        super.setLayoutParams(layoutParams);
    }

    /**
     * 设置点赞状态改变的listener
     *
     * @param listener 点赞状态改变的listener
     */
    public void setLikeStatusChangedListener(LikeStatusListener listener) {
        likeStatusChangedListener = listener;
    }
}

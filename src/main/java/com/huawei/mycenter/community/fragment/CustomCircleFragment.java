/*
 * Shows a circle's detail page whose colours and icons come from a per-circle key/value config, on
 * top of the base circle fragment. When the config arrives, displayCustomConfig stores it in
 * mExtensions and then styles the background, cover fade, join buttons, switch icon, sub-tab text,
 * title, floating buttons and toolbar icons. Later hooks (page selection, toolbar refreshes,
 * join-button resizing) reuse mExtensions and do nothing until the config has arrived.
 * hideSubTabLayout and showSubTabLayout switch between a square view and a recommendation view
 * through mIsInSquare, and each switch posts a CircleTabEvent on RxBus.
 */
package com.huawei.mycenter.community.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.activity.CircleActivity;
import com.huawei.mycenter.community.fragment.click.CircleRecommendClick;
import com.huawei.mycenter.community.fragment.click.CircleSquareClick;
import com.huawei.mycenter.community.fragment.click.CircleSwitchClick;
import com.huawei.mycenter.community.util.CommunityFeatureUtils;
import com.huawei.mycenter.networkapikit.bean.community.CircleNotifyBar;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import unnamed.CircleTabEvent;
import unnamed.RecyclerSpacingFactory;
import com.bumptech.glide.request.transition.Transition;
import unnamed.DarkModeUtil;
import unnamed.ViewStyleUtil;
import unnamed.CircleConfigListener;
import unnamed.ColorUtils;

/**
 * Nova 频道圈子详情页面
 */
public class CustomCircleFragment extends BaseCircleFragment {
    private static final String TAG = "CustomCircleFragment";

    /**
     * Selected-tab text colour; it keeps this built-in value until setTitleColor replaces it with
     * the config's "titleColor", and hideSubTabLayout/showSubTabLayout read it.
     */
    private int mCustomTextColor = -4548519;
    /**
     * True while the square view is shown; setTitleColor reads it to decide which of the two
     * buttons gets the selected colour.
     */
    private boolean mIsInSquare;
    private ImageView mViewSquare;
    private ImageView mViewRecommend;
    private ImageView mImageCover;
    private ImageView mImageTitle;

    /**
     * 圈子切换
     */
    private ImageView mSwitch;
    /**
     * 保存自定义配置
     */
    private Map<String, String> mExtensions;

    private Button mBtnRecommend;
    private Button mBtnSquare;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_nova;
    }

    @Override
    protected void initView(@NonNull View view) {
        // The banner margin listener is attached after the base views are set up, and the initial
        // "recommendation" event matches the recommendation view that is shown by default.
        super.initView(view);
        setBannerMargin(view);
        RxBus.getInstance().post(new CircleTabEvent("recommendation"));
    }

    @Override
    protected void findViews(View view) {
        super.findViews(view);
        mSwitch = view.findViewById(R.id.iv_nova_switch);
        mImageTitle = view.findViewById(R.id.iv_circle_title);
        mImageCover = view.findViewById(R.id.iv_cover);
        mViewRecommend = view.findViewById(R.id.view_recommend);
        mViewSquare = view.findViewById(R.id.view_square);
        mBtnRecommend = view.findViewById(R.id.btn_recommend);
        mBtnSquare = view.findViewById(R.id.btn_square);
    }

    @Override
    protected void initListeners(View view) {
        super.initListeners(view);
        // The circle id is set before the handlers are registered.
        mClickHandler.setCircleId(getCircleId());
        mClickHandler.register(view, R.id.iv_nova_switch, new CircleSwitchClick());
        mClickHandler.register(view, R.id.btn_recommend, new CircleRecommendClick());
        mClickHandler.register(view, R.id.btn_square, new CircleSquareClick());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the change to the page currently shown in the pager as well as to this
        // fragment.
        getCurrentPage().onConfigurationChanged(newConfig);
    }

    @Override
    protected void displayCircleInfo(CircleProfile circleInfo) {
        super.displayCircleInfo(circleInfo);
    }

    @Override
    protected void displayCustomConfig(@NonNull Map<String, String> circleCustomConfig) {
        super.displayCustomConfig(circleCustomConfig);
        // Stored before any styling so later hooks can re-apply the same config.
        mExtensions = circleCustomConfig;
        Activity activity = getActivity();
        // The hosting activity receives the config only if it implements CircleConfigListener.
        if (activity instanceof CircleConfigListener) {
            ((CircleConfigListener) activity).setCircleCustomConfig(circleCustomConfig);
        }
        // Most of these steps parse colours with Color.parseColor, which throws on a missing or
        // malformed value, so the config must hold "joinButtonStartColor", "joinButtonEndColor",
        // "tabColor" and "titleColor" in a parseable form.
        setPageBackground(circleCustomConfig);
        setImageCoverColor(circleCustomConfig);
        setJoinBtnColor(circleCustomConfig);
        setSwitchIcon(circleCustomConfig);
        setSubTabColor(circleCustomConfig);
        setTitleColor(circleCustomConfig);
        setPublishBtn(circleCustomConfig);
        setBackShareIcon(circleCustomConfig);
    }

    @Override
    protected void displayNotifyBarView(List<CircleNotifyBar> circleNotifyBarList, Map<String, String> map) {
        super.displayNotifyBarView(circleNotifyBarList, map);
        if (notifyBarLayoutView != null) {
            // A null map gives an empty tint string rather than a null one.
            String tintColor = map != null ? map.get("topNotificationBarColor") : "";
            notifyBarLayoutView.setDataWithTint(circleNotifyBarList, tintColor);
        }
    }

    private void setSwitchIcon(@NonNull Map<String, String> customConfig) {
        // The handler receives the config before getSwitchIcon is asked for an icon.
        mClickHandler.setExtension(customConfig);
        int switchStatusKey = getCurrentPage().getSwitchStatusKey();
        // A status key of 1 from the current page hides the switch. Any other key is combined with
        // the current switch status to pick an icon.
        if (switchStatusKey == 1) {
            mSwitch.setVisibility(View.GONE);
        } else {
            mSwitch.setVisibility(View.VISIBLE);
            String switchStatus = CircleSwitchClick.getSwitchStatus(
                    CircleSwitchClick.getSwitchStatus(), "" + switchStatusKey);
            String icon = mClickHandler.getSwitchIcon(switchStatus);
            // The icon loads only while the fragment is attached to an activity.
            Optional.ofNullable(getActivity()).ifPresent(activity -> loadSwitchIcon(icon, activity));
        }
    }

    private void loadSwitchIcon(String icon, FragmentActivity activity) {
        GlideImageLoader.loadImage(activity, mSwitch, icon);
    }

    /**
     * Returns Void (always null) so it can be the last step of an Optional.map chain in
     * setSubTabColor. Only the tab at the current pager item gets the shader; all others have it
     * cleared, so the selected tab is the only one drawn in "tabColor".
     */
    private Void setTabTextGradient(int position, String color, TextView tv) {
        if (getCurrentItem() == position) {
            // Both stops use the same colour, so the gradient paints the text in one flat colour.
            // Its width is estimated as text size times character count; for example, 40 px text
            // with 2 characters spans 0 to 80 px, and CLAMP keeps the colour past that point.
            int[] colors = new int[]{Color.parseColor(color), Color.parseColor(color)};
            float[] position1 = new float[]{0.0f, 1.0f};
            float textSize = tv.getPaint().getTextSize() * tv.getText().length();
            LinearGradient linearGradient = new LinearGradient(0, 0,
                    textSize, 0, colors, position1, Shader.TileMode.CLAMP);
            tv.getPaint().setShader(linearGradient);
        } else {
            tv.getPaint().setShader(null);
        }
        // Needed so the shader change is redrawn at once.
        tv.invalidate();
        return null;
    }

    private void setTitleColor(Map<String, String> circleCustomConfig) {
        String title = circleCustomConfig.get("titleURL");
        GlideImageLoader.loadImage(context, mImageTitle, title);
        // Both underline views take the colour, but only the button of the view being shown gets
        // it as text colour.
        mCustomTextColor = Color.parseColor(circleCustomConfig.get("titleColor"));
        mViewRecommend.setBackgroundColor(mCustomTextColor);
        mViewSquare.setBackgroundColor(mCustomTextColor);
        if (mIsInSquare) {
            mBtnSquare.setTextColor(mCustomTextColor);
        } else {
            mBtnRecommend.setTextColor(mCustomTextColor);
        }
    }

    private void setPublishBtn(@NonNull Map<String, String> customConfig) {
        String customPostIcon = customConfig.get("postButtonIcon");
        String customTopIcon = customConfig.get("backTopIcon");
        FragmentActivity activity = getActivity();
        // Without an activity Glide has no lifecycle to bind to, so no icons are loaded. An empty
        // or missing icon URL keeps the existing FAB image.
        if (activity == null) {
            return;
        }
        if (!TextUtils.isEmpty(customPostIcon)) {
            Glide.with(activity).load(customPostIcon).into(new ImageTarget(mFabPosting));
        }
        if (!TextUtils.isEmpty(customTopIcon)) {
            Glide.with(activity).load(customTopIcon).into(new ImageTarget(mFabScrollToTop));
        }
    }

    private void setSubTabColor(@NonNull Map<String, String> customConfig) {
        final String color = customConfig.get("tabColor");
        // The loop counts the tabs in the widget's tab row; each TextView sits three ViewGroups
        // below the widget. A null child at any level empties the Optional and skips that tab.
        int tabCount = mHwSubTabWidget.getSubTabContentView().getChildCount();
        for (int i = 0; i < tabCount; i++) {
            final int position = i;
            Optional.of(mHwSubTabWidget)
                    .map(view -> (ViewGroup) view.getChildAt(0))
                    .map(viewGroup -> (ViewGroup) viewGroup.getChildAt(0))
                    .map(viewGroup -> (ViewGroup) viewGroup.getChildAt(0))
                    .map(viewGroup -> (TextView) viewGroup.getChildAt(position))
                    .map(tabNameTv -> setTabTextGradient(position, color, tabNameTv));
        }
    }

    /**
     * Glide target that gives the loaded drawable to the floating action button itself.
     * setResource is a no-op, so the base ImageViewTarget does not set the image too, and only
     * onResourceReady applies it.
     */
    private static class ImageTarget extends ImageViewTarget<Drawable> {
        final FloatingActionButton fab;

        public ImageTarget(@NonNull FloatingActionButton view) {
            super(view);
            fab = view;
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            super.onResourceReady(resource, transition);
            fab.setImageDrawable(resource);
        }

        @Override
        protected void setResource(@Nullable Drawable resource) {
            // Do nothing.
        }
    }

    private void setJoinBtnColor(@NonNull Map<String, String> customConfig) {
        // Each view gets its own drawable instance because resizeJoinBtnDrawable sets size and
        // bounds per view, and a shared drawable would carry one view's size to the others.
        Drawable joinDrawable = createJoinDrawable(customConfig);
        Drawable followDrawable = createJoinDrawable(customConfig);
        resizeJoinBtnDrawable(mTvJoined, joinDrawable);
        resizeJoinBtnDrawable(mBtnFollow, followDrawable);
        // The activity's follow button is styled only when the host is a CircleActivity.
        if (mActivity instanceof CircleActivity) {
            resizeJoinBtnDrawable(((CircleActivity) mActivity).getFollowButton(), createJoinDrawable(customConfig));
        }
    }

    /**
     * resize Drawable
     *
     * @param drawable Gradient GradientDrawable
     */
    private void resizeJoinBtnDrawable(TextView targetView, Drawable drawable) {
        // Anything other than a GradientDrawable leaves the view's background unchanged.
        if (!(drawable instanceof GradientDrawable)) {
            return;
        }
        GradientDrawable gradientDrawable = (GradientDrawable) drawable;
        gradientDrawable.setCornerRadius(ResourceUtil.getDimension(com.huawei.mycenter.commonkit.R.dimen.dp16));
        // Uses measured sizes, which are 0 before the view has been measured. The no-argument
        // resizeJoinBtnDrawable override re-runs this with the stored config.
        gradientDrawable.setSize(targetView.getMeasuredWidth(), targetView.getMeasuredHeight());
        drawable.setBounds(0, 0, targetView.getMeasuredWidth(), targetView.getMeasuredHeight());
        targetView.setBackground(drawable);
    }

    private Drawable createJoinDrawable(Map<String, String> customConfig) {
        String joinBtnEndColor = customConfig.get("joinButtonEndColor");
        String joinBtnStartColor = customConfig.get("joinButtonStartColor");
        int[] joinBtnColors = new int[]{Color.parseColor(joinBtnStartColor), Color.parseColor(joinBtnEndColor)};
        // The gradient runs left to right from the start colour to the end colour.
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, joinBtnColors);
    }

    private void setPageBackground(@NonNull Map<String, String> customConfig) {
        // In dark mode the content background is left as it is.
        if (!DarkModeUtil.isDarkMode(context)) {
            String mDetailPageBackgroundColorKey = customConfig.get("detailPageBgColor");
            contentView.setBackgroundColor(
                    ColorUtils.parseColor(mDetailPageBackgroundColorKey,
                                            ResourceUtil.getColor(
                                                    com.huawei.mycenter.commonkit.R.color.emui_color_subbg)));
        }
    }

    private void setImageCoverColor(Map<String, String> customConfig) {
        String detailPageBgColor = customConfig.get("detailPageBgColor");
        // Like setPageBackground, a missing or malformed "detailPageBgColor" falls back to the
        // default sub background colour. Unlike it, this also runs in dark mode.
        int bgColor = ColorUtils.parseColor(detailPageBgColor,
                ResourceUtil.getColor(com.huawei.mycenter.commonkit.R.color.emui_color_subbg));
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{bgColor, 0});
        mImageCover.setImageDrawable(gradientDrawable);
    }

    @Override
    protected void loadTopImageBackground(String imgUrl) {
        // In dark mode the cover view is hidden and the base image load is skipped.
        if(DarkModeUtil.isDarkMode(context)) {
            ViewStyleUtil.setVisible(mImgCirclePicCover, false);
        } else {
            ViewStyleUtil.setVisible(mImgCirclePicCover, true);
            super.loadTopImageBackground(imgUrl);
        }
    }

    @Override
    protected void resizeJoinBtnDrawable() {
        // Does nothing until a config has been received.
        Optional.ofNullable(mExtensions).ifPresent(this::setJoinBtnColor);
    }

    @Override
    protected boolean isInSquare() {
        return mIsInSquare;
    }

    /**
     * 隐藏推荐和最近两个TabView
     */
    public void hideSubTabLayout() {
        // Order matters: the flag is set first, then the posts tab, notify bar and banner are
        // hidden, the square button takes the custom colour while the recommendation button goes
        // back to the default title colour, and the FABs and the event follow.
        finishRefresh();
        mIsInSquare = true;
        mLayoutPostsTab.setVisibility(View.GONE);
        mViewSquare.setVisibility(View.VISIBLE);
        mViewRecommend.setVisibility(View.INVISIBLE);
        mBtnRecommend.setTextColor(ResourceUtil.getColor(R.color.mc_community_nova_title));
        mBtnSquare.setTextColor(mCustomTextColor);
        if (notifyBarLayoutView != null) {
            notifyBarLayoutView.setVisibility(View.GONE);
        }
        if (circleBannerView != null) {
            circleBannerView.setVisibility(View.GONE);
        }
        setTabFab(true);
        RxBus.getInstance().post(new CircleTabEvent("squares"));
    }

    /**
     * 显示推荐和最近两个TabView
     */
    public void showSubTabLayout() {
        // Mirrors hideSubTabLayout, except that the notify bar and banner are refreshed rather
        // than just shown again here.
        mIsInSquare = false;
        mLayoutPostsTab.setVisibility(View.VISIBLE);
        mViewRecommend.setVisibility(View.VISIBLE);
        mViewSquare.setVisibility(View.INVISIBLE);
        /*
         * 广场按钮设置为不选中颜色
         */
        mBtnSquare.setTextColor(ResourceUtil.getColor(R.color.mc_community_nova_title));
        /*
         * 推荐按钮设置为选中颜色
         */
        mBtnRecommend.setTextColor(mCustomTextColor);

        if (notifyBarLayoutView != null) {
            notifyBarLayoutView.refreshData();
        }

        if (circleBannerView != null) {
            circleBannerView.refresh();
        }
        setTabFab(false);
        RxBus.getInstance().post(new CircleTabEvent("recommendation"));
    }

    @Override
    protected void setCircleTopPadding() {
        // Only the top padding changes; start, end and bottom padding stay as they are.
        int paddingTop = getContentTopSpace();
        RecyclerSpacingFactory.setPadding(rlCircleTop, rlCircleTop.getPaddingStart(), paddingTop,
                rlCircleTop.getPaddingEnd(), rlCircleTop.getPaddingBottom());
    }

    private int getContentTopSpace() {
        // Base top space is dp83 in pixels; in multi-window mode the status bar height is
        // subtracted, for example 249 px minus 72 px gives 177 px.
        int paddingTop = ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.dp83);
        if (getActivity() != null && getActivity().isInMultiWindowMode()) {
            paddingTop = paddingTop - ScreenUtils.getStatusBarHeight(getContext());
        }
        return paddingTop;
    }

    private void setBannerMargin(View rootView) {
        LinearLayout notifyBannerBar = rootView.findViewById(R.id.ll_notify_banner_bar);
        // The cover image height is known only after layout, so the margin is set from a global
        // layout listener.
        mImgCirclePic.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int imageCoverHeight = mImgCirclePic.getHeight();
                // Layout passes that report height 0 are ignored and the listener stays
                // registered. It is removed on the first non-zero height, so the margin is
                // computed only once.
                if (imageCoverHeight == 0) {
                    return;
                }
                mImgCirclePic.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int contentTopSpace = getContentTopSpace();
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) notifyBannerBar.getLayoutParams();
                // Places the notify/banner bar at the cover's bottom edge less the top space; for
                // example a 600 px cover with 249 px top space gives a 351 px top margin. The
                // other margins are kept.
                RecyclerSpacingFactory.setMargin(notifyBannerBar,
                        layoutParams.getMarginStart(),
                        imageCoverHeight - contentTopSpace,
                        layoutParams.getMarginEnd(),
                        layoutParams.bottomMargin);
            }
        });
    }

    @Override
    protected void resetToolbarIcon() {
        Optional.ofNullable(mExtensions)
                .ifPresent(this::setBackShareIcon);
    }

    private void setBackShareIcon(@NonNull Map<String, String> customConfig) {
        String colorStr = customConfig.get("tabColor");
        // No fallback here: "tabColor" must parse, or Color.parseColor throws.
        int color = Color.parseColor(colorStr);
        Optional.ofNullable(getActivity())
                .ifPresent(act -> {
                    // Views are looked up in the activity, so nothing is tinted when the fragment
                    // is detached. The title text is recoloured only for a CircleActivity.
                    ImageView btnHome = act.findViewById(R.id.btn_home);
                    ViewStyleUtil.setTint(btnHome, color);
                    ImageView imgShare = act.findViewById(R.id.ac_circle_title_ico_share);
                    // Share icon visibility follows CommunityFeatureUtils.isShareEnabled() every time
                    // the icons are re-tinted.
                    ViewStyleUtil.setVisible(imgShare, CommunityFeatureUtils.isShareEnabled());
                    ViewStyleUtil.setTint(imgShare, color);
                    if (act instanceof CircleActivity) {
                        ((CircleActivity) act).getTitleView().setTextColor(color);
                    }
                });
    }

    @Override
    protected void setToolbarIconDark() {
        // Dark and light toolbar requests both reapply the config tint, so the custom colour
        // overrides either default once a config exists.
        Optional.ofNullable(mExtensions)
                .ifPresent(this::setBackShareIcon);
    }

    @Override
    protected void setToolbarIconLight() {
        Optional.ofNullable(mExtensions)
                .ifPresent(this::setBackShareIcon);
    }

    public int getCustomTextColor() {
        return mCustomTextColor;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Before the config arrives, a page change leaves the switch icon and tab colours
        // untouched.
        if (mExtensions == null) {
            return;
        }
        // Both depend on the selected page: the switch status key comes from the current page and
        // the tab shader from the current item.
        setSwitchIcon(mExtensions);
        setSubTabColor(mExtensions);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

/*
 * Circle page fragment that fills its layout with one circle's header. The header holds the icon,
 * name, title, member and post counts, the owner avatar, and optional new-user guide and benefits
 * entries. findViews binds the views, and initListeners registers click handlers for the guide,
 * benefits and owner views on mClickHandler by view id. The overridden display hooks then fill
 * those views from circle data and a parameter map, storing each click target as a tag keyed by
 * the view's own id. Toolbar icon colour changes go to the host activity only when it is a
 * CircleActivity.
 */
package com.huawei.mycenter.community.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.community.activity.CircleActivity;
import com.huawei.mycenter.community.fragment.click.CircleAuthorClick;
import com.huawei.mycenter.community.fragment.click.CircleBenefitClick;
import com.huawei.mycenter.community.fragment.click.CircleNewGuideClick;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleNotifyBar;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.commonkit.util.CountFormatUtils;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.List;
import java.util.Map;

import unnamed.ViewStyleUtil;

/**
 * 圈子页面。
 */
public class CommunityCircleFragment extends BaseCircleFragment {
    /**
     * These views are bound in findViews and stay null until it runs.
     */
    private ImageView mImgCircleIcon;
    private TextView mTvCircleTitle;
    private TextView mTvCircleFriendNum;
    private TextView mTvCircleDetail;
    private TextView mTvBenefits;
    private TextView mTvNewUserGuide;
    private LinearLayout mLlNewUserGuide;
    private LinearLayout mLlBenefits;
    private TextView mTvPosts;
    private TextView mTvPostsNum;
    private ImageView mImgCircleOwnerIcon;
    private View mLlCircleOwner;

    @Override
    public int getLayoutId() {
        return com.huawei.mycenter.community.R.layout.fragment_circle;
    }

    @Override
    protected void findViews(@NonNull View rootView) {
        super.findViews(rootView);
        mTvPosts = rootView.findViewById(com.huawei.mycenter.community.R.id.tv_posts);
        mImgCircleOwnerIcon = rootView.findViewById(com.huawei.mycenter.community.R.id.img_circle_owner_icon);
        mTvPostsNum = rootView.findViewById(com.huawei.mycenter.community.R.id.tv_circle_posts_num);
        mTvCircleFriendNum = rootView.findViewById(com.huawei.mycenter.community.R.id.tv_circle_friend_num);
        mTvNewUserGuide = rootView.findViewById(com.huawei.mycenter.community.R.id.tv_new_user_guide);
        mLlNewUserGuide = rootView.findViewById(com.huawei.mycenter.community.R.id.ll_new_user_guide);
        mLlCircleOwner = rootView.findViewById(com.huawei.mycenter.community.R.id.ac_circle_detail_author);
        mLlBenefits = rootView.findViewById(com.huawei.mycenter.community.R.id.ll_benefits);
        mImgCircleIcon = rootView.findViewById(com.huawei.mycenter.community.R.id.img_circle_icon);
        mTvBenefits = rootView.findViewById(com.huawei.mycenter.community.R.id.tv_benefits);
        mImgCircleIcon = rootView.findViewById(com.huawei.mycenter.community.R.id.img_circle_icon);
        mTvCircleTitle = rootView.findViewById(com.huawei.mycenter.community.R.id.tv_circle_title);
        mTvCircleDetail = rootView.findViewById(com.huawei.mycenter.community.R.id.tv_circle_detail);
    }

    @Override
    protected void initListeners(View view) {
        super.initListeners(view);
        // Each handler is registered by view id; the matching tags are set in displayNewUser,
        // displayBenefits and displayOwner.
        mClickHandler.register(view, com.huawei.mycenter.community.R.id.ll_new_user_guide, new CircleNewGuideClick());
        mClickHandler.register(view, com.huawei.mycenter.community.R.id.ll_benefits, new CircleBenefitClick());
        mClickHandler.register(view, com.huawei.mycenter.community.R.id.ac_circle_detail_author, new CircleAuthorClick());
    }


    @Override
    protected void initView(@NonNull View view) {
        super.initView(view);
        // Tab visibility is checked after the base view setup and again on each configuration
        // change, since available width can change with the new configuration.
        setTitleVisibility();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setTitleVisibility();
    }

    /**
     * 设置主页Tab显示
     */
    private void setTitleVisibility() {
        // Nothing to measure when the tab layout is absent.
        if (mLayoutPostsTab == null) {
            return;
        }
        // Widths are only known after layout, so the check waits for a global layout pass.
        mLayoutPostsTab.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Zero width means the layout is not yet measured; the listener stays
                        // attached and tries again on the next pass.
                        if (mLayoutPostsTab.getWidth() == 0) {
                            return;
                        }
                        // Example: a tab layout 300 px wide, a posts label of 120 px and a tab
                        // widget of 200 px give 300 < 320, so the label is hidden.
                        if (mLayoutPostsTab.getWidth() < mTvPosts.getWidth() + mHwSubTabWidget.getWidth()) {
                            // 标签栏组件和帖子文字组件重叠则隐藏帖子
                            ViewStyleUtil.setViewVisible(mTvPosts, false);
                        } else {
                            ViewStyleUtil.setViewVisible(mTvPosts, true);
                        }
                        // Removed after one real measurement so it does not run on every later
                        // layout.
                        mLayoutPostsTab.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

    }

    @Override
    protected void displayNotifyBarView(List<CircleNotifyBar> bars, Map<String, String> circleParam) {
        // The base handles the bars first, then the notify bar view gets the full list; it is
        // skipped when the layout has none.
        super.displayNotifyBarView(bars, circleParam);
        if (notifyBarLayoutView != null) {
            notifyBarLayoutView.setData(bars);
        }
    }

    @Override
    protected void displayBenefits(Map<String, String> circleParam) {
        // The entry shows only when both the award URL and title are present; otherwise it is
        // hidden and its tag is set to an empty string so no earlier URL stays on the view.
        if (circleParam.containsKey("awardUrl")
                && circleParam.containsKey("awardTitle")) {
            mLlBenefits.setVisibility(View.VISIBLE);
            mTvBenefits.setText(circleParam.get("awardTitle"));
            mLlBenefits.setTag(com.huawei.mycenter.community.R.id.ll_benefits, circleParam.get("awardUrl"));
        } else {
            mLlBenefits.setVisibility(View.GONE);
            mLlBenefits.setTag(com.huawei.mycenter.community.R.id.ll_benefits, "");
        }
    }

    @Override
    protected void displayNewUser(Map<String, String> circleParam) {
        // Same rule as displayBenefits, using topUrl and topTitle for the new-user guide.
        if (circleParam.containsKey("topUrl")
                && circleParam.containsKey("topTitle")) {
            mLlNewUserGuide.setVisibility(View.VISIBLE);
            mTvNewUserGuide.setText(circleParam.get("topTitle"));
            mLlNewUserGuide.setTag(com.huawei.mycenter.community.R.id.ll_new_user_guide, circleParam.get("topUrl"));
        } else {
            mLlNewUserGuide.setVisibility(View.GONE);
            mLlNewUserGuide.setTag(com.huawei.mycenter.community.R.id.ll_new_user_guide, "");
        }
    }

    @Override
    protected void displayPostStatisticsStyle(int size) {
        // Only the member count view is updated here; displayCircleCount sets both counts.
        displayPostStatisticsStyle(mTvCircleFriendNum, R.plurals.mc_community_circle_friends, size);
    }

    /**
     * Builds the plural text for size and colours the formatted number inside it. Example: if the
     * text is "42 friends" and formatCount gives "42", start is 0 and end is 2, so only "42" turns
     * blue. The number must appear in the text exactly as formatCount writes it for indexOf to
     * find it.
     */
    private void displayPostStatisticsStyle(TextView textView, int pluralsId, int size) {
        String items = ResourceUtil.getQuantityString(pluralsId, size);
        String numStr = CountFormatUtils.formatCount(size);
        int start = items.indexOf(numStr);
        int end = start + numStr.length();
        SpannableString spannableString = new SpannableString(items);
        int colorAccent = ResourceUtil.getColor(R.color.emui_functional_blue);
        spannableString.setSpan(new ForegroundColorSpan(colorAccent), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    @Override
    protected void displayCircleCount(Circle circle, boolean isCircleShowCount) {
        // Counts default to hidden; when shown, both are restyled from circle.getProfile(), which
        // must then be non-null.
        int visible = View.GONE;
        if (isCircleShowCount) {
            visible = View.VISIBLE;
            displayPostStatisticsStyle(mTvCircleFriendNum, R.plurals.mc_community_circle_friends,
                    circle.getProfile().getMembersCount());
            displayPostStatisticsStyle(mTvPostsNum, R.plurals.mc_community_post, circle.getProfile().getContentsCount());
        }
        mTvCircleFriendNum.setVisibility(visible);
        mTvPostsNum.setVisibility(visible);
    }

    @Override
    protected void setToolbarIconLight() {
        // The type check keeps other hosts from being cast; all three toolbar icon methods act
        // only inside CircleActivity.
        if (mActivity instanceof CircleActivity) {
            ((CircleActivity) mActivity).setIconsWhiteColor();
        }
    }

    @Override
    protected void setToolbarIconDark() {
        if (mActivity instanceof CircleActivity) {
            ((CircleActivity) mActivity).setIconsBlackColor();
        }
    }

    @Override
    protected void resetToolbarIcon() {
        if (mActivity instanceof CircleActivity) {
            ((CircleActivity) mActivity).setIconsPrimaryColor();
        }
    }

    @Override
    protected void displayOwner(String icon, String userId, String selfFlag, boolean isCircleShowCount) {
        // When counts are hidden, the owner row is hidden too and no avatar, listener or tag is
        // set.
        if (!isCircleShowCount) {
            mLlCircleOwner.setVisibility(View.GONE);
            return;
        }
        GlideImageLoader.load(context, mImgCircleOwnerIcon, icon,
                R.drawable.ic_svg_emui_avatar, R.drawable.ic_svg_emui_avatar);
        // The fragment handles the click, and the Bundle tag carries user_id and selfFlag under
        // the view's own id.
        mLlCircleOwner.setOnClickListener(this);
        Bundle extras = new Bundle();
        extras.putString("user_id", userId);
        extras.putString("selfFlag", selfFlag);
        mLlCircleOwner.setTag(com.huawei.mycenter.community.R.id.ac_circle_detail_author, extras);
        mLlCircleOwner.setVisibility(View.VISIBLE);
    }

    @Override
    protected void displayCircleInfo(CircleProfile profile) {
        // The circle placeholder is used both while loading and on failure.
        GlideImageLoader.load(context, mImgCircleIcon, profile.getIconURL(), R.drawable.mc_img_place_holder_circle,
                R.drawable.mc_img_place_holder_circle);
        mTvCircleTitle.setText(profile.getName());
        mTvCircleDetail.setText(profile.getTitle());
    }

    @Override
    protected void adaptHugeFont() {
        super.adaptHugeFont();
        // Sizes by role: counts and entries get sp16, the title sp18, the detail sp14, the joined
        // label sp10, and the posts label the subtitle size, each passed to setTextSizeLimited.
        int textSizeSP10 = ResourceUtil.getDimensionPixelSize(R.dimen.sp10);
        int textSizeSP14 = ResourceUtil.getDimensionPixelSize(R.dimen.sp14);
        int textSizeSP18 = ResourceUtil.getDimensionPixelSize(R.dimen.sp18);
        int textSizeSP16 = ResourceUtil.getDimensionPixelSize(R.dimen.sp16);
        int textSizeSubtitle1 = ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_subtitle1);
        FontScaleUtils.setTextSizeLimited(mTvCircleFriendNum, textSizeSP16);
        FontScaleUtils.setTextSizeLimited(mTvPostsNum, textSizeSP16);
        FontScaleUtils.setTextSizeLimited(mTvNewUserGuide, textSizeSP16);
        FontScaleUtils.setTextSizeLimited(mTvBenefits, textSizeSP16);
        FontScaleUtils.setTextSizeLimited(mTvPosts, textSizeSubtitle1);
        FontScaleUtils.setTextSizeLimited(mTvCircleTitle, textSizeSP18);
        FontScaleUtils.setTextSizeLimited(mTvJoined, textSizeSP10);
        FontScaleUtils.setTextSizeLimited(mTvCircleDetail, textSizeSP14);
    }

}

/*
 * Builds and drives a card that shows the user's avatar, growth score and validity period, a
 * swivel level dial, and a ViewPager with one GrowthFragment per static grade. bindData loads the
 * saved grade levels and then fills the score, pager, dial and avatar. refreshView reruns parts of
 * that flow according to the card's refresh type, and updatePrivilegeData pushes privilege lists
 * into the fragments and shows or hides the pager. The dial and pager are linked through
 * levelView.setViewPager, and dial selections rewrite the level label. An RxBus subscription
 * opened in the constructor refreshes fragment badges until release is called.
 */
package com.huawei.mycenter.module.main.view.columview;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LineHeightSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.commonkit.base.view.adapter.BaseRTLFrgPagerAdapter;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.commonkit.base.view.customize.SwivelGrowthView;
import com.huawei.mycenter.module.base.view.GalleryPagerTouchHandler;
import com.huawei.mycenter.module.base.view.widget.clipviewpager.ScalePageTransformer;
import com.huawei.mycenter.networkapikit.bean.GradeInfos;
import com.huawei.mycenter.networkapikit.bean.MemberCardData;
import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;
import com.huawei.mycenter.networkapikit.bean.PrivilegeListInfo;
import com.huawei.mycenter.networkapikit.bean.response.UserMcGradeInfo;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.mycenter.util.WeakConsumer;
import com.huawei.uikit.hwcolumnsystem.widget.HwColumnSystem;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.MyCenterAnalytics;
import unnamed.ViewUtils;
import unnamed.PageKeys;
import unnamed.GradeHelper;
import unnamed.DisplayUtil;
import unnamed.AccountService;
import unnamed.GrowthFragment;
import unnamed.CollectionUtils;
import unnamed.AccountUtils;
import unnamed.BadgeSql;
import unnamed.MyCenterLog;
import unnamed.NodeEvent;
import unnamed.PrivilegeFilter;
import unnamed.MineAccountHelper;
import unnamed.StaticLevelUtil;

public class GrowthPrivilegeColumnView implements ColumnView<MemberCardData>,
    View.OnClickListener, SwivelGrowthView.SlidingListener {
    /**
     * Log tag shared by every log call here, including those made from the nested listener.
     */
    private static final String TAG = "GrowthLevelAndPrivilegeColumnView";

    private final Context context;

    private final FragmentManager fragmentManager;

    private View root;

    private SwivelGrowthView levelView;

    private ImageView userIcon;

    private HwTextView growValueText;

    private RelativeLayout userLayout;

    private LinearLayout growLayout;

    private LinearLayout validLayout;

    private HwTextView validUntilText;

    /**
     * Latest grade snapshot, re-read from GradeHelper on every refreshGrowthData; null means the
     * placeholder values are shown.
     */
    private UserMcGradeInfo userGradeInfo;

    /**
     * fragments
     */
    private List<GrowthFragment> stFragments = new ArrayList<>(3);

    /**
     * Grade definitions that size both the pager and the dial; initViewPager and
     * refreshSwivelLevels do nothing while it is null.
     */
    private List<GradeInfos> staticGradeInfos;

    /**
     * Dial entries kept parallel to staticGradeInfos, so a pager index also indexes this list.
     */
    private List<SwivelGrowthView.LevelData> levelItems = new ArrayList<>(4);

    private FrameLayout viewPagerContainer;

    private ViewPager viewPager;

    private HwTextView levelText;

    private ImageView levelBackground;

    /**
     * 会员权益卡片数据
     */
    private PrivilegeListInfo privilegeInfo;

    private GalleryPagerTouchHandler touchListener;

    /**
     * Last exposure state reported to a fragment, so checkExposure only acts when visibility
     * flips.
     */
    private boolean isExposed = false;

    /**
     * Reused for every exposure check to avoid allocating a Rect on each scroll.
     */
    private final Rect visibleRect = new Rect();

    /**
     * 宽屏 | pc
     */
    private final boolean isWide;

    /**
     * Handle for the NodeEvent subscription; release is the only place it is unregistered and
     * cleared.
     */
    private Disposable eventSubscription;

    /**
     * Receives NodeEvent instances on the main thread, as registered in the constructor, and
     * passes matching ones to the column view.
     */
    private static class NodeEventListener extends WeakConsumer<GrowthPrivilegeColumnView, NodeEvent> {
        NodeEventListener(GrowthPrivilegeColumnView view) {
            super(view);
        }

        @Override
        public void onAccept(@NonNull GrowthPrivilegeColumnView nodeView, @NonNull NodeEvent event) {
            // Only the catch-all key and the benefits page key trigger a refresh; the event
            // position is used just for logging inside refreshBadge.
            if ("allEvent".equals(event.getNodeKey()) || PageKeys.benefitsPageList.equals(event.getNodeKey())) {
                MyCenterLog.info(TAG, "accept BENEFITS_NODE");
                nodeView.refreshBadge(event.getPosition());
            }
        }
    }

    /**
     * Trims each line's descent so the line height is about 1.2 times the text size, measured from
     * the ascent.
     */
    private static class LineHeightScaleSpan implements LineHeightSpan {

        private int fontScale;

        public LineHeightScaleSpan(int fontScale) {
            this.fontScale = fontScale;
        }

        @Override
        public void chooseHeight(CharSequence charSequence, int start, int end, int spanStartV, int lineHeight,
            Paint.FontMetricsInt fontMetricsInt) {
            // A zero or negative font height means there is nothing to measure, so the metrics are
            // left untouched.
            int height = fontMetricsInt.descent - fontMetricsInt.ascent;
            if (height <= 0) {
                return;
            }
            final float rate = 1.2f;
            // Example: text size 40 px and ascent -38 give descent = -38 + 40 * 1.2 = 10, a 48 px
            // line.
            fontMetricsInt.descent = (int) ((float) fontMetricsInt.ascent + ((float) fontScale) * rate);
        }
    }

    @SuppressLint("InflateParams")
    public GrowthPrivilegeColumnView(Context context, FragmentManager fragmentManager, boolean isWide) {
        this.context = context;
        // Inflated without a parent because the host attaches the view returned by getView.
        root = LayoutInflater.from(context).inflate(R.layout.col_growth_privilege, null);
        levelView = root.findViewById(R.id.col_growth_privilege_level);
        userIcon = root.findViewById(R.id.col_growth_privilege_user_icon);
        userIcon.setOnClickListener(this);
        growValueText = root.findViewById(R.id.col_growth_privilege_grow_value);
        userLayout = root.findViewById(R.id.col_growth_privilege_layout_user);
        growLayout = root.findViewById(R.id.col_growth_privilege_grow_lay);
        growLayout.setOnClickListener(this);
        validLayout = root.findViewById(R.id.col_growth_privilege_valid_lay);
        validLayout.setOnClickListener(this);
        validUntilText = root.findViewById(R.id.col_growth_privilege_valid_until);
        viewPagerContainer = root.findViewById(R.id.col_growth_privilege_vp_fl);
        viewPager = root.findViewById(R.id.col_growth_privilege_vp);
        levelText = root.findViewById(R.id.col_growth_privilege_level_txt);
        levelBackground = root.findViewById(R.id.col_growth_privilege_level_bg);
        this.isWide = isWide;
        // Sizing must follow the isWide assignment because updateLevelViewSize reads it for the
        // dial height.
        updateLevelViewSize();
        levelView.setLevelSlidingListener(this);
        // Angle step and discrete angle are computed once here from the current screen type;
        // onConfigurationChanged resizes the dial but does not set these again.
        levelView.setLevelAngleStep(getLevelAngleStep());
        levelView.setLevelDiscreteAngle(getLevelDiscreteAngle());
        this.fragmentManager = fragmentManager;
        eventSubscription = RxBus.getInstance().registerOn(NodeEvent.class, new NodeEventListener(this),
            AndroidSchedulers.mainThread());
    }

    /**
     * Skips the badge refresh until privilege data has arrived, because before that the fragments
     * hold no privilege list.
     */
    private void refreshBadge(int pos) {
        if (privilegeInfo == null) {
            MyCenterLog.warn(TAG, "refreshBadge, stFragments is null || privilegeInfo is null, pos is " + pos);
            return;
        }
        for (GrowthFragment fragment : stFragments) {
            fragment.refreshBadge();
        }
    }

    private void cachePrivileges(List<PrivilegeInfo> listPrivilege) {
        if (listPrivilege == null) {
            return;
        }
        // Hands the grade-filtered list to BadgeSql under the benefits page key; a null list is
        // skipped.
        BadgeSql.getListBadgeStatus(PageKeys.benefitsPageList, listPrivilege);
    }

    /**
     * With isNeedProgress the user's current grade (1 when GradeHelper has none) is first written
     * into each fragment's "userGrade" argument, so refreshGrowth sees the updated grade; without
     * it only refreshGrowth(false) runs.
     */
    private void refreshFragments(boolean isNeedProgress) {
        int startGrade = 1;
        if (isNeedProgress) {
            startGrade = GradeHelper.getGradeOrDefault(1);
        }
        for (GrowthFragment fragment : stFragments) {
            if (isNeedProgress && fragment.getArguments() != null) {
                fragment.getArguments().putInt("userGrade", startGrade);
            }
            fragment.refreshGrowth(isNeedProgress);
        }
    }

    private void bindPrivileges(PrivilegeListInfo privilegeListInfo) {
        if (privilegeListInfo == null) {
            return;
        }
        for (GrowthFragment fragment : stFragments) {
            // Each fragment receives only the privileges filtered for its own grade.
            fragment.setPrivilegeList(getPrivilegesForGrade(privilegeListInfo, fragment.getFragmentGrade()));
        }
    }

    private void reportVitalityClick() {
        LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
        // Reports whatever text the score view holds, which may be the placeholder string.
        paramMap.put("vitVal", growValueText.getText().toString());
        MyCenterAnalytics.reportPrivilegeTabPage("PRIVILEGE_TAB_PAGE_CLICK_VITVAL", paramMap);
    }

    private void reportAvatarClick(boolean isLogin) {
        LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
        paramMap.put("isVisitor", isLogin ? "1" : "0");
        MyCenterAnalytics.reportPrivilegeTabPage("PRIVILEGE_TAB_PAGE_CLICK_AVATAR", paramMap);
    }

    /**
     * Sets the badge image, the text with the line-height span sized from the current text size,
     * and the text colour; it stops when levelText is absent.
     */
    private void setLevelText(int imageRes, int textColorRes, String text) {
        if (levelText == null) {
            return;
        }
        levelBackground.setImageResource(imageRes);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        stringBuilder.setSpan(new LineHeightScaleSpan((int) levelText.getTextSize()), 0, text.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        levelText.setText(stringBuilder);
        levelText.setTextColor(ResourceUtil.getColor(textColorRes));
    }

    private void setGrowthInfo(boolean isLogin) {
        // isLogin carries AccountUtils.isGuestMode(), so guests always see the placeholder values.
        if (isLogin) {
            showDefaultGrowth();
            return;
        }
        if (userGradeInfo == null) {
            MyCenterLog.warn(TAG, "setGrowthInfo, userMcGradeInfo is null");
            showDefaultGrowth();
            return;
        }
        if (userGradeInfo.getCurrentGrade() == null) {
            MyCenterLog.warn(TAG, "setGrowthInfo, gradeInfo is null");
            showDefaultGrowth();
            return;
        }
        // Only reached for a non-guest with a current grade; the content descriptions are built
        // from the texts just set, so they must follow these setText calls.
        growValueText.setText(NumberFormatUtil.formatInt(userGradeInfo.getMcscore()));
        validUntilText.setText(GradeHelper.getExpireText(context, userGradeInfo));
        growLayout.setContentDescription(
            ResourceUtil.getString(R.string.mc_grouth_value) + growValueText.getText());
        validLayout.setContentDescription(
            ResourceUtil.getString(R.string.mc_level_period_validity_unsigned) + validUntilText.getText());
    }

    /**
     * Picks the dial's big-circle radius from the screen type: large screens 600dp, expanded folds
     * 670dp for size type 3, 600dp for type 2 and 250dp otherwise, and 250dp elsewhere. The dial
     * height depends only on isWide (125dp or 160dp). It runs from the constructor and again on
     * configuration changes.
     */
    private void updateLevelViewSize() {
        if (levelView == null) {
            return;
        }
        int bigCircleRadiusRes;
        if (ScreenUtils.isLargeScreen(context)) {
            bigCircleRadiusRes = R.dimen.dp600;
        } else if (DisplayUtil.isFoldExpanded(context)) {
            int screenWidthPx = DisplayUtil.getScreenWidth(context);
            int colsIndex = ScreenUtils.getScreenSizeTypeByWidth(context, screenWidthPx);
            if (colsIndex == 3) {
                bigCircleRadiusRes = R.dimen.dp670;
            } else if (colsIndex == 2) {
                bigCircleRadiusRes = R.dimen.dp600;
            } else {
                bigCircleRadiusRes = R.dimen.dp250;
            }
        } else {
            bigCircleRadiusRes = R.dimen.dp250;
        }
        // Assumes the dial sits inside a RelativeLayout, as the cast requires.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) levelView.getLayoutParams();
        lp.height = ResourceUtil.getDimensionPixelSize(isWide ? R.dimen.dp125 : R.dimen.dp160);
        levelView.setLayoutParams(lp);
        levelView.setBigCircleRadius(ResourceUtil.getDimensionPixelSize(bigCircleRadiusRes));
        userLayout.setPadding(0, ColumnLayoutUtil.getPaddingForState(context, isWide), 0, 0);
    }

    private void showDefaultGrowth() {
        // Each view is written only when its text differs from the placeholder, which avoids
        // redundant text updates on repeated refreshes.
        String showStillStr = ResourceUtil.getString(R.string.mc_def_string_still);
        if (growValueText != null
            && !TextUtils.equals(showStillStr, growValueText.getText().toString())) {
            growValueText.setText(showStillStr);
        }
        if (validUntilText != null
            && !TextUtils.equals(showStillStr, validUntilText.getText().toString())) {
            validUntilText.setText(showStillStr);
        }
        // Resets the dial to the first level and reapplies the level list only when it is not
        // already at level 0.
        if (levelView != null && levelView.getProgressLevel() != 0) {
            levelView.setProgressLevel(0);
            levelView.setLevels(levelItems);
        }
    }

    /**
     * Creates the gallery touch handler once for the pager; the view tag records that it is
     * installed on root, so repeated calls do not set it again.
     */
    private void attachTouchListener() {
        if (touchListener == null) {
            touchListener = new GalleryPagerTouchHandler(viewPager);
        }
        if (root.getTag(R.layout.col_growth_privilege) == null) {
            root.setOnTouchListener(touchListener);
            root.setTag(R.layout.col_growth_privilege, true);
        }
    }

    private void detachTouchListener() {
        if (root == null) {
            return;
        }
        root.setOnTouchListener(null);
        // Clearing the tag lets a later attachTouchListener install the handler again.
        root.setTag(R.layout.col_growth_privilege, null);
    }

    /**
     * Returns 10 for tablets, 12 or 10 for expanded folds with size type 3 or 2, and 15 otherwise.
     */
    private int getLevelAngleStep() {
        if (DisplayUtil.isTablet(context)) {
            return 10;
        }
        if (DisplayUtil.isFoldExpanded(context)) {
            int screenWidthPx = DisplayUtil.getScreenWidth(context);
            int colsIndex = ScreenUtils.getScreenSizeTypeByWidth(context, screenWidthPx);
            if (colsIndex == 3) {
                return 12;
            }
            if (colsIndex == 2) {
                return 10;
            }
        }
        return 15;
    }

    /**
     * Returns 5 for tablets and for expanded folds with size type 2 or 3, and 7 otherwise.
     */
    private int getLevelDiscreteAngle() {
        if (DisplayUtil.isTablet(context)) {
            return 5;
        }
        if (DisplayUtil.isFoldExpanded(context)) {
            int screenWidthPx = DisplayUtil.getScreenWidth(context);
            int colsIndex = ScreenUtils.getScreenSizeTypeByWidth(context, screenWidthPx);
            if (colsIndex == 3) {
                return 5;
            }
            if (colsIndex == 2) {
                return 5;
            }
        }
        return 7;
    }

    /**
     * Negative page margin lets neighbouring pages overlap so side cards peek in beside the
     * centred one.
     */
    private int getPageMargin() {
        if (DisplayUtil.isFoldExpanded(context)
            && ScreenUtils.getScreenSizeType(context) == 3) {
            HwColumnSystem columnSystem = new HwColumnSystem(context);
            columnSystem.A(0);
            int lastColumnWidth = (int) columnSystem.q(8);
            int lastGutter = ResourceUtil.getDimensionPixelSize(R.dimen.dp8);
            // The margin is the screen width minus the column-system value and an 8dp gutter,
            // negated; for example 2200 px, 200 px and 24 px give -(2200 - 200 - 24) = -1976 px.
            return -(DisplayUtil.getScreenWidth(context) - lastColumnWidth - lastGutter);
        }
        // Every other layout uses a fixed -24dp margin.
        return -ResourceUtil.getDimensionPixelSize(R.dimen.dp24);
    }

    private List<PrivilegeInfo> getPrivilegesForGrade(PrivilegeListInfo privilegeListInfo, int grade) {
        List<PrivilegeInfo> privileges = PrivilegeFilter.filterByGrade(privilegeListInfo, grade);
        cachePrivileges(privileges);
        return privileges;
    }

    /**
     * Prefers the sub-name and falls back to the name when the sub-name is null or empty.
     */
    private String getGradeDisplayName(@NonNull GradeInfos infos) {
        if (TextUtils.isEmpty(infos.getSubName())) {
            return infos.getName();
        }
        return infos.getSubName();
    }

    /**
     * Order matters: the grade snapshot is read first, then the score views, then the pager (which
     * may rebuild the fragments), and finally the dial, which reads the pager's current item.
     */
    private void refreshGrowthData() {
        userGradeInfo = GradeHelper.getUserGradeInfo();
        setGrowthInfo(AccountUtils.isGuestMode());
        initViewPager(userGradeInfo);
        refreshSwivelLevels();
    }

    /**
     * Rebuilds the dial entries when their count differs from the grade list; otherwise it patches
     * only the entries whose name or display name changed and pushes an update only if something
     * changed. It finishes by labelling the level shown in the pager.
     */
    private void refreshSwivelLevels() {
        if (staticGradeInfos == null) {
            MyCenterLog.error(TAG, "initSwivelGrowthViewValue, arrGradeInfo is null.");
            return;
        }
        int arrGradeInfoSize = staticGradeInfos.size();
        int levelItemsSize = levelItems.size();
        if (levelItemsSize != arrGradeInfoSize) {
            int[] levelIcon = new int[arrGradeInfoSize];
            int[] textColor = new int[arrGradeInfoSize];
            for (int i = 0; i < arrGradeInfoSize; i++) {
                // Indices 0 to 2 get the level 1 to 3 backgrounds and colours; every later index
                // uses the level-4 background with the level-3 text colour.
                switch (i) {
                    case 0:
                        levelIcon[i] = R.drawable.ic_level_1_bg;
                        textColor[i] = R.color.mc_grade_txt_color_lv1_still;
                        break;
                    case 1:
                        levelIcon[i] = R.drawable.ic_level_2_bg;
                        textColor[i] = R.color.mc_grade_txt_color_lv2_still;
                        break;
                    case 2:
                        levelIcon[i] = R.drawable.ic_level_3_bg;
                        textColor[i] = R.color.mc_grade_txt_color_lv3_still;
                        break;
                    default:
                        levelIcon[i] = R.drawable.ic_level_4_bg;
                        textColor[i] = R.color.mc_grade_txt_color_lv3_still;
                }
            }
            levelItems.clear();
            for (int i = 0; i < arrGradeInfoSize; i++) {
                levelItems.add(new SwivelGrowthView.LevelData(getGradeDisplayName(staticGradeInfos
                    .get(i)), staticGradeInfos.get(i).getName(), levelIcon[i], textColor[i]));
            }
            levelView.setLevels(levelItems);
        } else {
            boolean isChanged = false;
            for (int i = 0; i < arrGradeInfoSize; i++) {
                SwivelGrowthView.LevelData levelData = levelItems.get(i);
                String name = staticGradeInfos.get(i).getName();
                String subName = getGradeDisplayName(staticGradeInfos
                    .get(i));
                if (!levelData.matches(name, subName)) {
                    levelItems.get(i).setKey(name);
                    levelItems.get(i).setText(subName);
                    isChanged = true;
                }
            }
            if (isChanged) {
                levelView.updateLevels(levelItems);
            }
        }
        // Relies on the pager's current item being a valid index into levelItems, which holds
        // while both lists are built from the same grade list.
        SwivelGrowthView.LevelData currentLevelData = levelItems.get(viewPager.getCurrentItem());
        setLevelText(currentLevelData.getRank(), currentLevelData.getLimit(),
            currentLevelData.getKey());
    }

    private void initViewPager(UserMcGradeInfo userMcGradeInfo) {
        List<GradeInfos> arrStaticGradeInfo = staticGradeInfos;
        if (arrStaticGradeInfo == null) {
            MyCenterLog.warn(TAG, "initViewPage, arrStaticGradeInfo is null");
            return;
        }
        int size = arrStaticGradeInfo.size();
        // Fragments and adapter are rebuilt only when the number of grades changes; the same count
        // keeps the existing pages even if their content differs.
        if (size != stFragments.size()) {
            MyCenterLog.info(
                TAG, "initViewPage, the data changes(" + stFragments.size() + "->" + size + ")");
            stFragments.clear();
            int growValue;
            if (userMcGradeInfo == null || userMcGradeInfo.getCurrentGrade() == null) {
                // Without a current grade the new fragments start with user grade 1.
                growValue = 1;
            } else {
                growValue = userMcGradeInfo.getCurrentGrade().getGrade();
            }
            for (int i = 0; i < size; i++) {
                stFragments.add(createGrowthFragment(arrStaticGradeInfo.get(i), growValue));
            }
            MyCenterLog.info(TAG, "initViewPage, bind the adapter");
            BaseRTLFrgPagerAdapter<GrowthFragment> adapter = new BaseRTLFrgPagerAdapter<>(fragmentManager, stFragments);
            ScalePageTransformer pageScaleTransformer = new ScalePageTransformer(1f);
            viewPager.setPageTransformer(false, pageScaleTransformer);
            attachTouchListener();
            viewPager.setPageMargin(getPageMargin());
            viewPager.setAdapter(adapter);
        }
        // The dial is rebound and its progress reset on every call, even when the fragments were
        // kept.
        levelView.setViewPager(viewPager);
        if (userMcGradeInfo == null || userMcGradeInfo.getCurrentGrade() == null) {
            levelView.setProgressLevel(0);
        } else {
            // Grades are 1-based and dial levels 0-based; for example grade 3 selects level 2.
            int currentItem = userMcGradeInfo.getCurrentGrade().getGrade() - 1;
            levelView.setProgressLevel(currentItem);
        }
        // Keeps every page alive, for example 3 off-screen pages for 4 grades; with fewer than two
        // pages the value drops below 1, which ViewPager replaces with its default.
        viewPager.setOffscreenPageLimit(stFragments.size() - 1);
    }

    private void jumpToGradeLevel() {
        InternalJump.startUriRouter(context, "/gradelevel", null, -1);
        reportVitalityClick();
    }

    /**
     * 曝光检测
     */
    private void checkExposure(int decoratedHeight, boolean isScrollUp) {
        // Exposure is tracked only while the pager container is visible.
        if (stFragments == null || viewPager == null || this.viewPagerContainer.getVisibility() != View.VISIBLE) {
            MyCenterLog.warn(TAG, "exposureEventSelfPrivilege, listFragments == null || viewPager == null");
            return;
        }
        viewPager.getGlobalVisibleRect(visibleRect);
        // Visible only when the pager's bottom edge lies below decoratedHeight during an upward
        // scroll; for example bottom 420 and height 300 while scrolling up counts as visible, and
        // any downward scroll counts as hidden.
        boolean isVisible = visibleRect.bottom > decoratedHeight && isScrollUp;
        if (isVisible != isExposed) {
            isExposed = isVisible;
            int index = viewPager.getCurrentItem();
            if (index < 0 || index >= stFragments.size()) {
                return;
            }
            if (!isVisible) {
                // On hiding, the fragment's exposure position is reset to 0 before its flag is
                // cleared.
                stFragments.get(index).setExposurePosition(0);
                stFragments.get(index).setExposed(false);
                return;
            }
            stFragments.get(index).setExposed(true);
        }
    }

    private void refreshUserIcon() {
        AccountInfo accountInfo = AccountService.getInstance().getAccountInfo();
        // A missing account is treated like an account without a photo and gets the default
        // avatar.
        String photoUrl = accountInfo == null ? "" : accountInfo.getPhotoUrl();
        // The view tag caches the last URL, so the image is reloaded only when the URL changes.
        if (userIcon.getTag(R.id.col_growth_privilege_user_icon) == null
            || !TextUtils.equals(userIcon.getTag(R.id.col_growth_privilege_user_icon)
            .toString(), photoUrl)) {
            userIcon.setTag(R.id.col_growth_privilege_user_icon, photoUrl);
            if (TextUtils.isEmpty(photoUrl)) {
                MyCenterLog.warn(TAG, "setImageIcon, head url is empty.");
                userIcon.setImageResource(R.drawable.ic_svg_emui_avatar);
            } else {
                GlideImageLoader.loadImage(context, userIcon, photoUrl, R.drawable.ic_svg_emui_avatar,
                    R.drawable.ic_svg_emui_avatar);
            }
        }
    }

    /**
     * 设置头像挖孔边框
     */
    private void refreshUserIconBorder() {
        int color = ResourceUtil.getColor(R.color.CS_white_community_personal_follow_color);
        GradeHelper.applyHeadBorder(userIcon, null, color);
    }

    /**
     * Creates the fragment through the manager's FragmentFactory and passes its grade (1 when
     * gradeInfos is null) and the user's grade as arguments.
     */
    private GrowthFragment createGrowthFragment(GradeInfos gradeInfos, int growValue) {
        GrowthFragment growthFragment = (GrowthFragment) fragmentManager.getFragmentFactory()
            .instantiate(context.getClassLoader(), GrowthFragment.class.getName());
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentGrade", gradeInfos == null
            ? 1
            : gradeInfos.getGrade());
        bundle.putInt("userGrade", growValue);
        growthFragment.setArguments(bundle);
        return growthFragment;
    }

    @Override
    public View getView() {
        return root;
    }

    @Override
    public void show() {
        // do nothing
    }

    @Override
    public void hide() {
        // do nothing, as show
    }

    /**
     * The saved grade levels must be loaded first, since the pager and dial steps return early
     * while staticGradeInfos is null.
     */
    public void bindData() {
        staticGradeInfos = StaticLevelUtil.getSavedGradeLevels();
        refreshGrowthData();
        refreshUserIcon();
        refreshUserIconBorder();
    }

    /**
     * Must be called when the card is discarded; otherwise the subscription opened in the
     * constructor stays registered.
     */
    public void release() {
        if (eventSubscription != null) {
            RxBus.getInstance().unregister(eventSubscription);
            eventSubscription = null;
        }
    }

    /**
     * Stores the data for later badge refreshes, binds per-grade lists, and shows the pager only
     * when the full privilege list is non-empty. The dial's touch handling and the root touch
     * handler follow the same flag.
     */
    public void updatePrivilegeData(PrivilegeListInfo privilegeData) {
        privilegeInfo = privilegeData;
        bindPrivileges(privilegeData);
        boolean hasPrivilege = privilegeInfo != null && !CollectionUtils.isEmpty(privilegeInfo.getPrivilegeListAll());
        ViewUtils.setVisibleOrGone(viewPagerContainer, hasPrivilege);
        levelView.setHasTouch(hasPrivilege);
        if (hasPrivilege) {
            attachTouchListener();
        } else {
            detachTouchListener();
        }
    }

    @Override
    public void refreshView(MemberCardData memberCardData) {
        if (memberCardData == null) {
            return;
        }
        // Type 1 only reaches the avatar refresh; type 11 refreshes growth, fragments and avatar.
        // Types 6, 16 and 10 refresh growth and fragments without the avatar, 10 first replacing
        // the grade list. Type 2 only refreshes the fragments without progress, and any other type
        // does nothing.
        switch (memberCardData.getRefreshDataType()) {
            case 1:
                MyCenterLog.info(TAG, "refreshView, refresh account.");
                break;
            case 2:
                MyCenterLog.info(TAG, "refreshView, refresh growth.");
                refreshFragments(false);
                return;
            case 6:
            case 16:
                MyCenterLog.info(TAG, "refreshView, up grade value.");
                refreshGrowthData();
                refreshFragments(true);
                return;
            case 10:
                MyCenterLog.info(TAG, "refreshView, refresh static grade.");
                staticGradeInfos = memberCardData.getListStaticGradeInfo();
                refreshGrowthData();
                refreshFragments(true);
                return;
            case 11:
                MyCenterLog.info(TAG, "refreshView, refresh grade info.");
                refreshGrowthData();
                refreshFragments(true);
                break;
            default:
                return;
        }
        refreshUserIcon();
    }

    public void postExposureCheck(int decoratedHeight, boolean isScrollUp) {
        // The check is posted to the main thread rather than run directly inside the scroll callback.
        root.post(() -> checkExposure(decoratedHeight, isScrollUp));
    }

    /**
     * Dial selections relabel the badge with the selected level's rank, limit and key, passed as
     * image, colour and text.
     */
    @Override
    public void onLevelSelected(SwivelGrowthView.LevelData selectLevel) {
        setLevelText(selectLevel.getRank(), selectLevel.getLimit(),
            selectLevel.getKey());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Recomputes the dial size, height and top padding for the new configuration and redraws
        // the dial.
        this.updateLevelViewSize();
        if (this.levelView != null) {
            this.levelView.invalidate();
        }
    }

    public void onLevelSlidingEnd() {
        // do nothing
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any handling.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.col_growth_privilege_user_icon) {
            // When isGuestMode reports true, the login flow is started; otherwise the avatar opens
            // the account center, which needs the context to be an Activity.
            boolean isLogin = AccountUtils.isGuestMode();
            reportAvatarClick(isLogin);
            if (!isLogin) {
                MineAccountHelper.goAccountCenter((Activity) context);
            } else {
                AccountUtils.startLoginFlow(flag -> {
                    // A result flag of 0 is logged as success, and any other value is logged as an
                    // error code.
                    if (flag == 0) {
                        MyCenterLog.info(TAG, "jump to hms login success.");
                    } else {
                        MyCenterLog.error(TAG, "jump to hms login error, error code is " + flag);
                    }
                });
            }
        } else if (id == R.id.col_growth_privilege_valid_lay
            || id == R.id.col_growth_privilege_grow_lay) {
            // Guests are sent to login; signed-in users open the grade page only once a real score
            // replaces the placeholder text.
            if (AccountUtils.isGuestMode()) {
                AccountService.getInstance().startLoginFlow(null);
            } else if (!TextUtils.equals(growValueText.getText().toString(),
                ResourceUtil.getString(R.string.mc_def_string_still))) {
                jumpToGradeLevel();
            }
        }
    }
}

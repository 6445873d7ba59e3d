/*
 * Base home-page column that shows the user's display name, a membership growth level with its
 * score, and a background and colors that follow that level. The constructor inflates one layout,
 * keeps its child views in final fields, applies the page margins, wires clicks and fills the
 * name; in this class refreshView only redoes the name. Subclasses drive the growth area:
 * refreshGrowth fills the level name and score texts and returns the current grade,
 * applyGrowthLevel resolves that grade's style resources, and applyGrowthColors paints them.
 * handleEntryClick serves subclass quick-entry lists, and onClick sends guests to login and growth
 * clicks to the grade-level page.
 */
package com.huawei.mycenter.module.main.view.columview;

import unnamed.AccountService;

import unnamed.DisplayUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.huawei.mycenter.R;
import com.huawei.mycenter.bean.GrowthLevelRes;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.commonkit.base.view.customize.GradientTextView;
import com.huawei.mycenter.networkapikit.bean.BaseStaticLevelInfo;
import com.huawei.mycenter.networkapikit.bean.GradeInfos;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.networkapikit.bean.response.UserMcGradeInfo;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.util.MainPageColumnViewUtil;
import com.huawei.mycenter.util.MainPageStyleManager;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AccountUtils;
import unnamed.BadgeUtil;
import unnamed.EmuiUtil;
import unnamed.ColumnHelper;
import unnamed.GradeHelper;
import unnamed.HomeCfgCacheManager;
import unnamed.MyCenterLog;
import unnamed.MineAccountHelper;
import unnamed.MyCenterAnalytics;
import unnamed.StaticLevelUtil;
import unnamed.ViewUtils;

/**
 * Personal rights and interests column
 */
public abstract class IdentityPropertyColumnView implements ColumnView<List<HomePageCfgResponse.ColumInfo>>, View.OnClickListener {
    private static final String TAG = "IdentityPropertyColumnView";

    protected final Context context;

    private final View rootView;

    private final RelativeLayout contentLayout;

    protected final HwTextView identityNameView;

    protected final HwTextView welcomeView;

    protected final RelativeLayout propertyBgLayout;

    protected final HwTextView growthLevelView;

    protected final HwTextView growthValueView;

    protected final HwRecyclerView growthQuickEntryList;

    protected final RelativeLayout growthLayout;

    protected final HwRecyclerView overseasQuickEntryList;

    protected final GradientTextView growthGradientView;

    protected final ImageView growthIconView;

    private final ImageView fgExclusiveIcon;

    protected int index = -1;

    /**
     * Last level handled by applyGrowthLevel; -1 matches no real level, so the first call always
     * updates the exclusive icon.
     */
    private int lastGradeLevel = -1;

    /**
     * Inflated with a null parent, so the layout_* attributes of the layout's root are not applied
     * until a container adds rootView; every view lookup must finish before the listeners and the
     * name text below are set.
     */
    @SuppressLint("InflateParams")
    public IdentityPropertyColumnView(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.column_identity_property, null, false);
        contentLayout = rootView.findViewById(R.id.rl_content);
        identityNameView = rootView.findViewById(R.id.tv_identity_name);
        welcomeView = rootView.findViewById(R.id.tv_identity_welcome);
        propertyBgLayout = rootView.findViewById(R.id.rl_bg_property);
        growthLevelView = rootView.findViewById(R.id.tv_property_growth_level);
        growthValueView = rootView.findViewById(R.id.tv_property_growth_value);
        growthQuickEntryList = rootView.findViewById(R.id.rv_growth_quick_entry);
        growthLayout = rootView.findViewById(R.id.rl_growth);
        growthIconView = rootView.findViewById(R.id.iv_growth);
        growthGradientView = rootView.findViewById(R.id.tv_growth);
        overseasQuickEntryList = rootView.findViewById(R.id.rv_overseas_growth_quick_entry);
        fgExclusiveIcon = rootView.findViewById(R.id.iv_fg_exclusive);

        // Recomputed in onConfigChanged as well, because the margin depends on the current
        // configuration.
        MainPageColumnViewUtil.setMainPageColumnMargin(context, contentLayout);
        // Every bound view is routed to the single onClick below, which tells them apart by view
        // id.
        bindClickListeners();
        refreshAccount();
    }

    /**
     * Picks the name shown in the header: the login prompt string for guests, for a missing
     * account or for an empty display name, otherwise the account's display name.
     */
    private void refreshAccount() {
        MyCenterLog.info(TAG, "refreshAccount");
        String finalDisplayName;
        // Guest mode is checked first, so a guest never shows a cached account name even when one
        // exists.
        if (AccountUtils.isGuestMode()) {
            MyCenterLog.info(TAG, "refreshAccount, isGuestMode");
            finalDisplayName = ResourceUtil.getString(R.string.mc_login_hwid);
        } else {
            AccountInfo accountInfo = AccountService.getInstance().getAccountInfo();
            if (accountInfo != null) {
                if (!TextUtils.isEmpty(accountInfo.getDisplayName())) {
                    MyCenterLog.info(TAG, "refreshAccount, displayName is not empty");
                    finalDisplayName = accountInfo.getDisplayName();
                } else {
                    MyCenterLog.warn(TAG, "refreshAccount, displayName is empty");
                    finalDisplayName = ResourceUtil.getString(R.string.mc_login_hwid);
                }
            } else {
                MyCenterLog.warn(TAG, "refreshAccount, info is null");
                finalDisplayName = ResourceUtil.getString(R.string.mc_login_hwid);
            }
        }
        ViewUtils.setTextValue(identityNameView, finalDisplayName);
    }

    /**
     * Only the name and the three growth views are bound here; quick-entry items are clicked
     * through the subclass adapters and handleEntryClick.
     */
    private void bindClickListeners() {
        identityNameView.setOnClickListener(this);
        growthLevelView.setOnClickListener(this);
        growthValueView.setOnClickListener(this);
        growthLayout.setOnClickListener(this);
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void show() {
        MyCenterLog.info(TAG, "show");
    }

    @Override
    public void refreshView(List<HomePageCfgResponse.ColumInfo> data) {
        MyCenterLog.info(TAG, "refreshView");
        refreshAccount();
    }

    /**
     * Does nothing here beyond logging; subclasses that show badges override it.
     */
    public void refreshBadgeView() {
        MyCenterLog.info(TAG, "refreshBadgeView");
    }

    @Override
    public void hide() {
        MyCenterLog.info(TAG, "hide");
    }

    /**
     * Only margins are redone here; subclasses extend this to rebuild layout-dependent parts such
     * as list layout managers.
     */
    @Override
    public void onConfigChanged(Configuration newConfig) {
        MyCenterLog.info(TAG, "onConfigChanged");
        MainPageColumnViewUtil.setMainPageColumnMargin(context, contentLayout);
    }

    /**
     * Get cache data
     */
    protected List<HomePageCfgResponse.ColumItemInfo> getCachedColumns() {
        // Reads the page config already held by HomeCfgCacheManager, not a fresh request.
        MyCenterLog.info(TAG, "getCacheData");
        List<HomePageCfgResponse.ColumInfo> pageCfgResponse = HomeCfgCacheManager.getInstance().getPageClomuns();
        return MainPageStyleManager.getEntranceItems(pageCfgResponse);
    }

    /**
     * Always returns the style resources for the level and current theme, but changes the
     * exclusive icon only when the level differs from the last call, so repeated refreshes at the
     * same level leave the icon and its listener untouched.
     */
    protected GrowthLevelRes applyGrowthLevel(int level, boolean isModifyParams) {
        MyCenterLog.info(TAG, "setHwGradeView, level:" + level);
        GrowthLevelRes growthLevelRes = MainPageStyleManager.getGrowthLevelRes(level, EmuiUtil.isLightTheme(context));
        if (lastGradeLevel == level) {
            return growthLevelRes;
        }
        lastGradeLevel = level;
        int mainPageResLevel = MainPageStyleManager.getMainPageResLevel(level);
        // The exclusive icon appears only when the caller allows it, the resource level is 2 or 3,
        // and the theme is not light; any other case hides it.
        if (isModifyParams
                && (mainPageResLevel == 2 || mainPageResLevel == 3)
                && !EmuiUtil.isLightTheme(context)) {
            ViewUtils.setVisibleOrGone(fgExclusiveIcon, true);
            // The background's height is unknown until layout, so the icon is sized in a layout
            // callback.
            propertyBgLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height = propertyBgLayout.getHeight();
                    // The listener stays attached while the height is still 0, so a later non-zero
                    // layout can resize the icon again.
                    if (height != 0) {
                        propertyBgLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    // scale the exclusive icon with the background height
                    float ratio = height / 144.0f;
                    // Keeps a 156 by 110 icon shape against a background height of 144; for a
                    // height of 288 the ratio is 2.0 and the icon becomes 312 by 220, while a
                    // height of 0 gives a 0 by 0 size until the next layout.
                    DisplayUtil.setViewSize(fgExclusiveIcon, (int) (156.0f * ratio), (int) (110.0f * ratio));
                }
            });
        } else {
            ViewUtils.setVisibleOrGone(fgExclusiveIcon, false);
        }
        return growthLevelRes;
    }

    /**
     * A null style is logged and skipped, leaving the previous colors in place. The name and level
     * texts take the primary color, the welcome and score texts the secondary color plus the
     * shared alpha.
     */
    protected void applyGrowthColors(GrowthLevelRes growthLevelRes) {
        if (growthLevelRes == null) {
            MyCenterLog.warn(TAG, "setViewColor, growthLevelRes is null");
            return;
        }
        identityNameView.setTextColor(ResourceUtil.getColor(growthLevelRes.getPrimaryTextColor()));
        welcomeView.setTextColor(ResourceUtil.getColor(growthLevelRes.getSecondaryTextColor()));
        propertyBgLayout.setBackground(ResourceUtil.getDrawable(growthLevelRes.getPropertyBackground()));
        growthLevelView.setTextColor(ResourceUtil.getColor(growthLevelRes.getPrimaryTextColor()));
        growthValueView.setTextColor(ResourceUtil.getColor(growthLevelRes.getSecondaryTextColor()));
        welcomeView.setAlpha(growthLevelRes.getAlpha());
        growthValueView.setAlpha(growthLevelRes.getAlpha());
        growthIconView.setImageResource(growthLevelRes.getGrowthLevelIcon());
        // The gradient needs at least two color resources; only the first two are used, as start
        // and end colors.
        int[] gradientColors = growthLevelRes.getGrowthLevelTextColor();
        growthGradientView.setGradientColors(ResourceUtil.getColor(gradientColors[0]), ResourceUtil.getColor(gradientColors[1]));
    }

    /**
     * Refresh data
     */
    protected int refreshGrowth() {
        // Guests get 0 and the level texts are left unchanged.
        if (AccountUtils.isGuestMode()) {
            MyCenterLog.warn(TAG, "refreshGrowth, isGuestMode");
            return 0;
        }
        MyCenterLog.info(TAG, "refreshGrowth");
        List<GradeInfos> gradeInfos = StaticLevelUtil.getSavedGradeLevels();
        BaseStaticLevelInfo gradeInfo = null;
        int currentGrade = GradeHelper.getGrade();
        // Grades are 1-based while the saved list is 0-based: grade 3 with five saved entries
        // reads index 2, and grade 0 or a grade above the list size finds no entry.
        if (null != gradeInfos && currentGrade <= gradeInfos.size()
                && ((currentGrade - 1) >= 0)) {
            MyCenterLog.info(TAG, "refreshGrowth, gradeInfos != null get gradeInfo");
            gradeInfo = gradeInfos.get(currentGrade - 1);
        }
        // Without a named entry the texts keep their old values, but the grade is still returned
        // so callers can style the view.
        if (gradeInfo != null && !TextUtils.isEmpty(gradeInfo.getName())) {
            MyCenterLog.info(TAG, "refreshGrowth, gradeInfos != null and gradeInfo.getName() is not empty");
            int mcscore = 0;
            UserMcGradeInfo userGradeInfo = GradeHelper.getUserGradeInfo();
            if (userGradeInfo != null) {
                MyCenterLog.info(TAG, "refreshGrowth, gradeInfos != null gradeInfo.getName() is not empty userGradeInfo != null");
                mcscore = userGradeInfo.getMcscore();
            }
            ViewUtils.setTextValue(growthLevelView, gradeInfo.getName());
            ViewUtils.setTextValue(growthValueView, ResourceUtil.getStringWithInt(R.string.mc_main_grouth_value, mcscore));
            ViewUtils.setTextValue(growthGradientView, gradeInfo.getName());
        }
        // Returned whether or not the texts were filled, so a grade with no saved entry still
        // reaches the caller.
        return currentGrade;
    }

    /**
     * Implementations are expected to combine refreshGrowth with applyGrowthLevel and
     * applyGrowthColors.
     */
    public abstract void refreshGrowthLevel();

    /**
     * A null item is ignored. Otherwise the order is: open the column's target, report the click
     * with name, type, id and position, then hide the badge on the clicked view and report that.
     */
    protected void handleEntryClick(View view, int position, HomePageCfgResponse.ColumItemInfo columInfo) {
        if (columInfo != null) {
            ColumnHelper.jumpToColumn(context, columInfo, TAG, null, position);
            MyCenterAnalytics.reportMainQuickEntryClick("MainActivity", columInfo.getName(), String.valueOf(columInfo.getRelatedType()), columInfo.getRelatedId(), position);
            BadgeUtil.hideBadge(view);
            BadgeUtil.reportEvent("EntryColumnView onItemClick", "Entry item click hide");
        }
    }


    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any branch runs.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        String buttonName = null;
        int id = v.getId();
        // For a signed-in user a tap on the name does nothing.
        if (id == R.id.tv_identity_name) {  //身份标头点击
            if (AccountUtils.isGuestMode()) {   //游客点击前往登录
                MyCenterLog.info(TAG, "onClick, isGuestMode");
                MineAccountHelper.startLogin(context);
                MyCenterAnalytics.reportEvent("CLICK_HOME_LOGIN_ACCOUNT", new LinkedHashMap<>());
            }
        } else if ((id == R.id.tv_property_growth_level) || (id == R.id.tv_property_growth_value) || (id == R.id.rl_growth)) {//会员成长类型点事件，跳转会员等级页
            // All three growth views open the same grade-level route; they differ only in the
            // button name sent to analytics.
            InternalJump.startUriRouter(context, "/gradelevel", null, -1);

            LinkedHashMap<String, String> propertyData = new LinkedHashMap<>();
            // Fixed page id and name for the home page, sent with every member-rank click event.
            propertyData.put("pageid", "0101");
            propertyData.put("pagename", "home_page");
            if (id == R.id.tv_property_growth_level) {
                buttonName = "会员等级";
            } else if (id == R.id.tv_property_growth_value) {
                buttonName = "成长值数据值";
            } else if (id == R.id.rl_growth) {
                buttonName = "会员等级Logo";
            }
            MyCenterLog.info(TAG, "onClick, buttonName:" + buttonName);
            propertyData.put("buttonName", buttonName);
            MyCenterAnalytics.reportEventWithParams("", "CLICK_HOME_MEMBER_RANK", propertyData);
        }
    }
}

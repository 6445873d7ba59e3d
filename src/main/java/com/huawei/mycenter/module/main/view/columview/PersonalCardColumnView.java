/*
 * Builds and refreshes the member card on the personal page. It inflates one layout and sizes its
 * child views from a screen-width scale factor. It then fills the card with nickname, avatar,
 * medal count, energy level, grade progress and a privilege entry, read from account, preference
 * and grade managers. The constructor runs refreshLayoutSize, creates mainHandler and then calls
 * refreshAll. Later, refreshView and refreshProperty redraw one part chosen by the data's refresh
 * type code, and every grade drawing relies on currentGrade and maxGrade as set by
 * loadGradeLevels. Progress goes through a handler message, and the three animations start once
 * layout or an image load supplies their sizes.
 */
package com.huawei.mycenter.module.main.view.columview;

import unnamed.DisplayUtil;

import com.huawei.mycenter.util.NumberFormatUtil;

import com.huawei.mycenter.util.LanguageUtil;

import unnamed.AccountService;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.NavigationUtils;
import unnamed.RouterUtils;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.SystemUiUtils;
import com.huawei.mycenter.common.util.WindowUtils;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.commonkit.base.view.customize.HwCardView;
import com.huawei.mycenter.networkapikit.bean.GradeCard;
import com.huawei.mycenter.networkapikit.bean.GradeCardExtension;
import com.huawei.mycenter.networkapikit.bean.GradeInfos;
import com.huawei.mycenter.networkapikit.bean.MemberCardData;
import com.huawei.mycenter.networkapikit.bean.Property;
import com.huawei.mycenter.networkapikit.bean.response.UserMcGradeInfo;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.mycenter.util.WeakViewHandler;
import com.huawei.mycenter.util.glide.GlideUtils;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.util.DeviceUtils;
import com.huawei.mycenter.util.StringUtils;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CardPrivilegeHelper;
import unnamed.MyCenterLog;
import unnamed.FeatureSupport;
import unnamed.GuestModeUtils;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.GradeCardManager;
import unnamed.GradeDataManager;
import unnamed.GrowthSpannable;
import unnamed.MedalManager;
import unnamed.PrivilegeJumpUtils;
import unnamed.CommonPreferences;
import unnamed.SharedPrefs;
import unnamed.PhoneDeviceInfo;
import unnamed.AccountCenterUtils;
import unnamed.ViewUtils;

public class PersonalCardColumnView implements ColumnView<MemberCardData>, View.OnClickListener, DialogInterface.OnCancelListener {

    /**
     * Log tag shared by every log call in this class and by LightIconListener.
     */
    private static final String TAG = "PersonalCardColumnView";

    /**
     * Appended to the warning logged when the current grade has no entry in the grade list.
     */
    private static final String ERROR_LOG = "not found";

    private View rootView;

    private View memberCardView;

    private RelativeLayout gradeCardContainer;

    private ImageView qrCodeView;

    private ImageView avatarView;

    private HwTextView userNameView;

    private ImageView medalIconView;

    private HwTextView medalsCountView;

    private RelativeLayout medalsBgLayout;

    private ImageView medalAnimationView;

    private HwTextView energyLevelView;

    private View gradeContentLayout;

    private HwTextView gradeTitleView;

    private ImageView gradeIconView;

    private HwProgressBar gradeProgressBar;

    private HwTextView gradeContentView;

    private HwTextView growthDeadlineView;

    private ImageView lightAnimationView;

    private RelativeLayout propertyLayout;

    private HwTextView propertyTextView;

    private ImageView propertyIconView;

    private ImageView propertyAnimationView;

    private ImageView gradeLevelIconView;

    /**
     * Set by refreshLayoutSize from the tablet-layout check. It selects the pad dimension set, the
     * 904 base width in getScaleFactor and whether the property card is shown.
     */
    private boolean isPadLayout;

    /**
     * Created in the constructor after refreshLayoutSize and before refreshAll, because
     * refreshGradeProgress obtains its progress message from this handler.
     */
    private MainHandler mainHandler;

    private LinearLayout memberCardLayout;

    private HwCardView cardAnimationView;

    private View propertyCardView;

    private View userInfoLayout;

    private View gradeTitleLayout;

    private View gradeProgressLayout;

    private View gradeContentContainer;

    private Context context;

    /**
     * Created only when the constructor finds a tablet landscape display. Otherwise it stays null,
     * and refreshProperty, setPropertyCount and updatePropertyVisibility do nothing.
     */
    private MyPropertyPadLandColumnView propertyColumnView;

    /**
     * One-shot shimmer across the privilege row. It is cancelled and rebuilt each time its layout
     * listener fires.
     */
    private TranslateAnimation shimmerAnimation;

    /**
     * Endless diagonal sweep over the medal icon. It is cancelled and rebuilt on every
     * startMedalAnimation layout pass.
     */
    private TranslateAnimation medalAnimation;

    /**
     * Makes LightIconListener start the card light animation only on the first successful load,
     * until setLightAnimStarted(false) clears it.
     */
    private boolean lightAnimStarted;

    /**
     * True once Glide has delivered the light icon; showCardAnimation plays only when it is true.
     * applyGradeCardStyle resets it to false when the grade card has no light icon.
     */
    private boolean lightIconLoaded = false;

    /**
     * Built from R.anim.translate_card. Both applyGradeCardStyle and showCardAnimation replace it,
     * so each start plays from the beginning.
     */
    private Animation lightAnimation;

    /**
     * Set as soon as the shimmer has been started. After that, startPropertyAnimation returns at
     * once and refreshPrivilege keeps the shimmer view gone, so the shimmer runs at most once per
     * instance.
     */
    private boolean propertyAnimDone = false;

    /**
     * Grade number taken from the user's grade info. It stays 0 until loadGradeLevels finds a
     * current grade, and keeps its previous value when later info has none.
     */
    private int currentGrade;

    /**
     * Highest grade number in the grade list, floored at 3. When currentGrade equals it, the bar
     * is drawn full and the growth text shows only the current score.
     */
    private int maxGrade = 3;

    /**
     * This block of sizes is filled by initPadDimens, initTabletDimens or initDefaultDimens,
     * depending on the layout mode, and layoutViews applies it. Fields assigned through scaleDimen
     * hold pixels that are already scaled.
     */
    private int headImageSize;

    private int qrPaddingTop;

    private int horizontalPadding;

    private int headImageMargin;

    private int avatarSize;

    /**
     * Holds a dimen resource id, not pixels. setTextSizeDp resolves and scales it when applied,
     * and the same holds for the other text-size fields.
     */
    private int nameTextSize;

    private int gradeIconSize;

    private int medalsPaddingStart;

    private int medalsWidth;

    private int energyHeight;

    private int medalsTextSize;

    private int energyTextSize;

    private int gradeTextSize;

    private int propertyTextSize;

    private int propertyIconWidth;

    private int propertyIconHeight;

    private int animIconWidth;

    private int deadlineBottomMargin;

    private int gradeContentPaddingTop;

    /**
     * The four feature flags start false. initModuleSupport reloads them on each refreshAll, so
     * partial refreshes use the values from the last full refresh.
     */
    private boolean gradeSupported = false;

    private boolean energySupported = false;

    private boolean memberCodeSupported = false;

    private boolean medalSupported = false;

    /**
     * Size handed to GrowthSpannable for the score span. It is the raw 16 or 24 multiplied by
     * getScaleFactor and truncated to int.
     */
    private int growthTextSize;

    /**
     * Growth sentence built by updateGrowthText. It is kept so applyGrowthText can respan it with
     * a new size after a configuration change.
     */
    private GrowthSpannable growthSpannable;

    /**
     * Offset of the score digits inside the growth sentence. At max level it is the index of the
     * formatted score; otherwise it is 0.
     */
    private int spanStart;

    /**
     * Formatted score text. Its length sets where the span ends, and applyGrowthText does nothing
     * while it is null.
     */
    private String currentGrowthText;

    /**
     * Pad layout set. It matches the default set except for a 28dp top padding, horizontal padding
     * and grade content padding, and its pixels differ because getScaleFactor divides by 904 here.
     */
    private void initPadDimens() {
        headImageSize = scaleDimen(R.dimen.dp20);
        qrPaddingTop = scaleDimen(R.dimen.dp28);
        horizontalPadding = scaleDimen(R.dimen.dp28);
        headImageMargin = scaleDimen(R.dimen.dp8);
        avatarSize = scaleDimen(R.dimen.dp35);
        gradeContentPaddingTop = scaleDimen(R.dimen.dp28);
        nameTextSize = R.dimen.dp16;
        gradeIconSize = scaleDimen(R.dimen.dp18);
        medalsPaddingStart = scaleDimen(R.dimen.dp4);
        medalsWidth = scaleDimen(R.dimen.dp16);
        energyHeight = scaleDimen(R.dimen.dp14);
        medalsTextSize = R.dimen.dp10;
        energyTextSize = R.dimen.dp9;
        gradeTextSize = R.dimen.dp12;
        propertyTextSize = R.dimen.dp10;
        propertyIconWidth = scaleDimen(R.dimen.dp5);
        propertyIconHeight = scaleDimen(R.dimen.dp10);
        animIconWidth = scaleDimen(R.dimen.dp17);
        deadlineBottomMargin = scaleDimen(R.dimen.dp12);
        // Example: a screen 2712px wide at density 2 is 1356dp, and 1356 / 904 = 1.5, giving 16 ×
        // 1.5 = 24.
        growthTextSize = (int) (getScaleFactor() * 16);
    }

    /**
     * Builds the growth sentence, then applies the span and refreshes accessibility text. At max
     * level a plural string with the score alone is used, and the span starts where the formatted
     * score appears in it. Otherwise a "next level" phrase is nested inside the describe sentence.
     */
    private void updateGrowthText(@NonNull GradeInfos curGradeInfo, int mcScore, String nextGradeName, boolean isMaxLevel) {
        currentGrowthText = NumberFormatUtil.formatInt(mcScore);
        if (isMaxLevel) {
            final String maxString = ResourceUtil.getPlural(R.plurals.mc_growth_value_current, mcScore);
            growthSpannable = new GrowthSpannable(maxString);
            spanStart = maxString.indexOf(currentGrowthText);
        } else {
            // The next threshold is one past the current upper value. For example, an upper value
            // of 999 yields "1,000" with the next grade name.
            final int showMaxLevel = curGradeInfo.getUpperValue() + 1;
            final String nextLevelString = ResourceUtil.formatPlural(R.plurals.mc_personal_growth_describe_end, showMaxLevel,
                NumberFormatUtil.formatInt(showMaxLevel), nextGradeName);
            // The formatted score is parsed back to an int to pick the plural form, with 0 as the
            // fallback when parsing fails.
            final String growthText = ResourceUtil.formatPlural(R.plurals.mc_personal_growth_describe,
                    StringUtils.parseInt(currentGrowthText, 0), currentGrowthText, nextLevelString);
            growthSpannable = new GrowthSpannable(growthText);
            spanStart = 0;
        }
        applyGrowthText();
        updateContentDescription();
    }

    /**
     * Set used for tablet portrait or an unfolded foldable, where getScaleFactor divides by 600
     * dp. Its base sizes are about 1.5 times the phone values.
     */
    private void initTabletDimens() {
        headImageSize = scaleDimen(R.dimen.dp30);
        qrPaddingTop = scaleDimen(R.dimen.dp36);
        horizontalPadding = scaleDimen(R.dimen.dp36);
        headImageMargin = scaleDimen(R.dimen.dp12);
        gradeContentPaddingTop = scaleDimen(R.dimen.dp40);
        avatarSize = scaleDimen(R.dimen.dp52);
        nameTextSize = R.dimen.dp24;
        gradeIconSize = scaleDimen(R.dimen.dp28);
        medalsPaddingStart = scaleDimen(R.dimen.dp4);
        medalsWidth = scaleDimen(R.dimen.dp24);
        energyHeight = scaleDimen(R.dimen.dp21);
        medalsTextSize = R.dimen.dp16;
        energyTextSize = R.dimen.dp14;
        gradeTextSize = R.dimen.dp18;
        propertyTextSize = R.dimen.dp15;
        propertyIconWidth = scaleDimen(R.dimen.dp7_5);
        propertyIconHeight = scaleDimen(R.dimen.dp15);
        animIconWidth = scaleDimen(R.dimen.dp25);
        deadlineBottomMargin = scaleDimen(R.dimen.dp36);
        growthTextSize = (int) (getScaleFactor() * 24);
    }

    /**
     * Gives every text view the grade card's text colour and tints the QR, privilege arrow and
     * grade level icons to match the card background.
     */
    private void setTextColors(int color) {
        userNameView.setTextColor(color);
        medalsCountView.setTextColor(color);
        energyLevelView.setTextColor(color);
        qrCodeView.setColorFilter(color);
        gradeTitleView.setTextColor(color);
        gradeContentView.setTextColor(color);
        propertyTextView.setTextColor(color);
        propertyIconView.setColorFilter(color);
        gradeLevelIconView.setColorFilter(color);
        growthDeadlineView.setTextColor(color);
    }

    /**
     * Phone set, used when the display is neither pad layout, tablet portrait nor unfolded.
     * getScaleFactor measures it against a 360 dp width.
     */
    private void initDefaultDimens() {
        headImageSize = scaleDimen(R.dimen.dp20);
        qrPaddingTop = scaleDimen(R.dimen.dp20);
        horizontalPadding = scaleDimen(R.dimen.dp24);
        headImageMargin = scaleDimen(R.dimen.dp8);
        avatarSize = scaleDimen(R.dimen.dp35);
        gradeContentPaddingTop = scaleDimen(R.dimen.dp20);
        nameTextSize = R.dimen.dp16;
        gradeIconSize = scaleDimen(R.dimen.dp18);
        medalsPaddingStart = scaleDimen(R.dimen.dp4);
        medalsWidth = scaleDimen(R.dimen.dp16);
        energyHeight = scaleDimen(R.dimen.dp14);
        medalsTextSize = R.dimen.dp10;
        energyTextSize = R.dimen.dp9;
        gradeTextSize = R.dimen.dp12;
        propertyTextSize = R.dimen.dp10;
        propertyIconWidth = scaleDimen(R.dimen.dp5);
        propertyIconHeight = scaleDimen(R.dimen.dp10);
        animIconWidth = scaleDimen(R.dimen.dp17);
        deadlineBottomMargin = scaleDimen(R.dimen.dp12);
        growthTextSize = (int) (getScaleFactor() * 16);
    }

    /**
     * Returns mc_grade_def_color_still when the string is empty, or whatever
     * GradeCardManager.parseColor yields with that colour as its default.
     */
    private int parseGradeColor(String textColorStr) {
        int defaultColor = ResourceUtil.getColor(R.color.mc_grade_def_color_still);
        if (!TextUtils.isEmpty(textColorStr)) {
            defaultColor = GradeCardManager.parseColor(textColorStr, defaultColor);
        }
        return defaultColor;
    }

    /**
     * Returns an empty string when the current grade has no card or no extension. Callers read
     * empty as "use the default colours".
     */
    private String getGradeTextColor() {
        String colorRes = "";
        GradeCard gradeCard = GradeCardManager.getGradeCard(currentGrade);
        if (gradeCard != null && gradeCard.getGradeCardExtension() != null) {
            colorRes = gradeCard.getGradeCardExtension().getTextColor();
        }
        return colorRes;
    }

    private int visibleOrGone(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    /**
     * Reads four switches by feature key. Running it inside refreshAll lets a full refresh pick up
     * switch changes.
     */
    private void initModuleSupport() {
        gradeSupported = FeatureSupport.getInstance().isSupport("myCardGrade");
        energySupported = FeatureSupport.getInstance().isSupport("myCardEnergyLevel");
        memberCodeSupported = FeatureSupport.getInstance().isSupport("p_memberCode");
        medalSupported = FeatureSupport.getInstance().isSupport("p_medal");
        MyCenterLog.info(TAG, "initModuleSupport, isSupportGrade:" + gradeSupported
            + ", isSupportEnergy:" + energySupported + ", isSupportMemberCode:" + memberCodeSupported
            + ", isSupportMedal:" + medalSupported);
    }

    /**
     * The grade section needs both the local feature switch and the grade-enabled flag from
     * GradeCardManager.
     */
    private boolean isGradeSupported() {
        return gradeSupported && GradeCardManager.isGradeEnabled();
    }

    private void openAccountCenter(Activity activity) {
        AccountCenterUtils.openAccountCenter(activity);
    }

    /**
     * Reports the event and then routes. Routing is skipped inside jumpRouter if context is null.
     */
    private void jumpEnergyLevel() {
        AnalyticsReporter.reportEvent("MYCENTER_CLICK_MINE_GRADE");
        jumpRouter("/energylevel", null);
    }

    private void jumpGradeLevel() {
        AnalyticsReporter.reportEvent("CLICK_MINE_HW_LEVEL");
        jumpRouter("/gradelevel", null);
    }

    /**
     * Routes through RouterUtils directly, so it has no null-context check of its own.
     */
    private void jumpMemberCode() {
        AnalyticsReporter.reportEvent("CLICK_MEMBER_PAGE_MEMBERCODE_BUTTON");
        RouterUtils.openPage(context, "/membercode", null, -1);
    }

    /**
     * Reports a custom click event carrying page id, page name, event id and device model, then
     * opens the medal list with PAGE_FROM set to mine_page.
     */
    private void jumpMedals() {

        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("pageid", "0106");
        map.put("pagename", "mine_page");
        map.put("eventId", "MYCENTER_CLICK_MAIN_MEDALS_ICON");
        map.put("terminaltype", PhoneDeviceInfo.getModel());
        AnalyticsReporter.reportCustomEvent("MYCENTER_CLICK_MAIN_MEDALS_ICON", map);

        final Bundle bundle = new Bundle();
        bundle.putString("PAGE_FROM", "mine_page");
        NavigationUtils.navigate(context, "/medallist", bundle, -1);
    }

    /**
     * All router jumps that carry params pass through here, and all of them are dropped while
     * context is null.
     */
    private void jumpRouter(String routerPath, Map<String, String> params) {
        if (context == null) {
            return;
        }
        NavigationUtils.navigateWithParams(context, routerPath, params, null, -1);
    }

    /**
     * In guest mode it starts the login flow instead of navigating. Otherwise it opens the
     * privilege center tab by deep link when that tab is supported, or falls back to
     * PrivilegeJumpUtils.
     */
    private void jumpPrivilegeDetail() {
        MyCenterLog.info(TAG, "jump2PrivilegeDetailActivity()");
        if (GuestModeUtils.isGuestMode()) {
            MyCenterLog.error(TAG, "jump2PrivilegeDetailActivity() guest mode, ");
            AccountService.getInstance().startLoginFlow(null);
            return;
        }

        if (FeatureSupport.getInstance().isSupportPrivilegeCenterTab()) {
            NavigationUtils.navigate(context, "hwmycenter://com.huawei.mycenter/mainpage?tab=privilege_center&from=com.huawei.mycenter", null, -1);
        } else {
            PrivilegeJumpUtils.jumpToPrivilegeCenter(context, 0);
        }
    }

    /**
     * The order matters. Feature flags load first because each refresh step checks them, and
     * loadGradeLevels sets currentGrade and maxGrade before any grade drawing. Its returned user
     * info then feeds refreshGradeInfo directly.
     */
    private void refreshAll() {
        initModuleSupport();
        UserMcGradeInfo userMcGradeInfo = loadGradeLevels();
        refreshUserInfo();
        refreshMedalsCount();
        refreshGrowthLevel();
        refreshMemberQrCode();
        refreshGradeInfo(userMcGradeInfo);
    }

    /**
     * Falls back to the placeholder nickname string when there is no account or the display name
     * is empty. The avatar falls back to the default drawable when the photo URL is empty.
     */
    private void refreshUserInfo() {
        String nickNameString = ResourceUtil.getString(R.string.huaweipay_wait_to_check);
        String photoUrl = "";
        AccountInfo accountInfo = AccountService.getInstance().getAccountInfo();
        if (accountInfo != null) {
            nickNameString = TextUtils.isEmpty(accountInfo.getDisplayName())
                ? ResourceUtil.getString(R.string.huaweipay_wait_to_check)
                : accountInfo.getDisplayName();
            photoUrl = accountInfo.getPhotoUrl();
        }

        userNameView.setText(nickNameString);
        loadImageIcon(avatarView, photoUrl, R.drawable.ic_svg_emui_avatar);
        updateContentDescription();
    }

    /**
     * Entry used by refresh type 11; it runs the same full sequence as the constructor.
     */
    private void refreshAllData() {
        refreshAll();
    }

    /**
     * Restyles the card for currentGrade. It sets the pill backgrounds, text colour and progress
     * colour, falling back to "#FF363126" when no text colour is set. It then reloads the light
     * animation and starts loading the light icon, whose listener starts the sweep after the image
     * arrives.
     */
    private void applyGradeCardStyle(GradeCardExtension gradeCardExtension) {
        applyGradeNameBg(gradeCardExtension);
        String colorRes = getGradeTextColor();
        setTextColors(parseGradeColor(colorRes));
        setProgressColor(TextUtils.isEmpty(colorRes) ? "#FF363126" : colorRes);
        if (context != null) {
            lightAnimation = AnimationUtils.loadAnimation(context, R.anim.translate_card);
        }
        // Without a light icon, lightIconLoaded is cleared, so showCardAnimation will not play
        // over a missing image.
        if (gradeCardExtension == null || TextUtils.isEmpty(gradeCardExtension.getLightIcon())) {
            MyCenterLog.debug(TAG, "getLightIcon null");
            lightIconLoaded = false;
        } else if (lightAnimationView != null && context != null) {
            MyCenterLog.info(TAG, "getLightIcon currentLevel:" + currentGrade);
            GlideUtils.loadBitmap(context, lightAnimationView, gradeCardExtension.getLightIcon(), null, null, new LightIconListener(this));
        }
    }

    /**
     * Handles refresh type 12 by redrawing only the card artwork for currentGrade. When there is
     * no card or its vertical card URL is empty, it shows the background for -1 and skips
     * restyling. The context must be an Activity for these casts.
     */
    private void refreshGradeCardSelf() {
        if (!isGradeSupported()) {
            MyCenterLog.info(TAG, "refreshGradCardSelf, isSupport is false.");
            return;
        }
        GradeCard gradeCardStyle = GradeCardManager.getGradeCard(currentGrade);
        if (gradeCardStyle == null || TextUtils.isEmpty(gradeCardStyle.getNewVerticalCard())) {
            MyCenterLog.info(TAG, "refreshGradCardSelf, gradeCardStyle is null or gradeCardStyle.getVerticalCard() is null.");
            GradeCardManager.showGradeBackground((Activity) context, gradeCardContainer, -1);
            return;
        }
        MyCenterLog.info(TAG, "refreshGradCardSelf...");
        GradeCardManager.showGradeCard((Activity) context, gradeCardContainer, gradeCardStyle);
        applyGradeCardStyle(gradeCardStyle.getGradeCardExtension());
    }

    /**
     * Reads the stored user grade info again and redraws the grade section from it.
     */
    private void refreshGradeLevel() {
        refreshGradeInfo(GradeCardManager.getUserGradeInfo());
    }

    /**
     * Redraws the grade section. Grade rows and the deadline line follow the feature check, and
     * each missing piece of data falls back to the -1 background. Otherwise it finds the list
     * entry matching currentGrade, updates progress and the deadline, restyles the card and
     * rebuilds accessibility text.
     */
    private void refreshGradeInfo(UserMcGradeInfo userMcGradeInfo) {
        boolean isSupported = isGradeSupported();
        growthDeadlineView.setVisibility(visibleOrGone(isSupported));
        setGradeVisibility(visibleOrGone(isSupported));
        if (!isSupported) {
            MyCenterLog.info(TAG, "refreshGradeLevelInfo, isSupportGrade:" + gradeSupported);
            GradeCardManager.showGradeBackground((Activity) context, gradeCardContainer, -1);
            return;
        }
        List<GradeInfos> allLevels = GradeDataManager.getGradeInfoList();
        if (allLevels == null) {
            MyCenterLog.info(TAG, "refreshGradeLevelInfo, sp data List<GradeInfos> is null.");
            GradeCardManager.showGradeBackground((Activity) context, gradeCardContainer, -1);
            return;
        }
        MyCenterLog.info(TAG, "refreshGradeLevelInfo, show grade data.");
        // The grade background is drawn before the entry lookup. If no entry matches, the method
        // returns with that background kept, while missing user info switches back to -1.
        GradeCardManager.showGradeBackground((Activity) context, gradeCardContainer, currentGrade);
        GradeInfos currInfos = null;
        for (int i = 0; i < allLevels.size(); i++) {
            GradeInfos infos = allLevels.get(i);
            if (infos != null && infos.getGrade() == currentGrade) {
                currInfos = infos;
                break;
            }
        }
        if (currInfos == null) {
            MyCenterLog.warn(TAG, "refreshGradeLevelInfo, the grade of the current page is " + ERROR_LOG + ".");
            return;
        }
        if (userMcGradeInfo == null || userMcGradeInfo.getCurrentGrade() == null) {
            MyCenterLog.info(TAG, "refreshGradeLevelInfo, sp data UserMcGradeInfo is null.");
            GradeCardManager.showGradeBackground((Activity) context, gradeCardContainer, -1);
            return;
        }
        // Uses an empty next-grade name when the user has no next grade.
        String nextLevelName = userMcGradeInfo.getNextGrade() != null
            ? userMcGradeInfo.getNextGrade().getGradeName() : "";
        refreshGradeProgress(currInfos, userMcGradeInfo.getMcscore(), nextLevelName);
        // The deadline view is visible here only if the feature check at the top passed.
        if (growthDeadlineView.getVisibility() == View.VISIBLE) {
            String huaweiRegistrationTimeZone = CommonPreferences.getInstance().getString
                ("mc_huawei_registration_time_zone", "");
            // The end time is formatted in the stored registration time zone, with an empty zone
            // string when none is saved.
            String deadLine = DateUtil.formatDateTime(this.context, userMcGradeInfo.getEndTime(), huaweiRegistrationTimeZone, 0);
            String value = "";
            // Grade 1 always shows the unlimited-validity text. Other grades show the formatted
            // deadline, and hide the line when formatting returned null.
            if (currentGrade == 1) {
                growthDeadlineView.setVisibility(View.VISIBLE);
                value = ResourceUtil.getString(R.string.mc_grade_period_validity_unlimited);
            } else {
                growthDeadlineView.setVisibility(visibleOrGone(deadLine != null));
                if (deadLine != null) {
                    value = ResourceUtil.formatString(R.string.mc_grade_period_validity, deadLine);
                }
            }
            growthDeadlineView.setText(value);
        }
        applyGradeCardStyle(getGradeCardExtension());
        updateContentDescription();
    }

    /**
     * Sets maxGrade to the largest grade in the list but never below 3: grades 1–5 give 5, and
     * grades 1–2 give 3. A null or empty list leaves maxGrade unchanged. currentGrade changes only
     * when the user info has a current grade, and that info, possibly null, is returned.
     */
    private UserMcGradeInfo loadGradeLevels() {
        UserMcGradeInfo userMcGradeInfo = null;
        List<GradeInfos> removeGradeInfoList = GradeDataManager.getGradeInfoList();
        if (removeGradeInfoList != null && removeGradeInfoList.size() > 0) {
            int allLevelGrade = 3;
            for (GradeInfos gradeInfo : removeGradeInfoList) {
                allLevelGrade = Math.max(allLevelGrade, gradeInfo.getGrade());
            }
            maxGrade = allLevelGrade;
        }
        userMcGradeInfo = GradeCardManager.getUserGradeInfo();
        if (userMcGradeInfo != null && userMcGradeInfo.getCurrentGrade() != null) {
            currentGrade = userMcGradeInfo.getCurrentGrade().getGrade();
        }
        return userMcGradeInfo;
    }

    /**
     * energy_grade is -1 when no value is stored. The level shows only with the energy feature on
     * and a stored value, and an unset preference hides the view.
     */
    private void refreshGrowthLevel() {
        final int energyGrade = SharedPrefs.getInstance().getInt("energy_grade", -1);
        boolean isShowGrowth = energySupported && energyGrade != -1;
        energyLevelView.setVisibility(visibleOrGone(isShowGrowth));
        if (!isShowGrowth) {
            MyCenterLog.info(TAG, "refreshGrowthLevel, isSupportGrowth is " + energySupported
                + ", energyLevel > 0 is " + (energyGrade > 0));
            return;
        }
        MyCenterLog.info(TAG, "refreshGrowthLevel, show energy level.");
        energyLevelView.setText(ResourceUtil.formatStringWithNumber(R.string.mc_energy_level_text_text, energyGrade));
        // The accessibility text removes every '.' from the visible label, so a label like "LV.3"
        // is read out as "LV3".
        energyLevelView.setContentDescription(energyLevelView.getText().toString().replace(".", ""));
        updateContentDescription();
    }

    /**
     * Hides the medal block when the feature is off. Otherwise it shows the local medal drawable
     * (the URL passed is empty), fills the plural count and restarts the sweep.
     */
    private void refreshMedalsCount() {
        medalsBgLayout.setVisibility(visibleOrGone(medalSupported));
        if (!medalSupported) {
            MyCenterLog.info(TAG, "refreshMedalsCount, isSupportMedal is false.");
            return;
        }
        loadImageIcon(medalIconView, "", R.drawable.ic_medal18dp);
        medalsCountView.setText(ResourceUtil.getPlural(R.plurals.mc_person_my_medal_value2,
            MedalManager.getMedalCount()));
        startMedalAnimation();
    }

    private void refreshMemberQrCode() {
        MyCenterLog.info(TAG, "refreshMemberQrCode, show member qr code.");
        // The QR icon is shown only when the member code feature is on; the constructor hides it
        // until this runs.
        qrCodeView.setVisibility(visibleOrGone(memberCodeSupported));
    }

    /**
     * Recolours the view's existing GradientDrawable, or a new one when the view has none. The
     * view's background must therefore be a GradientDrawable or null, and a radius of -1 keeps the
     * current corners.
     */
    private void setRoundBackground(View view, int color, int cornerRadius) {
        GradientDrawable bg = (GradientDrawable) view.getBackground();
        if (bg == null) {
            bg = new GradientDrawable();
        }
        bg.setColor(color);
        if (cornerRadius != -1) {
            bg.setCornerRadius(cornerRadius);
        }
        view.setBackground(bg);
    }

    /**
     * Clamps the score to the grade's upper value: upper 1000 with score 1500 gives 1000. At max
     * level it posts 100/100 for a full bar. Otherwise it posts upper/clamped score, so upper 1000
     * with score 250 gives 25%. The clamped score also feeds the growth text.
     */
    private void refreshGradeProgress(@NonNull GradeInfos curGradeInfo, int mcScore, String nextGradeName) {
        int maxValue = curGradeInfo.getUpperValue();
        int validValue = Math.min(mcScore, maxValue);
        refreshGradeIcon();
        gradeTitleView.setText(curGradeInfo.getName());
        gradeTitleView.requestLayout();
        Message message = mainHandler.obtainMessage();
        boolean isMaxLevel = currentGrade == maxGrade;

        if (isMaxLevel) {
            message.arg1 = 100;
            message.arg2 = 100;
        } else {
            message.arg1 = maxValue;
            message.arg2 = validValue;
        }

        message.sendToTarget();
        updateGrowthText(curGradeInfo, validValue, nextGradeName, isMaxLevel);
    }

    /**
     * Pill background is the extension's name background colour, or 0 when it is missing or empty.
     * The 12dp radius is applied to both the medal count and energy level pills.
     */
    private void applyGradeNameBg(GradeCardExtension extension) {
        int bgColor = 0;
        if (extension != null) {
            String bgColorRes = extension.getGradeNameBgColor();
            bgColor = TextUtils.isEmpty(bgColorRes) ? 0 : GradeCardManager.parseColor(bgColorRes, 0);
        }

        int redius = DisplayUtil.dpToPx(context, 12.0F);
        setRoundBackground(medalsCountView, bgColor, redius);
        setRoundBackground(energyLevelView, bgColor, redius);
    }

    /**
     * Finds the icon URL for currentGrade and hides the icon when none is set. If the grade list
     * is null, the icon's visibility is left as it was.
     */
    private void refreshGradeIcon() {
        String iconURL = "";
        List<GradeInfos> allLevels = GradeDataManager.getGradeInfoList();
        if (allLevels == null) {
            return;
        }
        for (GradeInfos infos : allLevels) {
            if (infos.getGrade() == currentGrade) {
                iconURL = infos.getIconURL();
                break;
            }
        }
        boolean isValid = !TextUtils.isEmpty(iconURL);
        gradeIconView.setVisibility(visibleOrGone(isValid));
        if (isValid) {
            GlideUtils.loadImage(context, gradeIconView, iconURL);
        }
    }

    /**
     * An empty URL sets the drawable right away. Otherwise Glide loads the URL with the same
     * drawable as placeholder and error image.
     */
    private void loadImageIcon(ImageView iconView, String iconURL, @DrawableRes int resId) {
        if (TextUtils.isEmpty(iconURL)) {
            MyCenterLog.warn(TAG, "setImageIcon, " + iconView.getTag() + " url is empty.");
            iconView.setImageResource(resId);
        } else {
            GlideUtils.loadImageWithPlaceholder(context, iconView, iconURL, resId, resId);
        }
    }

    /**
     * Sizes the member card from the screen width, then applies the dimension set for the current
     * mode and mirrors directional icons for right-to-left layouts. Height is width divided by
     * GradeCardManager.RATIO, rounded half-up to two decimals and then truncated by intValue.
     */
    private void refreshLayoutSize() {
        isPadLayout = ScreenUtils.isTabletLayout(context);
        final int statusBarHeight = SystemUiUtils.getStatusBarHeight(context);
        int paddingHorizontal = ResourceUtil.getDimensionPixelSize(R.dimen.dp16);
        DeviceUtils.setHorizontalSpacing(memberCardLayout, paddingHorizontal, statusBarHeight);

        int memberCardColumnWidth;
        int memberCardColumnHeight;
        // The existing comments below describe what happens; the pad branch splits the width
        // between the member card and the property card.
        if (isPadLayout) {
            // Update property visibility based on content
            updatePropertyVisibility();
            int margin = ResourceUtil.getDimensionPixelSize(R.dimen.dp12);
            final int screenWidth = WindowUtils.getScreenWidth(context);
            // Example: screen 2560, status bar 72, padding 48, margin 36 gives (2560 − 72 − 48 −
            // 36) / 2 = 1202 for each card.
            memberCardColumnWidth = (screenWidth - statusBarHeight - paddingHorizontal - margin) / 2;
            memberCardColumnHeight = BigDecimal.valueOf(memberCardColumnWidth)
                .divide(GradeCardManager.RATIO, 2, BigDecimal.ROUND_HALF_UP).intValue();
            DisplayUtil.setViewSize(propertyCardView, memberCardColumnWidth, memberCardColumnHeight);
        } else {
            // Hide property view on phone
            propertyCardView.setVisibility(View.GONE);
            // Example: screen 1080 with a 96px status bar gives 1080 − 192 = 888.
            memberCardColumnWidth = WindowUtils.getScreenWidth(context) - statusBarHeight * 2;
            memberCardColumnHeight = BigDecimal.valueOf(memberCardColumnWidth)
                .divide(GradeCardManager.RATIO, 2, BigDecimal.ROUND_HALF_UP).intValue();
        }
        DisplayUtil.setViewSize(memberCardView, memberCardColumnWidth, memberCardColumnHeight);
        // Runs after isPadLayout is set, because the choice of dimension set and getScaleFactor
        // both read it.
        refreshLayoutByMode();
        ViewUtils.mirrorForRtl(propertyIconView);
        ViewUtils.mirrorForRtl(gradeLevelIconView);
        ViewUtils.mirrorForRtl(propertyAnimationView);
        ViewUtils.mirrorForRtl(medalAnimationView);
    }

    private void setGradeVisibility(int visibility) {
        // 等级内容view -> 设置显示或隐藏 (visibility);
        ViewUtils.setVisibility(gradeTitleLayout, visibility);
        ViewUtils.setVisibility(gradeProgressLayout, visibility);
        ViewUtils.setVisibility(gradeContentContainer, visibility);
    }

    /**
     * Needs the animation view to be visible. Widths are zero before layout, so a one-shot global
     * layout listener reads the sizes and removes itself after starting the endless 2-second
     * sweep.
     */
    private void startMedalAnimation() {
        if (medalAnimationView == null || medalIconView == null) {
            return;
        }
        if (medalAnimationView.getVisibility() != View.VISIBLE) {
            return;
        }
        medalIconView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int targetEndX = medalIconView.getWidth();
                int targetEndY = medalIconView.getHeight();
                int targetStartX = medalAnimationView.getWidth();
                int targetStartY = medalAnimationView.getHeight();
                if (medalAnimation != null) {
                    medalAnimation.cancel();
                    medalAnimation = null;
                }
                if (LanguageUtil.isRtlLayout()) {
                    // Left to right, x runs from −animWidth to +iconWidth, for example −20 to 40.
                    // Right to left mirrors this to +20 to −40, and y always runs from −animHeight
                    // to +iconHeight.
                    targetEndX = -targetEndX;
                } else {
                    targetStartX = -targetStartX;
                }
                medalAnimation = new TranslateAnimation(targetStartX, targetEndX, -targetStartY, targetEndY);
                medalAnimation.setDuration(2000);
                medalAnimation.setRepeatCount(TranslateAnimation.INFINITE);
                medalAnimationView.startAnimation(medalAnimation);
                medalIconView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * All of these clicks go to onClick, which tells them apart by view id.
     */
    private void bindClickListeners() {
        qrCodeView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        userNameView.setOnClickListener(this);
        medalsBgLayout.setOnClickListener(this);
        energyLevelView.setOnClickListener(this);
        gradeContentView.setOnClickListener(this);
        propertyLayout.setOnClickListener(this);
        gradeTitleLayout.setOnClickListener(this);
    }

    /**
     * The track uses the grade colour through parseColorWithAlpha with 26, and the bar uses the
     * plain colour. A colour that fails to parse gives 0 for the bar.
     */
    private void setProgressColor(String color) {
        int progressBgColor = GradeCardManager.parseColorWithAlpha(color, 26, 0);
        int progressColor = GradeCardManager.parseColor(color, 0);
        setProgressTint(gradeProgressBar, progressBgColor, progressColor);
    }

    private void setProgressTint(HwProgressBar progressBar, int progressBgColor, int progressColor) {
        if (progressBar != null) {
            progressBar.setBackgroundTintList(ColorStateList.valueOf(progressBgColor));
            progressBar.setProgressTintList(ColorStateList.valueOf(progressColor));
        }
    }

    /**
     * Plays the privilege shimmer once. It is skipped when the views are missing, the shimmer
     * already ran, or the shimmer view is hidden. A layout listener reads the widths, then starts
     * a 2-second sweep that hides the shimmer view when it ends.
     */
    private void startPropertyAnimation() {
        if (propertyAnimationView == null || propertyLayout == null || propertyAnimDone) {
            return;
        }

        if (propertyAnimationView.getVisibility() != View.VISIBLE) {
            return;
        }
        propertyLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int targetEndX = propertyLayout.getWidth();
                int targetStartX = propertyAnimationView.getWidth();
                if (shimmerAnimation != null) {
                    shimmerAnimation.cancel();
                    shimmerAnimation = null;
                }
                if (LanguageUtil.isRtlLayout()) {
                    targetEndX = -targetEndX;
                } else {
                    // Left to right, x goes from −shimmerWidth to +rowWidth; right to left negates
                    // both ends, and y stays at 0.
                    targetStartX = -targetStartX;
                }
                shimmerAnimation = new TranslateAnimation(targetStartX, targetEndX, 0, 0);
                shimmerAnimation.setDuration(2000);
                propertyAnimationView.startAnimation(shimmerAnimation);
                shimmerAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        animation.cancel();
                        animation.setAnimationListener(null);
                        propertyAnimationView.clearAnimation();
                        propertyAnimationView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // Set inside the listener, so the guard only takes effect once a layout pass has
                // started the shimmer.
                propertyAnimDone = true;
                propertyLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Returns early when no property column exists.
     */
    private void updatePropertyVisibility() {
        if (propertyColumnView == null || propertyColumnView.getView() == null) {
            return;
        }
        int visibility = propertyColumnView.getView().getVisibility();
        // If MyPropertyPadLandColumnView is hidden, also hide this view
        propertyCardView.setVisibility(visibility == View.GONE ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Reapplies the score span with the current growthTextSize, covering spanStart to spanStart
     * plus the score's length. It runs from updateGrowthText and again after a configuration
     * change. The grade arrow icon appears once the text is non-empty.
     */
    private void applyGrowthText() {
        if (growthSpannable == null || currentGrowthText == null || gradeContentView == null) {
            return;
        }
        growthSpannable.setSpan(growthTextSize, true, spanStart, spanStart + currentGrowthText.length());
        gradeContentView.setText(growthSpannable);
        if (!TextUtils.isEmpty(gradeContentView.getText()) && gradeLevelIconView != null) {
            gradeLevelIconView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes a dimen resource id, scales its pixels and sets the size in pixels. For example, 16dp
     * at density 3 and scale 1.0 gives 48px.
     */
    private void setTextSizeDp(HwTextView textView, int sizeRes) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleDimen(sizeRes));
    }

    /**
     * Pad layout takes the pad set, tablet portrait or unfolded takes the tablet set, and anything
     * else takes the default set. The chosen values are then applied to the views.
     */
    private void refreshLayoutByMode() {
        if (isPadLayout) {
            initPadDimens();
        } else if (DisplayUtil.isTabletPortrait(context) || DisplayUtil.isFoldExpanded(context)) {
            initTabletDimens();
        } else {
            initDefaultDimens();
        }
        layoutViews();
    }

    /**
     * Screen width in dp divided by the design width for the mode. For example, 1080px at density
     * 3 is 360dp, giving 1.0 on a phone, and 1440px gives 480 / 360 ≈ 1.33.
     */
    private float getScaleFactor() {
        float baseScreenWidth = isPadLayout ? 904f :
            (DisplayUtil.isTabletPortrait(context) || DisplayUtil.isFoldExpanded(context)) ? 600f : 360f;
        return (WindowUtils.getScreenWidth(context) / DisplayUtil.getDensity(context)) / baseScreenWidth;
    }

    /**
     * Applies the chosen dimension set. The medal count pill is 2dp shorter than medalsWidth, and
     * its start padding of gradeIconSize keeps the text clear of the medal icon. The medal icon
     * and card animation view share one size.
     */
    private void layoutViews() {
        setViewSize(qrCodeView, headImageSize, headImageSize);
        DisplayUtil.setRelativeMargins(qrCodeView, 0, qrPaddingTop, horizontalPadding, 0);
        DisplayUtil.setRelativeMargins(userInfoLayout, horizontalPadding, qrPaddingTop, scaleDimen(R.dimen.dp15), 0);
        setViewSize(avatarView, avatarSize, avatarSize);
        DisplayUtil.setRelativeMargins(avatarView, 0, 0, headImageMargin, 0);
        DisplayUtil.setRelativeMargins(userNameView, 0, 0, 0, scaleDimen(R.dimen.dp2));
        setTextSizeDp(userNameView, nameTextSize);
        int margin = scaleDimen(R.dimen.dp2);
        setViewSize(medalsCountView, ViewGroup.LayoutParams.WRAP_CONTENT, medalsWidth - margin);
        DisplayUtil.setRelativeMargins(medalsBgLayout, medalsPaddingStart, 0, 0, 0);
        setViewSize(medalIconView, gradeIconSize - margin, gradeIconSize - margin);
        setViewSize(cardAnimationView, gradeIconSize - margin, gradeIconSize - margin);
        setTextSizeDp(medalsCountView, medalsTextSize);
        medalsCountView.setPaddingRelative(gradeIconSize, 0, scaleDimen(R.dimen.dp5), 0);
        setTextSizeDp(energyLevelView, energyTextSize);
        setViewSize(energyLevelView, ViewGroup.LayoutParams.WRAP_CONTENT, energyHeight);
        energyLevelView.setPadding(scaleDimen(R.dimen.dp5), 0, scaleDimen(R.dimen.dp5), 0);
        DisplayUtil.setRelativeMargins(gradeContentLayout, horizontalPadding, gradeContentPaddingTop, horizontalPadding, 0);
        setTextSizeDp(gradeTitleView, gradeTextSize);
        setViewSize(gradeIconView, energyHeight, energyHeight);
        setTextSizeDp(propertyTextView, propertyTextSize);
        DeviceUtils.setVerticalMargins(propertyTextView, 0, scaleDimen(R.dimen.dp2));
        setViewSize(propertyIconView, propertyIconWidth, propertyIconHeight);
        setViewSize(propertyAnimationView, animIconWidth, propertyIconHeight);
        setTextSizeDp(gradeContentView, propertyTextSize);
        DisplayUtil.setRelativeMargins(gradeLevelIconView, scaleDimen(R.dimen.dp2), 0, 0, scaleDimen(R.dimen.dp2));
        setViewSize(gradeLevelIconView, propertyIconWidth, propertyIconHeight);
        setTextSizeDp(growthDeadlineView, propertyTextSize);
        DisplayUtil.setRelativeMargins(growthDeadlineView, horizontalPadding, 0, horizontalPadding, deadlineBottomMargin);
    }

    /**
     * Resource pixels times the scale factor, truncated. For example, 20dp at density 3 is 60px,
     * and at scale 1.33 it becomes 79.
     */
    private int scaleDimen(int resId) {
        return (int) (ResourceUtil.getDimensionPixelSize(resId) * getScaleFactor());
    }

    /**
     * A width or height of 0 leaves that dimension unchanged, while WRAP_CONTENT passes through.
     * The view must already have layout params.
     */
    private void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (width != 0) {
            params.width = width;
        }
        if (height != 0) {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * Returns null when the current grade has no card.
     */
    private GradeCardExtension getGradeCardExtension() {
        GradeCard gradeCardStyle = GradeCardManager.getGradeCard(currentGrade);
        return gradeCardStyle == null ? null : gradeCardStyle.getGradeCardExtension();
    }

    /**
     * Opens the privileges info page with the card's privilege id as the privilegesid parameter.
     */
    public void jumpPrivilegesInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("privilegesid", CardPrivilegeHelper.getCardPrivilegeID());
        jumpRouter("/privilegesinfo", params);
    }

    /**
     * Inflates the layout without a parent and looks up every child view. Click handling is wired,
     * and a property column is added for tablet landscape. The card is then sized, mainHandler is
     * created and a full refresh runs.
     */
    public PersonalCardColumnView(Context mContext) {
        this.context = mContext;
        this.rootView = LayoutInflater.from(context).inflate(R.layout.column_person_card_view, null, false);

        memberCardLayout = rootView.findViewById(R.id.ll_member_card);
        propertyCardView = rootView.findViewById(R.id.cardView_property_card);
        LinearLayout memberCardProperty = rootView.findViewById(R.id.member_card_property);
        gradeCardContainer = rootView.findViewById(R.id.col_member_card_item);
        memberCardView = rootView.findViewById(R.id.cardView_member_card);
        qrCodeView = rootView.findViewById(R.id.col_member_card_qr_code);
        // The QR icon starts hidden; refreshMemberQrCode shows it only when the member code
        // feature is on.
        qrCodeView.setVisibility(View.GONE);
        avatarView = rootView.findViewById(R.id.user_account_head_img);
        userNameView = rootView.findViewById(R.id.user_account_user_name);
        medalIconView = rootView.findViewById(R.id.user_account_iv_medals_icon);
        cardAnimationView = rootView.findViewById(R.id.card_animation);
        medalsCountView = rootView.findViewById(R.id.user_account_medals_count);
        medalsBgLayout = rootView.findViewById(R.id.user_account_ll_medals_bg);
        medalAnimationView = rootView.findViewById(R.id.iv_medal_animation);
        energyLevelView = rootView.findViewById(R.id.user_account_tv_energy_level);
        gradeContentLayout = rootView.findViewById(R.id.col_member_card_grade_content);
        setGradeVisibility(View.GONE);
        gradeTitleView = rootView.findViewById(R.id.col_member_grade_title);
        gradeIconView = rootView.findViewById(R.id.col_member_grade_icon);
        gradeProgressBar = rootView.findViewById(R.id.col_member_grade_pro_bar);
        gradeContentView = rootView.findViewById(R.id.col_member_grade_content);
        growthDeadlineView = rootView.findViewById(R.id.col_member_growth_deadline);
        lightAnimationView = rootView.findViewById(R.id.iv_animation);
        propertyLayout = rootView.findViewById(R.id.rl_property);
        propertyTextView = rootView.findViewById(R.id.tv_property);
        propertyIconView = rootView.findViewById(R.id.iv_property);
        propertyAnimationView = rootView.findViewById(R.id.iv_property_animation);
        gradeLevelIconView = rootView.findViewById(R.id.iv_member_grade);
        userInfoLayout = rootView.findViewById(R.id.col_member_card_user_info);
        gradeTitleLayout = rootView.findViewById(R.id.col_member_grade_title_layout);
        gradeProgressLayout = rootView.findViewById(R.id.col_member_grade_pro_bar_layout);
        gradeContentContainer = rootView.findViewById(R.id.ll_col_member_grade_content);
        bindClickListeners();

        // The property column is created only on tablet landscape. Its view is attached only when
        // the property feature is on and the view is visible; with the feature off, the column is
        // hidden.
        if (DisplayUtil.isTabletLandscape(context)) {
            propertyColumnView = new MyPropertyPadLandColumnView(context);
            if (FeatureSupport.getInstance().isSupport("p_myproperty")) {
                View view = propertyColumnView.getView();
                if (view.getVisibility() == View.VISIBLE) {
                    memberCardProperty.addView(view);
                    memberCardProperty.setBackgroundResource(R.drawable.mc_card_default_bg);
                }
            } else {
                propertyColumnView.hide();
            }
        }

        // The order is needed: sizing reads propertyColumnView, and refreshAll posts progress
        // messages through mainHandler, so both must exist by then.
        refreshLayoutSize();
        mainHandler = new MainHandler(Looper.getMainLooper(), this);
        refreshAll();
    }

    // Updates the grade progress bar as a percentage of arg2 over arg1.
    private static class MainHandler extends WeakViewHandler<PersonalCardColumnView> {
        public MainHandler(Looper looper, PersonalCardColumnView object) {
            super(looper, object);
        }

        @Override
        protected void handleMessage(@NonNull PersonalCardColumnView object, @NonNull Message msg) {
            // arg1 is the maximum and arg2 the value, so 1000/250 gives 25 and 100/100 gives 100.
            // A zero maximum is skipped, which avoids dividing by zero.
            int progressMax = msg.arg1;
            int progress = msg.arg2;
            if (object.gradeProgressBar != null && progressMax != 0) {
                object.gradeProgressBar.setMax(100);
                object.gradeProgressBar.setProgress(progress * 100 / progressMax);
            }
        }
    }

    /**
     * Holds the card only through a weak reference, so a pending image load does not keep it
     * reachable.
     */
    private static class LightIconListener implements RequestListener<Bitmap> {
        WeakReference<PersonalCardColumnView> viewRef;

        public LightIconListener(PersonalCardColumnView view) {
            viewRef = new WeakReference<>(view);
        }

        /**
         * Marks the icon as loaded and starts the light sweep once, provided the animation and its
         * view exist. Returning false lets Glide go on to set the bitmap into its target.
         */
        @Override
        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
            DataSource dataSource, boolean isFirstResource) {
            PersonalCardColumnView view = viewRef.get();
            if (view == null) {
                return false;
            }
            view.lightIconLoaded = true;
            if (view.lightAnimation == null || view.lightAnimationView == null) {
                return false;
            }
            MyCenterLog.info(TAG, "onResourceReady");
            if (!view.lightAnimStarted) {
                view.showCardAnimation();
                view.lightAnimStarted = true;
            }
            return false;
        }

        /**
         * A failed load leaves lightIconLoaded as it was and leaves error handling to Glide.
         */
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
            boolean isFirstResource) {
            return false;
        }
    }

    /**
     * Resizes for the new screen and reapplies the growth span with the new text size. It restarts
     * the medal sweep; the privilege shimmer runs again only if it has not yet played.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        refreshLayoutSize();
        applyGrowthText();
        startMedalAnimation();
        startPropertyAnimation();
    }

    /**
     * Refresh type codes: 1 user info, 2 energy level, 4 medals, 6 grade, 11 everything, 12 card
     * artwork; any other code is ignored. loadGradeLevels runs first so every branch sees a
     * current grade.
     */
    @Override
    public void refreshView(MemberCardData memberCardData) {
        if (memberCardData == null) {
            MyCenterLog.error(TAG, "refreshView, MemberCardData is null.");
            return;
        }
        loadGradeLevels();
        int type = memberCardData.getRefreshDataType();
        MyCenterLog.info(TAG, "refreshView, type=" + type);
        switch (type) {
            case 1:
                refreshUserInfo();
                break;
            case 2:
                refreshGrowthLevel();
                break;
            case 4:
                refreshMedalsCount();
                break;
            case 6:
                refreshGradeLevel();
                break;
            case 11:
                refreshAllData();
                break;
            case 12:
                refreshGradeCardSelf();
                break;
            default:
                break;
        }
    }

    /**
     * Acts only when a property column exists. Code 1 refreshes user info; codes 3, 7 and 8 push
     * points, coupons or H-coins to the column.
     */
    public void refreshProperty(MemberCardData param) {
        if (param != null && propertyColumnView != null) {
            int type = param.getRefreshDataType();
            MyCenterLog.info(TAG, "refreshProperty, type=" + type);
            switch (type) {
                case 1:
                    refreshUserInfo();
                    break;
                case 3:
                    propertyColumnView.updateProperty(new Property(Property.Type.POINT, param.getPointValue()));
                    break;
                case 7:
                    propertyColumnView.updateProperty(new Property(Property.Type.COUPON, param.getCouponValue()));
                    break;
                case 8:
                    propertyColumnView.updateProperty(new Property(Property.Type.HCOIN, param.getHcoinValue()));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Hides the privilege row when the feature is off or the count is zero or below. Otherwise it
     * shows the plural text and arrow, and shows the shimmer view only before its first run.
     */
    public void refreshPrivilege(int privilegeCount) {
        if (propertyLayout == null || propertyTextView == null) {
            return;
        }

        boolean supportPrivilege = FeatureSupport.getInstance().isSupport("privileges");
        if (!supportPrivilege || privilegeCount <= 0) {
            propertyLayout.setVisibility(View.GONE);
            return;
        }

        propertyLayout.setVisibility(View.VISIBLE);
        String privilegeText = ResourceUtil.getPlural(R.plurals.mc_look_at_privilege, privilegeCount);
        propertyTextView.setText(privilegeText);
        propertyIconView.setVisibility(View.VISIBLE);
        propertyAnimationView.setVisibility(propertyAnimDone ? View.GONE : View.VISIBLE);

        startPropertyAnimation();
    }

    /**
     * Forwards the count to the property column and does nothing when there is none.
     */
    public void setPropertyCount(int param) {
        if (propertyColumnView != null) {
            propertyColumnView.updatePropertyCount(param);
        }
    }

    /**
     * A cancelled dialog is reported as the card long-press event with clickType 0.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("clickType", "0");
        AnalyticsReporter.reportClickEvent("CLICK_MINE_CARD_LONG_PRESS", map);
    }

    /**
     * Rapid repeat clicks are dropped. The avatar and name open the account center, which requires
     * context to be an Activity.
     */
    @Override
    public void onClick(View view) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        int viewId = view.getId();
        // 头像 或者 昵称
        if (viewId == R.id.user_account_head_img || viewId == R.id.user_account_user_name) {
            openAccountCenter((Activity) context);
        } else if (viewId == R.id.col_member_card_qr_code) {
            jumpMemberCode();
        } else if (viewId == R.id.user_account_ll_medals_bg) {
            jumpMedals();
        } else if (viewId == R.id.user_account_tv_energy_level) {
            jumpEnergyLevel();
        } else if (viewId == R.id.col_member_grade_title_layout
            || viewId == R.id.col_member_grade_content) {
            jumpGradeLevel();
            AnalyticsReporter.reportClickEvent("CLICK_MINE_HW_LEVEL", null);
        } else if (viewId == R.id.rl_property) {
            jumpPrivilegeDetail();
            AnalyticsReporter.reportClickEvent("CLICK_MINE_PAGE_CHECK_PRIVILEGE", null);
        }
    }

    @Override
    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public View getView() {
        return rootView;
    }

    public void release() {

    }

    public View getCardView() {
        return memberCardView;
    }

    /**
     * Hides the light view and clears all three animations. propertyAnimDone and lightAnimStarted
     * are left unchanged, so the light sweep returns only through showCardAnimation or after
     * setLightAnimStarted(false).
     */
    public void stopAnimations() {
        if (lightAnimationView != null) {
            lightAnimationView.setVisibility(View.INVISIBLE);
            lightAnimationView.clearAnimation();
        }
        if (medalAnimationView != null) {
            medalAnimationView.clearAnimation();
        }
        if (propertyAnimationView != null) {
            propertyAnimationView.clearAnimation();
        }
    }

    /**
     * Rebuilds the animation so it plays from the start. If the icon has not loaded yet it stops
     * there, and LightIconListener calls back once the image arrives.
     */
    public void showCardAnimation() {
        MyCenterLog.info(TAG, "showCardAnimation");
        if (context == null) {
            return;
        }
        if (lightAnimation != null) {
            lightAnimation.cancel();
            lightAnimation = null;
        }
        lightAnimation = AnimationUtils.loadAnimation(context, R.anim.translate_card);
        if (!lightIconLoaded || lightAnimationView == null) {
            return;
        }

        MyCenterLog.info(TAG, "showCardAnimation2");
        lightAnimationView.setVisibility(View.VISIBLE);
        lightAnimationView.startAnimation(lightAnimation);
    }

    /**
     * Builds the card's accessibility text from visible parts, each followed by a line separator.
     * The nickname falls back to a fixed string when empty, the medal count depends on the user
     * info row being visible, and the energy level uses its own description.
     */
    public void updateContentDescription() {
        if (null == memberCardView) {
            return;
        }
        StringBuffer contentBuffer = new StringBuffer();
        if (userNameView != null && userInfoLayout != null && userInfoLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(StringUtils.toSafeString(userNameView.getText()))) {
                contentBuffer.append(ResourceUtil.getString(R.string.mc_non_text_nickname));
            } else {
                contentBuffer.append(userNameView.getText());
            }
            contentBuffer.append(System.lineSeparator());
        }
        if (medalsCountView != null && userInfoLayout != null && userInfoLayout.getVisibility() == View.VISIBLE) {
            contentBuffer.append(medalsCountView.getText()).append(System.lineSeparator());
        }

        if (energyLevelView != null && energyLevelView.getVisibility() == View.VISIBLE) {
            contentBuffer.append(energyLevelView.getContentDescription()).append(System.lineSeparator());
        }

        if (gradeTitleView != null && gradeTitleView.getVisibility() == View.VISIBLE) {
            contentBuffer.append(gradeTitleView.getText()).append(System.lineSeparator());
        }

        if (gradeContentView != null && gradeContentView.getVisibility() == View.VISIBLE) {
            contentBuffer.append(gradeContentView.getText()).append(System.lineSeparator());
        }

        if (growthDeadlineView != null && growthDeadlineView.getVisibility() == View.VISIBLE) {
            contentBuffer.append(growthDeadlineView.getText()).append(System.lineSeparator());
        }
        memberCardView.setContentDescription(contentBuffer);

    }

    /**
     * Passing false lets the next light icon load start the sweep again.
     */
    public void setLightAnimStarted(boolean started) {
        this.lightAnimStarted = started;
    }
}

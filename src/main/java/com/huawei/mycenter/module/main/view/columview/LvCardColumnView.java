/*
 * Builds and drives a member card column: one inflated card showing the account avatar and name,
 * medal count, energy level, grade title with progress bar and growth text, grade expiry, a
 * privilege row and, on tablets, a side property card. The constructor inflates the views, sizes
 * them from the screen width, binds clicks and subscribes to LiveData from three view models, and
 * each emission funnels into a refresh method that reads cached data from helpers and preferences
 * and writes the views. Sizes are recomputed by updateLayoutSize at creation and on every
 * configuration change, scaling dimension resources by the content width in dp over a base width.
 * Grade progress is posted through a main-looper handler, while the medal, privilege and
 * card-light sweeps start from one-shot layout listeners or an image-load callback that reach the
 * column through WeakReference. The shared fields currentGrade and maxGrade must be filled by
 * loadUserGradeInfo before refreshGradeLevel reads them.
 */
package com.huawei.mycenter.module.main.view.columview;

import com.huawei.mycenter.util.DateUtil;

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
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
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
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.customize.HwCardView;
import com.huawei.mycenter.networkapikit.bean.BaseStaticLevelInfo;
import com.huawei.mycenter.networkapikit.bean.GradeCard;
import com.huawei.mycenter.networkapikit.bean.GradeCardExtension;
import com.huawei.mycenter.networkapikit.bean.GradeInfos;
import com.huawei.mycenter.networkapikit.bean.MemberCardData;
import com.huawei.mycenter.networkapikit.bean.Property;
import com.huawei.mycenter.networkapikit.bean.response.UserMcGradeInfo;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.WeakReferenceHandler;
import com.huawei.mycenter.util.LanguageUtil;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.DataColumnView;
import unnamed.ViewModelFactory;
import unnamed.MyCenterAnalytics;
import unnamed.ViewUtils;
import unnamed.ExplainSpannable;
import unnamed.GradeHelper;
import unnamed.CommonPreferences;
import unnamed.DisplayUtil;
import unnamed.HwLevelProvider;
import com.bumptech.glide.request.target.Target;
import unnamed.AccountService;
import unnamed.HomePageViewModel;
import unnamed.PhoneDeviceInfo;
import com.bumptech.glide.load.engine.GlideException;
import unnamed.PersonalViewModel;
import unnamed.AccountUtils;
import unnamed.MyCenterLog;
import unnamed.MedalDataProvider;
import unnamed.PreferenceManager;
import unnamed.ClientCfgService;
import unnamed.PrivilegeJumpUtil;
import unnamed.MineAccountHelper;
import unnamed.StaticLevelUtil;
import unnamed.SysCfgManager;
import unnamed.BaseGradeViewModel;

/**
 * Acts as a data column for MemberCardData, handles clicks on its own child views itself, and
 * listens for dialog cancellation only to report an analytics event.
 */
public class LvCardColumnView implements DataColumnView<MemberCardData>, View.OnClickListener, DialogInterface.OnCancelListener {
    private static final String TAG = "LvCardForMCenterColumnView";

    /**
     * Scale of the grade progress bar: the bar's max is always set to this value, so progress is
     * shown as a whole percentage.
     */
    public static final int QUANTIZE = 100;
    /**
     * Base size for the highlighted growth value; it is multiplied by the scale factor, and by 1.5
     * more in the tablet size set, to give scaledTextSize.
     */
    private static final int TEXT_SIZE_DEF = 16;

    /**
     * Posts progress bar updates; created in the constructor before initObservers, because the
     * first refreshGradeLevel call already sends a message through it.
     */
    private final MemberCardHandler handler;
    private final Fragment fragment;
    /**
     * Scoped to the activity and left null when the fragment has no activity at construction time,
     * as is levelViewModel below.
     */
    private HomePageViewModel gradeViewModel;
    /**
     * Its concrete class is chosen at runtime by HwLevelProvider, and it is cast to
     * BaseGradeViewModel for the grade, growth and info LiveData.
     */
    private BaseGradeViewModel levelViewModel;
    /**
     * Scoped to the fragment itself, unlike the two activity-scoped view models above.
     */
    private final PersonalViewModel medalViewModel;

    private View rootView;
    private HwCardView cardContainer;
    private LinearLayout memberCardLayout;
    private RelativeLayout memberCardItem;
    private View memberCardView;
    private View propertyCardView;
    private View userInfoView;
    private ImageView headImage;
    private HwTextView userNameText;
    private RelativeLayout medalsBg;
    private ImageView medalsIcon;
    private ImageView medalAnimationIcon;
    private HwTextView medalsCountText;
    private HwTextView energyLevelText;
    private View gradeContent;
    private ImageView gradeIconView;
    private ImageView cardAnimationIcon;
    private HwTextView gradeTitleText;
    private ImageView gradeTitleIcon;
    private HwProgressBar gradeProgressBar;
    private HwTextView gradeContentText;
    private HwTextView growthDeadlineText;
    private View propertyRow;
    private HwTextView propertyText;
    private ImageView propertyIcon;
    private ImageView propertyAnimIcon;
    /**
     * Only created on tablets, so refreshProperty, refreshPropertyCount and
     * updatePropertyCardVisibility do nothing on other devices.
     */
    private MyPropertyPadLandColumnView propertyPadLandView;

    private View gradeTitleLayout;
    private View gradeProgressLayout;
    private View gradeContentLayout;

    /**
     * The sizes in this group, unless marked as resource ids, are already scaled pixel values
     * produced by scaleDimen.
     */
    private int headImageSize;
    private int userInfoMargin;
    private int iconMargin;
    private int gradeMargin;
    private int gradeIconSize;

    // dimen resource id, scaled when applied
    private int gradeTitleSize;
    private int medalIconSize;
    private int propertyMargin;
    private int gradeProgressSize;
    private int energyIconSize;

    // text sizes below are dimen resource ids, scaled when applied
    private int medalCountTextSize;
    private int energyTextSize;
    private int gradeNameTextSize;
    private int propertyTextSize;

    private int propertyIconSize;
    private int propertyIconHeight;
    private int propertyAnimSize;
    private int gradeBottomMargin;
    // text size of the highlighted growth value
    private int scaledTextSize;

    /**
     * Grade of the signed-in user, copied from the stored grade info by loadUserGradeInfo; it
     * stays 0 until such info exists and drives the lookups for the card background, style, icon
     * and grade row.
     */
    private int currentGrade;

    /**
     * Highest grade seen in the stored grade list, with a floor of 3; when currentGrade equals it
     * the progress bar is drawn full.
     */
    private int maxGrade = 3;

    // start index of the highlighted growth value in the description
    private int gradeNameStart;

    /**
     * Growth description built by updateGrowthText; kept so showGrowthDescription can re-apply the
     * enlarged span after a size change.
     */
    private ExplainSpannable growthSpan;
    /**
     * Formatted current growth value whose length sets the end of the highlighted span.
     */
    private String currentGradeText;
    /**
     * True for tablet landscape; set by updateLayoutSize and read by applyLayoutMode and
     * getScaleFactor to choose sizes and base width.
     */
    private boolean isPadLayout;
    /**
     * Module switches read once from system config in initModuleSupport; they are not re-read
     * later.
     */
    private boolean gradeSupported = false;
    private boolean energySupported = false;
    private boolean medalSupported = false;

    // the privilege sweep animation runs only once
    private boolean propertyAnimStarted = false;

    /**
     * Set when the grade light icon has finished loading and cleared when the grade style has no
     * light icon; showCardAnimation plays only while it is true.
     */
    private boolean lightIconReady = false;

    /**
     * Endless medal sweep, replaced each time the medal layout listener fires.
     */
    private TranslateAnimation medalAnimation;
    private Animation cardAnimation;

    /**
     * One-pass sweep over the privilege row; its end listener hides the sweep icon.
     */
    private TranslateAnimation propertyAnimation;

    // whether the card light animation has already been played
    private boolean animationPlayed;

    /**
     * Needs a fragment whose view already exists, because initObservers subscribes with
     * getViewLifecycleOwner, which throws when the fragment has no view.
     */
    public LvCardColumnView(@NonNull Fragment fragment) {
        this.fragment = fragment;

        // Views must be inflated first, as the sizing and click binding below write into them.
        initViews(fragment.getContext());

        // Sets isPadLayout, then sizes the card and applies the per-mode dimensions before any
        // data is shown.
        updateLayoutSize();
        bindClickListeners();

        // View models are fetched before the handler and observers, since initObservers subscribes
        // to their LiveData straight away.
        if (fragment.getActivity() != null) {
            levelViewModel = (BaseGradeViewModel) ViewModelFactory
                    .get(fragment.getActivity(), HwLevelProvider.getInstance().getHwLevelAndPrivilegeViewModelClass());
            gradeViewModel = ViewModelFactory.get(fragment.getActivity(), HomePageViewModel.class);
        }
        medalViewModel = ViewModelFactory.get(fragment, PersonalViewModel.class);

        // Tied to the main looper so progress updates always run on the UI thread, whatever thread
        // sent the message.
        handler = new MemberCardHandler(Looper.getMainLooper(), this);
        // Fills the card once from cached data, then keeps it in step with the view model streams.
        initObservers();
    }

    /**
     * Reads the module switches, fills every part from data already stored, then subscribes;
     * LiveData also delivers a value it already holds once the view lifecycle is active, so each
     * part may be refreshed again.
     */
    private void initObservers() {
        initModuleSupport();

        // Sets maxGrade and currentGrade, which refreshGradeLevel below depends on.
        UserMcGradeInfo userInfo = loadUserGradeInfo();

        refreshAccountInfo();
        refreshMedals();
        refreshEnergyLevel();
        refreshGradeLevel(userInfo);

        // Each observer is tied to the view lifecycle, so updates stop when the fragment view is
        // destroyed; several handlers ignore the emitted value and re-read stored data instead.
        medalViewModel.getMedalCountLiveData().observe(fragment.getViewLifecycleOwner(), this::onMedalCountChanged);
        levelViewModel.getGradeLevel().observe(fragment.getViewLifecycleOwner(), this::onEnergyLevelChanged);
        levelViewModel.getGrowthValue().observe(fragment.getViewLifecycleOwner(), this::refreshPrivileges);
        levelViewModel.getGradeInfos().observe(fragment.getViewLifecycleOwner(), this::onGradeListChanged);
        levelViewModel.getMcGradeInfo().observe(fragment.getViewLifecycleOwner(), this::onGradeInfoChanged);
        gradeViewModel.getHomePageGradeCardLiveData().observe(fragment.getViewLifecycleOwner(), this::onGradeCardChanged);
    }

    /**
     * Three independent switches from system config that gate the grade, energy level and medal
     * parts of the card.
     */
    private void initModuleSupport() {
        gradeSupported = SysCfgManager.getInstance().isSupport("myCardGrade");
        energySupported = SysCfgManager.getInstance().isSupport("myCardEnergyLevel");
        medalSupported = SysCfgManager.getInstance().isSupport("p_medal");
        MyCenterLog.info(TAG, "initModuleSupport, isSupportGrade:" + gradeSupported + ", isSupportEnergy:"
                + energySupported + ", isSupportMedal:" + medalSupported);
    }

    /**
     * Updates the grade progress bar on the main thread.
     */
    private static class MemberCardHandler extends WeakReferenceHandler<LvCardColumnView> {
        public MemberCardHandler(Looper mainLooper, LvCardColumnView lvCardColumnView) {
            super(mainLooper, lvCardColumnView);
        }

        /**
         * arg1 carries the maximum and arg2 the current value; a max of 0 is skipped so nothing
         * divides by zero.
         */
        @Override
        protected void handleMessage(@NonNull LvCardColumnView lvCardColumnView, @NonNull Message msg) {
            int maxValue = msg.arg1;
            int progressValue = msg.arg2;

            if ((lvCardColumnView.gradeProgressBar != null) && (maxValue != 0)) {
                lvCardColumnView.gradeProgressBar.setMax(QUANTIZE);
                // Integer arithmetic truncates; for example a value of 120 out of 500 gives 120 *
                // 100 / 500 = 24 percent.
                lvCardColumnView.gradeProgressBar.setProgress(progressValue * QUANTIZE / maxValue);
            }
        }
    }

    /**
     * Returns the extension of the grade card matching currentGrade, or null when that grade has
     * no card.
     */
    private GradeCardExtension getCurrentGradeExtension() {
        GradeCard gradeCard = GradeHelper.getGradeCard(currentGrade);
        if (gradeCard == null) {
            return null;
        }

        return gradeCard.getGradeCardExtension();
    }

    /**
     * Picks one of three size sets and then pushes them onto the views; tablet landscape takes the
     * smaller set, while an expanded foldable or tablet portrait takes the larger one.
     */
    private void applyLayoutMode() {
        if (isPadLayout) {
            applyPhoneSizes();
        } else if (DisplayUtil.isFoldExpanded(fragment.getContext()) || DisplayUtil.isTabletPortrait(fragment.getContext())) {
            applyTabletSizes();
        } else {
            applyLandscapeSizes();
        }
        // Must run after a size set is chosen, since it only reads the fields those methods
        // assign.
        applyCardLayout();
    }

    /**
     * Assigns the same values as applyLandscapeSizes; the two differ only in which mode selects
     * them, and each result still scales by that mode's base width.
     */
    private void applyPhoneSizes() {
        headImageSize = scaleDimen(R.dimen.dp28);
        userInfoMargin = scaleDimen(R.dimen.dp28);
        iconMargin = scaleDimen(R.dimen.dp8);
        gradeMargin = scaleDimen(R.dimen.dp28);
        gradeIconSize = scaleDimen(R.dimen.dp35);
        gradeTitleSize = R.dimen.dp16;
        medalIconSize = scaleDimen(R.dimen.dp18);
        propertyMargin = scaleDimen(R.dimen.dp4);
        gradeProgressSize = scaleDimen(R.dimen.dp16);
        energyIconSize = scaleDimen(R.dimen.dp14);
        medalCountTextSize = R.dimen.dp10;
        energyTextSize = R.dimen.dp9;
        gradeNameTextSize = R.dimen.dp12;
        propertyTextSize = R.dimen.dp10;
        propertyIconSize = scaleDimen(R.dimen.dp5);
        propertyIconHeight = scaleDimen(R.dimen.dp10);
        propertyAnimSize = scaleDimen(R.dimen.dp17);
        gradeBottomMargin = scaleDimen(R.dimen.dp12);
        // Unlike the tablet set, there is no extra 1.5 factor here; with a scale factor of 1.0
        // this gives 16.
        scaledTextSize = (int) (TEXT_SIZE_DEF * getScaleFactor());
    }

    /**
     * Larger set used on expanded foldables and in tablet portrait, where the base width is 600
     * dp.
     */
    private void applyTabletSizes() {
        headImageSize = scaleDimen(R.dimen.dp36);
        userInfoMargin = scaleDimen(R.dimen.dp36);
        iconMargin = scaleDimen(R.dimen.dp12);
        gradeMargin = scaleDimen(R.dimen.dp40);
        gradeIconSize = scaleDimen(R.dimen.dp52);
        gradeTitleSize = R.dimen.dp24;
        medalIconSize = scaleDimen(R.dimen.dp28);
        propertyMargin = scaleDimen(R.dimen.dp4);
        gradeProgressSize = scaleDimen(R.dimen.dp24);
        energyIconSize = scaleDimen(R.dimen.dp21);
        medalCountTextSize = R.dimen.dp16;
        energyTextSize = R.dimen.dp14;
        gradeNameTextSize = R.dimen.dp18;
        propertyTextSize = R.dimen.dp15;
        propertyIconSize = scaleDimen(R.dimen.dp7_5);
        propertyIconHeight = scaleDimen(R.dimen.dp15);
        propertyAnimSize = scaleDimen(R.dimen.dp25);
        gradeBottomMargin = scaleDimen(R.dimen.dp36);
        // For example a scale factor of 1.2 gives 16 * 1.5 * 1.2 = 28.8, truncated to 28.
        scaledTextSize = (int) (TEXT_SIZE_DEF * 1.5F * getScaleFactor());
    }

    private void applyLandscapeSizes() {
        headImageSize = scaleDimen(R.dimen.dp20);
        userInfoMargin = scaleDimen(R.dimen.dp24);
        iconMargin = scaleDimen(R.dimen.dp8);
        gradeMargin = scaleDimen(R.dimen.dp20);
        gradeIconSize = scaleDimen(R.dimen.dp35);
        gradeTitleSize = R.dimen.dp16;
        medalIconSize = scaleDimen(R.dimen.dp18);
        propertyMargin = scaleDimen(R.dimen.dp4);
        gradeProgressSize = scaleDimen(R.dimen.dp16);
        energyIconSize = scaleDimen(R.dimen.dp14);
        medalCountTextSize = R.dimen.dp10;
        energyTextSize = R.dimen.dp9;
        gradeNameTextSize = R.dimen.dp12;
        propertyTextSize = R.dimen.dp10;
        propertyIconSize = scaleDimen(R.dimen.dp5);
        propertyIconHeight = scaleDimen(R.dimen.dp10);
        propertyAnimSize = scaleDimen(R.dimen.dp17);
        gradeBottomMargin = scaleDimen(R.dimen.dp12);
        scaledTextSize = (int) (TEXT_SIZE_DEF * getScaleFactor());
    }

    /**
     * Applies the chosen sizes; text sizes are passed as resource ids and scaled here, while other
     * values are already in pixels.
     */
    private void applyCardLayout() {
        DisplayUtil.setRelativeMargins(userInfoView,
                userInfoMargin, headImageSize, scaleDimen(R.dimen.dp15), 0);

        // The avatar takes gradeIconSize for both sides, not headImageSize, which is only used as
        // the top margin of the user info block.
        setViewSize(headImage, gradeIconSize, gradeIconSize);
        DisplayUtil.setRelativeMargins(headImage, 0, 0, iconMargin, 0);

        DisplayUtil.setRelativeMargins(userNameText, 0, 0, 0, scaleDimen(R.dimen.dp2));
        setScaledTextSize(userNameText, gradeTitleSize);

        // The medal count text height is 2dp (scaled) shorter than the progress size value of the
        // current mode.
        int adjustedHeight = gradeProgressSize - scaleDimen(R.dimen.dp2);
        setViewSize(medalsCountText, ViewGroup.LayoutParams.WRAP_CONTENT, adjustedHeight);

        DisplayUtil.setRelativeMargins(medalsBg, propertyMargin, 0, 0, 0);
        setViewSize(medalsIcon, medalIconSize - scaleDimen(R.dimen.dp2), medalIconSize - scaleDimen(R.dimen.dp2));
        setViewSize(cardContainer, medalIconSize - scaleDimen(R.dimen.dp2), medalIconSize - scaleDimen(R.dimen.dp2));

        setScaledTextSize(medalsCountText, medalCountTextSize);
        // Start padding equal to medalIconSize, which is 2dp (scaled) wider than the medal icon
        // itself.
        medalsCountText.setPaddingRelative(medalIconSize, 0, scaleDimen(R.dimen.dp5), 0);

        setScaledTextSize(energyLevelText, energyTextSize);
        setViewSize(energyLevelText, ViewGroup.LayoutParams.WRAP_CONTENT, energyIconSize);
        // Equal left and right padding, both 5dp scaled, on the energy level label.
        int paddingHorizontal = scaleDimen(R.dimen.dp5);
        energyLevelText.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);

        // Grade content uses the user info margin on both sides and the grade margin above.
        DisplayUtil.setRelativeMargins(gradeContent,
                userInfoMargin, gradeMargin, userInfoMargin, 0);

        setScaledTextSize(gradeTitleText, gradeNameTextSize);
        setViewSize(gradeTitleIcon, energyIconSize, energyIconSize);

        setScaledTextSize(propertyText, propertyTextSize);
        DisplayUtil.setMarginStartEnd(propertyText, 0, scaleDimen(R.dimen.dp2));
        setViewSize(propertyIcon, propertyIconSize, propertyIconHeight);
        setViewSize(propertyAnimIcon, propertyAnimSize, propertyIconHeight);

        setScaledTextSize(gradeContentText, propertyTextSize);
        DisplayUtil.setRelativeMargins(gradeIconView, scaleDimen(R.dimen.dp2), 0, 0, scaleDimen(R.dimen.dp2));
        setViewSize(gradeIconView, propertyIconSize, propertyIconHeight);

        setScaledTextSize(growthDeadlineText, propertyTextSize);
        DisplayUtil.setRelativeMargins(growthDeadlineText,
                userInfoMargin, 0, userInfoMargin, gradeBottomMargin);
    }

    /**
     * Inflates the card with no parent, so the caller must attach getView() to its own container.
     */
    private void initViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.column_person_card_view, null, false);

        memberCardLayout = rootView.findViewById(R.id.ll_member_card);
        propertyCardView = rootView.findViewById(R.id.cardView_property_card);
        LinearLayout memberCardProperty = rootView.findViewById(R.id.member_card_property);
        memberCardItem = rootView.findViewById(R.id.col_member_card_item);

        memberCardView = rootView.findViewById(R.id.cardView_member_card);

        headImage = rootView.findViewById(R.id.user_account_head_img);

        userNameText = rootView.findViewById(R.id.user_account_user_name);

        medalsIcon = rootView.findViewById(R.id.user_account_iv_medals_icon);
        cardContainer = rootView.findViewById(R.id.card_animation);

        medalsCountText = rootView.findViewById(R.id.user_account_medals_count);

        medalsBg = rootView.findViewById(R.id.user_account_ll_medals_bg);

        medalAnimationIcon = rootView.findViewById(R.id.iv_medal_animation);

        energyLevelText = rootView.findViewById(R.id.user_account_tv_energy_level);

        gradeContent = rootView.findViewById(R.id.col_member_card_grade_content);
        // The grade rows start hidden and only appear once refreshGradeLevel finds grade data to
        // show.
        setGradeVisibility(View.GONE);

        gradeTitleText = rootView.findViewById(R.id.col_member_grade_title);

        gradeTitleIcon = rootView.findViewById(R.id.col_member_grade_icon);

        gradeProgressBar = rootView.findViewById(R.id.col_member_grade_pro_bar);

        gradeContentText = rootView.findViewById(R.id.col_member_grade_content);

        growthDeadlineText = rootView.findViewById(R.id.col_member_growth_deadline);

        cardAnimationIcon = rootView.findViewById(R.id.iv_animation);

        propertyRow = rootView.findViewById(R.id.rl_property);

        propertyText = rootView.findViewById(R.id.tv_property);

        propertyIcon = rootView.findViewById(R.id.iv_property);

        propertyAnimIcon = rootView.findViewById(R.id.iv_property_animation);

        gradeIconView = rootView.findViewById(R.id.iv_member_grade);

        userInfoView = rootView.findViewById(R.id.col_member_card_user_info);
        gradeTitleLayout = rootView.findViewById(R.id.col_member_grade_title_layout);
        gradeProgressLayout = rootView.findViewById(R.id.col_member_grade_pro_bar_layout);
        gradeContentLayout = rootView.findViewById(R.id.ll_col_member_grade_content);

        // The extra property card exists only on tablets; whether it is shown is decided later by
        // updateLayoutSize.
        if (DisplayUtil.isTablet(context)) {
            propertyPadLandView = new MyPropertyPadLandColumnView(context);

            // The property view is attached only when the property module is enabled and the view
            // reports itself visible at this moment; otherwise, when the module is off, it is
            // hidden.
            if (SysCfgManager.getInstance().isSupport("p_myproperty")) {
                View view = propertyPadLandView.getView();
                if (view.getVisibility() == View.VISIBLE) {
                    memberCardProperty.addView(view);
                    memberCardProperty.setBackgroundResource(R.drawable.mc_card_default_bg);
                }
            } else {
                propertyPadLandView.hide();
            }
        }
        // Enables the long-press menu on the card; unregisterContextMenu undoes this.
        fragment.registerForContextMenu(memberCardView);
    }

    /**
     * Every clickable child shares the single onClick handler below, which dispatches on view id.
     */
    private void bindClickListeners() {
        headImage.setOnClickListener(this);
        userNameText.setOnClickListener(this);
        propertyRow.setOnClickListener(this);
        medalsBg.setOnClickListener(this);
        energyLevelText.setOnClickListener(this);
        gradeContentText.setOnClickListener(this);
        gradeTitleLayout.setOnClickListener(this);
    }

    /**
     * Routes clicks by view id: avatar and name open the account center, then medals, energy
     * level, grade details and privileges; the grade and privilege branches also report analytics
     * events.
     */
    @Override
    public void onClick(View view) {
        // Rapid repeat clicks are dropped before any navigation happens.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.user_account_head_img || id == R.id.user_account_user_name) {
            openAccountCenter(fragment.getActivity());
        } else if (id == R.id.user_account_ll_medals_bg) {
            openMedals();
        } else if (id == R.id.user_account_tv_energy_level) {
            openEnergyLevel();
        } else if (id == R.id.col_member_grade_title_layout || id == R.id.col_member_grade_content) {
            GradeHelper.openGradeLevel(fragment.getContext());
            MyCenterAnalytics.reportMinePageEventWith("CLICK_MINE_HW_LEVEL", null);
        } else if (id == R.id.rl_property) {
            openPrivilegeDetail();
            MyCenterAnalytics.reportMinePageEventWith("CLICK_MINE_PAGE_CHECK_PRIVILEGE", null);
        }
    }

    /**
     * Replaces any running card light animation with a fresh one, but starts it only when the
     * light icon has loaded; otherwise the new animation just waits for LightIconLoadListener.
     */
    public void showCardAnimation() {
        MyCenterLog.info(TAG, "showCardAnimation");
        if (fragment.getContext() == null) {
            return;
        }
        // The old animation is cancelled first so two sweeps never run on the icon at once.
        if (cardAnimation != null) {
            cardAnimation.cancel();
            cardAnimation = null;
        }
        cardAnimation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.translate_card);
        if (lightIconReady && (cardAnimationIcon != null)) {
            MyCenterLog.info(TAG, "showCardAnimation2");
            cardAnimationIcon.setVisibility(View.VISIBLE);
            cardAnimationIcon.startAnimation(cardAnimation);
        }
    }

    private void openAccountCenter(Activity activity) {
        MineAccountHelper.goAccountCenter(activity);
    }

    /**
     * Reports the medal click with page details and the device model, then opens the medal list
     * marked as coming from the mine page.
     */
    private void openMedals() {
        // LinkedHashMap keeps the reported fields in insertion order.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("pageid", "0106");
        map.put("pagename", "mine_page");
        map.put("eventId", "MYCENTER_CLICK_MAIN_MEDALS_ICON");
        map.put("terminaltype", PhoneDeviceInfo.getModel());
        MyCenterAnalytics.reportEvent("MYCENTER_CLICK_MAIN_MEDALS_ICON", map);

        Bundle bundle = new Bundle();
        bundle.putString("PAGE_FROM", "mine_page");
        InternalJump.startUriRouter(fragment.getContext(), "/medallist", bundle, -1);
    }

    /**
     * Returns silently when the fragment is detached, so callers need not check the context.
     */
    private void navigateTo(String path, Map<String, String> params) {
        if (fragment.getContext() == null) {
            return;
        }
        InternalJump.startUriRouterWithParams(fragment.getContext(), path, params, null, -1);
    }

    private void openEnergyLevel() {
        MyCenterAnalytics.reportMinePageClick("MYCENTER_CLICK_MINE_GRADE");
        navigateTo("/energylevel", null);
    }

    /**
     * Guests are sent to sign in; signed-in users go either to the privilege center tab or to the
     * member privilege page, depending on system config.
     */
    private void openPrivilegeDetail() {
        MyCenterLog.info(TAG, "jump2PrivilegeDetailActivity()");

        if (AccountUtils.isGuestMode()) {
            MyCenterLog.error(TAG, "jump2PrivilegeDetailActivity() guest mode, ");
            AccountService.getInstance().startLoginFlow(null);

        } else if (SysCfgManager.getInstance().isSupportPrivilegeCenterTab()) {
            InternalJump.startUriRouter(fragment.getContext(),
                    "hwmycenter://com.huawei.mycenter/mainpage?tab=privilege_center&from=com.huawei.mycenter",
                    null, -1);
        } else {
            PrivilegeJumpUtil.jumpMemberPrivilege(fragment.getContext(), 0);
        }
    }

    /**
     * Hides the card light icon and clears all three sweep animations; propertyAnimStarted is not
     * reset, so the privilege sweep stays consumed.
     */
    public void stopAnimations() {
        if (cardAnimationIcon != null) {
            cardAnimationIcon.setVisibility(View.INVISIBLE);
            cardAnimationIcon.clearAnimation();
        }
        if (medalAnimationIcon != null) {
            medalAnimationIcon.clearAnimation();
        }

        if (propertyAnimIcon != null) {
            propertyAnimIcon.clearAnimation();
        }
    }

    /**
     * Pairs with the registerForContextMenu call in initViews.
     */
    public void unregisterContextMenu() {
        if (fragment != null && memberCardView != null) {
            fragment.unregisterForContextMenu(memberCardView);
        }
    }

    /**
     * Opens the privilege info page for the card privilege id taken from client config.
     */
    public void openPrivilegeList() {
        Map<String, String> map = new HashMap<>();
        map.put("privilegesid", ClientCfgService.getCardPrivilegeID());
        navigateTo("/privilegesinfo", map);
    }

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * Matches the chosen menu item by its localized title rather than its id.
     */
    public void onMenuItemSelected(@NonNull MenuItem item) {
        if (ResourceUtil.getString(R.string.switch_card).equals(String.valueOf(item.getTitle()))) {
            openPrivilegeList();
        }
    }

    /**
     * Inflates the card switch menu only while the fragment is attached to an activity.
     */
    public void populateContextMenu(@NonNull ContextMenu menu) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().getMenuInflater().inflate(R.menu.pop_menu_change_card, menu);
        }
    }

    /**
     * Drops cached grade, medal and area data so the next queryData fetches them again; each view
     * model is null-checked.
     */
    @Override
    public void clearCache() {
        MyCenterLog.info(TAG, "clearCache...");
        if (levelViewModel != null) {
            levelViewModel.clearCache();
        }
        if (medalViewModel != null) {
            medalViewModel.clearMedalCount();
        }
        if (gradeViewModel != null) {
            gradeViewModel.clearAreaId();
        }
    }

    /**
     * Recomputes layout sizes, re-applies the growth span with the new text size, and restarts the
     * medal sweep; the privilege sweep does nothing if it has already played.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        updateLayoutSize();
        showGrowthDescription();
        startMedalAnimation();
        startPropertyAnimation();
    }

    @Override
    public void hide() {
        ViewUtils.setVisibleOrGone(rootView, false);
    }

    @Override
    public void show() {
        ViewUtils.setVisibleOrGone(rootView, true);
    }

    /**
     * Requests only data that is missing from cache and redraws from data already held; grade
     * cards are always reloaded.
     */
    @Override
    public void queryData() {
        MyCenterLog.info(TAG, "queryData...");
        // Missing stored grade levels trigger a load of the grade list.
        if (StaticLevelUtil.getSavedGradeLevels() == null) {
            levelViewModel.loadGradeInfos();
        }
        // A grade of -1 from the default-taking lookup means no grade is known yet, so grades are
        // refreshed.
        if (GradeHelper.getGradeOrDefault(-1) == -1) {
            levelViewModel.refreshGrades();
        }
        // A cached energy level is shown directly; when there is none the view model's progress
        // display is turned off.
        if (energySupported) {
            Integer energyLevel = levelViewModel.getGradeLevel().getValue();
            if (energyLevel == null) {
                levelViewModel.setShowProgress(false);
            } else {
                showEnergyLevel(energyLevel);
            }
        }
        // Medal counts are queried when none is cached; otherwise the medal row is redrawn.
        if (medalSupported) {
            Integer medalCount = medalViewModel.getMedalCountLiveData().getValue();
            if (medalCount == null) {
                medalViewModel.queryMedalCounts();
            } else {
                refreshMedals();
            }
        }
        // The growth value stream is used as the privilege count; with no value yet the view model
        // checks login, otherwise the privilege row is redrawn.
        Integer privilegeCount = levelViewModel.getGrowthValue().getValue();
        if (privilegeCount == null) {
            levelViewModel.checkLogin();
        } else {
            refreshPrivileges(privilegeCount);
        }
        gradeViewModel.loadGradeCards();
    }

    /**
     * Null data is logged and ignored.
     */
    @Override
    public void bindData(MemberCardData data) {
        if (data == null) {
            MyCenterLog.error(TAG, "refreshView, MemberCardData is null.");
            return;
        }
        int type = data.getRefreshDataType();
        MyCenterLog.info(TAG, "refreshView, type=" + type);
        // Type 1 refreshes the account row; the property types are handed to refreshProperty; any
        // other type is ignored.
        switch (type) {
            case 1:
                refreshAccountInfo();
                break;

            case 7: // coupon
            case 3: // point
            case 8: // hcoin
                refreshProperty(data);
                break;

            default:
                break;
        }
    }

    private void onMedalCountChanged(Integer count) {
        refreshMedals();
    }

    private void onEnergyLevelChanged(Integer energyLevel) {
        refreshEnergyLevel();
    }

    /**
     * The emitted list is not used; the stored grade data is re-read instead.
     */
    private void onGradeListChanged(List<GradeInfos> grades) {
        UserMcGradeInfo userInfo = loadUserGradeInfo();
        refreshGradeLevel(userInfo);
    }

    /**
     * Still calls loadUserGradeInfo to update maxGrade and currentGrade, but draws with the info
     * delivered by LiveData.
     */
    private void onGradeInfoChanged(UserMcGradeInfo userInfo) {
        loadUserGradeInfo();
        refreshGradeLevel(userInfo);
    }

    private void onGradeCardChanged(GradeCard gradeCard) {
        refreshGradeCard();
    }

    /**
     * Shows the display name, or a placeholder string when there is no account or an empty name,
     * and the avatar, falling back to a default drawable with no photo URL.
     */
    private void refreshAccountInfo() {
        String nickname = ResourceUtil.getString(R.string.huaweipay_wait_to_check);
        String headUrl = "";
        AccountInfo accountInfo = AccountService.getInstance().getAccountInfo();
        if (accountInfo != null) {
            nickname = TextUtils.isEmpty(accountInfo.getDisplayName()) ? ResourceUtil
                    .getString(R.string.huaweipay_wait_to_check) : accountInfo.getDisplayName();
            headUrl = accountInfo.getPhotoUrl();
        }
        userNameText.setText(nickname);
        loadImageIcon(headImage, headUrl, R.drawable.ic_svg_emui_avatar);
        updateContentDescription();
    }

    /**
     * INVISIBLE instead of GONE keeps the property card's space when the tablet property view is
     * gone.
     */
    private void updatePropertyCardVisibility() {
        if ((propertyPadLandView != null) && (propertyPadLandView.getView() != null)) {
            propertyCardView.setVisibility(
                    propertyPadLandView.getView().getVisibility() == View.GONE
                            ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Hides the medal row when medals are off; otherwise sets the default icon and a plural count
     * text, then starts the sweep.
     */
    private void refreshMedals() {
        medalsBg.setVisibility(toVisibility(medalSupported));

        if (!medalSupported) {
            MyCenterLog.info(TAG, "refreshMedalsCount, isSupportMedal is false.");
            return;
        }
        loadImageIcon(medalsIcon, "", R.drawable.ic_medal18dp);
        // The count comes from MedalDataProvider, not from the LiveData value that triggered the
        // refresh.
        int medalCount = MedalDataProvider.getMedalCount();
        medalsCountText.setText(ResourceUtil.getQuantityString(R.plurals.mc_person_my_medal_value2, medalCount));
        startMedalAnimation();
    }

    /**
     * Reads the stored energy grade, with -1 meaning none is stored.
     */
    private void refreshEnergyLevel() {
        showEnergyLevel(PreferenceManager.getInstance().getInt("energy_grade", -1));
    }

    /**
     * Shows or hides the energy label; the label is visible only when the module is on and the
     * level is not -1.
     */
    private void showEnergyLevel(int energyLevel) {
        boolean show = energySupported && (energyLevel != -1);

        energyLevelText.setVisibility(toVisibility(show));

        if (!show) {
            MyCenterLog.info(TAG, "refreshGrowthLevel, isSupportGrowth is " + energySupported
                    + ", energyLevel > 0 is " + (energyLevel > 0));
            return;
        }
        MyCenterLog.info(TAG, "refreshGrowthLevel, show energy level.");
        energyLevelText.setText(ResourceUtil.getStringWithInt(R.string.mc_energy_level_text_text, energyLevel));
        // The spoken description is the label text with every '.' removed.
        energyLevelText.setContentDescription(energyLevelText.getText().toString().replace(".", ""));
        updateContentDescription();
    }

    /**
     * Shows the grade rows only when grades are supported and a grade exists, and resets the card
     * to the default background (-1) whenever grade data is missing.
     */
    private void refreshGradeLevel(UserMcGradeInfo userInfo) {
        boolean show = isGradeCardShown();
        growthDeadlineText.setVisibility(toVisibility(show));
        setGradeVisibility(toVisibility(show));
        if (!show) {
            MyCenterLog.info(TAG, "refreshGradeLevelInfo, isSupportGrade:" + gradeSupported);
            // With grades hidden the default background is loaded, and the expiry line and grade
            // rows stay gone.
            GradeHelper.loadCardBackground((Activity) fragment.getContext(), memberCardItem, -1);
            return;
        }

        List<GradeInfos> infoList = StaticLevelUtil.getSavedGradeLevels();
        if (infoList == null) {
            MyCenterLog.info(TAG, "refreshGradeLevelInfo, sp data List<GradeInfos> is null.");
            GradeHelper.loadCardBackground((Activity) fragment.getContext(), memberCardItem, -1);
            return;
        }
        MyCenterLog.info(TAG, "refreshGradeLevelInfo, show grade data.");
        // The background for currentGrade is loaded before checking the level entry and user info;
        // later returns may reset it to the default.
        GradeHelper.loadCardBackground((Activity) fragment.getContext(), memberCardItem, currentGrade);

        // Linear search for the stored level whose grade equals currentGrade; null entries are
        // skipped.
        GradeInfos gradeInfos = null;
        for (int i = 0; i < infoList.size(); i++) {
            GradeInfos info = infoList.get(i);
            if (info != null && info.getGrade() == currentGrade) {
                gradeInfos = info;
                break;
            }
        }
        // If no level matches, the method returns with the grade background already applied and
        // the text left as it was.
        if (gradeInfos == null) {
            MyCenterLog.warn(TAG, "refreshGradeLevelInfo, the grade of the current page is not found.");
            return;
        }

        // Without current-grade info the background goes back to the default and nothing else is
        // drawn.
        if (userInfo == null || userInfo.getCurrentGrade() == null) {
            MyCenterLog.info(TAG, "refreshGradeLevelInfo, sp data UserMcGradeInfo is null.");
            GradeHelper.loadCardBackground((Activity) fragment.getContext(), memberCardItem, -1);
            return;
        }

        // An empty next grade name is used when the user has no next grade.
        String nextGradeName = userInfo.getNextGrade() != null ? userInfo.getNextGrade().getGradeName() : "";

        refreshGradeProgress(gradeInfos, userInfo.getMcscore(), nextGradeName);

        // At this point the expiry line has just been made visible, so this branch runs whenever
        // grade data is shown.
        if (growthDeadlineText.getVisibility() == View.VISIBLE) {
            String gid = CommonPreferences.getInstance().
                    getString("mc_huawei_registration_time_zone", "");
            String time = DateUtil.formatDateTime(fragment.getContext(), userInfo.getEndTime(), gid, 0);

            String gradeDescribe;
            boolean descIsNull;
            // Grade 1 shows an unlimited validity text; other grades show a formatted end time,
            // and the line is hidden when formatting yields null.
            if (currentGrade == 1) {
                // the lowest grade never expires
                descIsNull = false;
                gradeDescribe = ResourceUtil.getString(R.string.mc_grade_period_validity_unlimited);
            } else {
                descIsNull = time == null;
                gradeDescribe = descIsNull ? "" : ResourceUtil.getStringWithArg(R.string.mc_grade_period_validity, time);
            }
            growthDeadlineText.setVisibility(toVisibility(!descIsNull));
            growthDeadlineText.setText(gradeDescribe);
        }
        // Applies colors and the light icon for currentGrade, then rebuilds the spoken
        // description.
        applyGradeCardStyle(getCurrentGradeExtension());
        updateContentDescription();
    }

    /**
     * Recomputes maxGrade from the stored levels, with a floor of 3, and copies the current grade
     * from the stored user info; it returns that info, which may be null.
     */
    private UserMcGradeInfo loadUserGradeInfo() {
        List<GradeInfos> infoList = StaticLevelUtil.getSavedGradeLevels();
        // With a null or empty list maxGrade keeps its previous value; otherwise it restarts at 3,
        // so grades 1 to 5 give 5 while grades 1 and 2 give 3.
        if (infoList != null && infoList.size() > 0) {
            maxGrade = 3;
            for (GradeInfos info : infoList) {
                maxGrade = Math.max(maxGrade, info.getGrade());
            }
        }

        // currentGrade is only overwritten when the info has a current grade, so a stale value can
        // remain.
        UserMcGradeInfo userInfo = GradeHelper.getUserGradeInfo();
        if (userInfo != null && userInfo.getCurrentGrade() != null) {
            currentGrade = userInfo.getCurrentGrade().getGrade();
        }
        return userInfo;
    }

    /**
     * Caps the score at the level's upper value, for example 1200 against an upper value of 999
     * gives 999, updates the grade icon and title, posts the progress and builds the growth text.
     */
    private void refreshGradeProgress(@NonNull GradeInfos grades, int privilegeValue, String nextGradeName) {
        int upperValue = grades.getUpperValue();

        int maxValueCool = upperValue;
        int currentValue = Math.min(privilegeValue, maxValueCool);

        refreshGradeIcon();

        gradeTitleText.setText(grades.getName());
        gradeTitleText.requestLayout();

        Message message = handler.obtainMessage();

        // At the top grade the bar is sent 100 of 100 so it is drawn full, regardless of the
        // score.
        boolean isMaxGrade = (currentGrade == maxGrade);

        if (isMaxGrade) {
            message.arg1 = QUANTIZE;
            message.arg2 = QUANTIZE;
        } else {
            message.arg1 = maxValueCool;
            message.arg2 = currentValue;
        }
        // The update runs asynchronously on the main looper, so the bar changes after this method
        // returns.
        message.sendToTarget();

        updateGrowthText(grades, currentValue, nextGradeName, isMaxGrade);
    }

    /**
     * Builds the growth description and records where the highlighted value starts, then shows it
     * and refreshes the spoken description.
     */
    private void updateGrowthText(@NonNull GradeInfos grades, int currentValue, String nextGradeName, boolean isMaxGrade) {
        currentGradeText = NumberFormatUtil.formatInt(currentValue);

        if (isMaxGrade) {
            // At the top grade the text only states the current value, and the highlight starts
            // wherever the formatted value first occurs in it.
            String maxGrade = ResourceUtil.getQuantityString(R.plurals.mc_growth_value_current, currentValue);
            growthSpan = new ExplainSpannable(maxGrade);
            gradeNameStart = maxGrade.indexOf(currentGradeText);

        } else {
            // The next grade needs one more than the current upper value; for example an upper
            // value of 999 gives 1000.
            int needValue = grades.getUpperValue() + 1;
            String formatUpgrade = NumberFormatUtil.formatInt(needValue);

            // The upgrade phrase is built first and then inserted into the outer growth
            // description.
            String upgradeQuantity = ResourceUtil.getQuantityStringWithArgs(
                    R.plurals.mc_personal_growth_describe_end, needValue, formatUpgrade, nextGradeName);

            // The formatted value is parsed back to choose the plural form, with 0 used when
            // parsing fails.
            int currentInt = StringParseUtil.parseInt(currentGradeText, 0);
            String formatUpPotential = ResourceUtil.getQuantityStringWithArgs(
                    R.plurals.mc_personal_growth_describe, currentInt, currentGradeText, upgradeQuantity);

            growthSpan = new ExplainSpannable(formatUpPotential);
            // Below the top grade the highlight is placed at index 0 of the description.
            gradeNameStart = 0;
        }
        showGrowthDescription();
        updateContentDescription();
    }

    /**
     * Shows the privilege row only when the privileges module is on and the count is above zero;
     * otherwise the row is hidden.
     */
    private void refreshPrivileges(Integer privilegeCount) {
        if (privilegeCount == null) {
            MyCenterLog.error(TAG, "refreshPrivilegesCount, privilegeCount is null.");
            return;
        }
        if ((propertyRow == null) || (propertyText == null)) {
            return;
        }
        boolean isSupport = SysCfgManager.getInstance().isSupport("privileges");
        if (isSupport && privilegeCount > 0) {
            propertyRow.setVisibility(View.VISIBLE);
            String format = ResourceUtil.getQuantityString(R.plurals.mc_look_at_privilege, privilegeCount);
            propertyText.setText(format);
            propertyIcon.setVisibility(View.VISIBLE);
            // The sweep icon is shown only until the single sweep has run.
            propertyAnimIcon.setVisibility(!propertyAnimStarted ? View.VISIBLE : View.GONE);
            startPropertyAnimation();
        } else {
            propertyRow.setVisibility(View.GONE);
        }
    }

    /**
     * Turns point, coupon and coin values into Property updates for the tablet property view; type
     * 1 refreshes the account row instead.
     */
    private void refreshProperty(MemberCardData data) {
        if ((data == null) || (propertyPadLandView == null)) {
            return;
        }
        int type = data.getRefreshDataType();
        MyCenterLog.info(TAG, "refreshProperty, type=" + type);

        switch (type) {
            case 1:
                refreshAccountInfo();
                break;
            case 3:
                propertyPadLandView.updateProperty(new Property(Property.Type.POINT, data.getPointValue()));
                break;
            case 7:
                propertyPadLandView.updateProperty(new Property(Property.Type.COUPON, data.getCouponValue()));
                break;
            case 8:
                propertyPadLandView.updateProperty(new Property(Property.Type.HCOIN, data.getHcoinValue()));
                break;
            default:
                break;
        }
    }

    /**
     * Forwards the count to the tablet property view, if there is one.
     */
    public void refreshPropertyCount(int count) {
        if (propertyPadLandView != null) {
            propertyPadLandView.setPointMode(count);
        }
    }

    /**
     * Applies the grade card background and style for currentGrade when grade cards are shown;
     * with no card or an empty vertical card image the default background is used.
     */
    private void refreshGradeCard() {
        if (!isGradeCardShown()) {
            MyCenterLog.info(TAG, "refreshGradCardSelf, isSupport is false.");
            return;
        }
        GradeCard gradeCard = GradeHelper.getGradeCard(currentGrade);
        // An empty vertical card image counts as having no card.
        if (gradeCard == null || TextUtils.isEmpty(gradeCard.getNewVerticalCard())) {
            MyCenterLog.info(TAG, "refreshGradCardSelf, gradeCardStyle is null or gradeCardStyle.getVerticalCard() is null.");
            GradeHelper.loadCardBackground((Activity) fragment.getContext(), memberCardItem, -1);
            return;
        }
        MyCenterLog.info(TAG, "refreshGradCardSelf...");
        GradeHelper.loadCardBg((Activity) fragment.getContext(), memberCardItem, gradeCard);
        applyGradeCardStyle(gradeCard.getGradeCardExtension());
    }

    /**
     * Sets the badge background, text colors and progress tint for a grade, reloads the card
     * animation, then fetches the light icon that enables the card sweep.
     */
    private void applyGradeCardStyle(GradeCardExtension gradeExtension) {
        applyGradeNameBackground(gradeExtension);

        // An empty color falls back to the resource default for text, but to a fixed color for the
        // progress bar below.
        String textColor = getGradeTextColor();
        setTextColors(parseGradeColor(textColor));

        if (TextUtils.isEmpty(textColor)) {
            textColor = "#FF363126";
        }
        applyGradeTextColor(textColor);

        if (fragment.getContext() != null) {
            // The card animation is reloaded even when there is no light icon, so
            // showCardAnimation has one ready.
            cardAnimation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.translate_card);
        }

        // With no light icon the sweep is disabled until a later style provides one.
        if ((gradeExtension == null) || TextUtils.isEmpty(gradeExtension.getLightIcon())) {
            MyCenterLog.debug(TAG, "getLightIcon null");
            lightIconReady = false;
            return;
        }
        if ((cardAnimationIcon != null) && (fragment.getContext() != null)) {
            MyCenterLog.info(TAG, "getLightIcon currentLevel:" + currentGrade);
            // The listener holds the column weakly and starts the sweep once the bitmap is ready.
            GlideUtil.loadImageWithListener(fragment.getContext(), cardAnimationIcon, gradeExtension.getLightIcon(), null, null,
                    new LightIconLoadListener(this));
        }
    }

    /**
     * Paints the medal count and energy level labels with the grade's badge color, or 0 when none
     * is given, with corners of 12dp.
     */
    private void applyGradeNameBackground(GradeCardExtension gradeExtension) {
        int bgColor = 0;
        if (gradeExtension != null) {
            String color = gradeExtension.getGradeNameBgColor();
            if (!TextUtils.isEmpty(color)) {
                bgColor = GradeHelper.parseGradeColor(color, 0);
            }
        }
        // The radius is converted from dp to pixels for the fragment's context.
        int radius = DisplayUtil.dpToPx(fragment.getContext(), 12.0F);
        setRoundedBackground(medalsCountText, bgColor, radius);
        setRoundedBackground(energyLevelText, bgColor, radius);
    }

    /**
     * Reuses the view's existing background when there is one, so that background must already be
     * a GradientDrawable.
     */
    private void setRoundedBackground(View view, int color, int radius) {
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        if (drawable == null) {
            drawable = new GradientDrawable();
        }
        drawable.setColor(color);
        // A radius of -1 leaves the drawable's corners as they were.
        if (radius != -1) {
            drawable.setCornerRadius(radius);
        }
        view.setBackground(drawable);
    }

    /**
     * Applies one color to every text on the card and tints the privilege and grade icons with it.
     */
    private void setTextColors(int textColor) {
        userNameText.setTextColor(textColor);
        medalsCountText.setTextColor(textColor);
        energyLevelText.setTextColor(textColor);
        gradeTitleText.setTextColor(textColor);
        gradeContentText.setTextColor(textColor);
        propertyText.setTextColor(textColor);
        propertyIcon.setColorFilter(textColor);
        gradeIconView.setColorFilter(textColor);
        growthDeadlineText.setTextColor(textColor);
    }

    /**
     * The background track takes the color parsed with alpha argument 26 and the filled part the
     * plain color; 0 is the fallback for both.
     */
    private void applyGradeTextColor(String textColor) {
        int gradeColorAlpha = GradeHelper.parseGradeAlphaColor(textColor, 26, 0);
        int gradeColor = GradeHelper.parseGradeColor(textColor, 0);
        setProgressBarTints(gradeProgressBar, gradeColorAlpha, gradeColor);
    }

    private void setProgressBarTints(HwProgressBar progressBar, int colorAlpha, int color) {
        if (progressBar != null) {
            progressBar.setBackgroundTintList(ColorStateList.valueOf(colorAlpha));
            progressBar.setProgressTintList(ColorStateList.valueOf(color));
        }
    }

    /**
     * Uses the resource default color for an empty string and also passes it as the fallback for
     * an unparsable one.
     */
    private int parseGradeColor(String textColor) {
        int defaultColor = ResourceUtil.getColor(R.color.mc_grade_def_color_still);
        return TextUtils.isEmpty(textColor) ? defaultColor : GradeHelper.parseGradeColor(textColor, defaultColor);
    }

    /**
     * Returns an empty string when the current grade has no card or no extension.
     */
    private String getGradeTextColor() {
        GradeCard gradeCard = GradeHelper.getGradeCard(currentGrade);
        if (gradeCard != null && gradeCard.getGradeCardExtension() != null) {
            return gradeCard.getGradeCardExtension().getTextColor();
        }
        return "";
    }

    /**
     * Looks up the icon URL for currentGrade in the stored levels and hides the icon when none is
     * found.
     */
    private void refreshGradeIcon() {
        List<GradeInfos> gradeInfos = StaticLevelUtil.getSavedGradeLevels();
        if (gradeInfos == null) {
            return;
        }
        String url = "";
        for (BaseStaticLevelInfo info : gradeInfos) {
            if (info.getGrade() == currentGrade) {
                url = info.getIconURL();
                break;
            }
        }
        boolean show = !TextUtils.isEmpty(url);
        gradeTitleIcon.setVisibility(toVisibility(show));
        if (show) {
            GlideUtil.loadString(fragment.getContext(), gradeTitleIcon, url);
        }
    }

    /**
     * Starts the endless sweep over the medal icon once it is laid out.
     */
    private void startMedalAnimation() {
        // The sweep is only set up when its icon is visible; sizes are read in a layout listener
        // because widths are 0 before layout.
        if ((medalAnimationIcon == null) || (medalAnimationIcon.getVisibility() != View.VISIBLE)
                || (medalsIcon == null)) {
            return;
        }
        medalsIcon.getViewTreeObserver().addOnGlobalLayoutListener(new MedalAnimOnGlobalListener(this));
    }

    /**
     * Reads the medal icon and sweep icon sizes after layout and starts a 2-second endless
     * diagonal sweep, then unregisters itself.
     */
    private static class MedalAnimOnGlobalListener implements ViewTreeObserver.OnGlobalLayoutListener {
        WeakReference<LvCardColumnView> ownerRef;

        public MedalAnimOnGlobalListener(LvCardColumnView owner) {
            this.ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void onGlobalLayout() {
            // Does nothing once the column has been garbage collected.
            LvCardColumnView owner = ownerRef.get();
            if (owner == null) {
                return;
            }
            int width = owner.medalsIcon.getWidth();
            int height = owner.medalsIcon.getHeight();

            int iconWidth = owner.medalAnimationIcon.getWidth();
            int iconHeight = owner.medalAnimationIcon.getHeight();

            // Any previous sweep is cancelled so only one runs.
            if (owner.medalAnimation != null) {
                owner.medalAnimation.cancel();
                owner.medalAnimation = null;
            }
            // sweep direction follows the layout direction
            if (LanguageUtil.isRtlLayout()) {
                width = -width;
            } else {
                iconWidth = -iconWidth;
            }
            // In left-to-right layout with a 54px icon and a 20px sweep icon, the sweep runs from
            // (-20, -20) to (54, 54), entering top-start and leaving bottom-end.
            owner.medalAnimation = new TranslateAnimation(iconWidth, width, -iconHeight, height);
            owner.medalAnimation.setDuration(2000);
            owner.medalAnimation.setRepeatCount(Animation.INFINITE);
            owner.medalAnimationIcon.startAnimation(owner.medalAnimation);
            // Removing the listener limits the setup to one layout pass per call.
            owner.medalsIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Runs the privilege row sweep once after layout.
     */
    private void startPropertyAnimation() {
        // Skipped when the sweep icon is hidden, the row is missing, or the sweep has already run.
        if ((propertyAnimIcon == null) || (propertyAnimIcon.getVisibility() != View.VISIBLE)
                || (propertyRow == null) || propertyAnimStarted) {
            return;
        }
        propertyRow.getViewTreeObserver().addOnGlobalLayoutListener(new PropertyAnimOnGlobalListener(this));
    }

    /**
     * Starts a single 2-second horizontal sweep across the privilege row after layout, hides the
     * icon when it ends, and marks the sweep as done.
     */
    private static class PropertyAnimOnGlobalListener implements ViewTreeObserver.OnGlobalLayoutListener {

        WeakReference<LvCardColumnView> ownerRef;

        public PropertyAnimOnGlobalListener(LvCardColumnView owner) {
            this.ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void onGlobalLayout() {
            LvCardColumnView owner = ownerRef.get();
            if (owner == null) {
                return;
            }
            if ((owner.propertyRow == null)) {
                return;
            }
            // An animation still attached to the sweep icon is cancelled before the new one
            // starts.
            if (owner.propertyAnimIcon.getAnimation() != null) {
                owner.propertyAnimIcon.getAnimation().cancel();
            }
            int width = owner.propertyRow.getWidth();

            int iconWidth = owner.propertyAnimIcon.getWidth();

            if (owner.propertyAnimation != null) {
                owner.propertyAnimation.cancel();
                owner.propertyAnimation = null;
            }
            // sweep direction follows the layout direction
            if (LanguageUtil.isRtlLayout()) {
                width = -width;
            } else {
                iconWidth = -iconWidth;
            }
            // In left-to-right layout with a 300px row and a 20px icon, the sweep runs from x =
            // -20 to x = 300 with no vertical movement.
            owner.propertyAnimation = new TranslateAnimation(iconWidth, width, 0, 0);
            owner.propertyAnimation.setDuration(2000);
            owner.propertyAnimIcon.startAnimation(owner.propertyAnimation);

            // The listener is attached right after startAnimation, before the animation is first
            // drawn, so its end callback still fires.
            owner.propertyAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // do nothing.
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The listener is detached and the icon hidden, so the finished sweep leaves
                    // nothing behind.
                    animation.cancel();
                    animation.setAnimationListener(null);
                    owner.propertyAnimIcon.clearAnimation();
                    owner.propertyAnimIcon.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // do nothing.
                }
            });
            // Setting the flag here makes later startPropertyAnimation calls return early.
            owner.propertyAnimStarted = true;
            owner.propertyRow.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Returns the content width in dp divided by the base width of the current mode: 904 for
     * tablet landscape, 600 for expanded foldables or tablet portrait, and 360 otherwise.
     */
    private float getScaleFactor() {
        float baseWidth;
        if (isPadLayout) {
            baseWidth = 904;
        } else if (DisplayUtil.isFoldExpanded(fragment.getContext())
                || DisplayUtil.isTabletPortrait(fragment.getContext())) {
            baseWidth = 600;
        } else {
            baseWidth = 360;
        }

        // For example 1080px at density 3 is 360dp, giving a factor of 1.0 on the 360 base.
        return (ScreenUtils.getContentWidth(fragment.getContext()) / DisplayUtil.getDensity(fragment.getContext())) / baseWidth;
    }

    /**
     * Reads the resource in pixels and multiplies it by the current factor, truncating; for
     * example 24px at factor 1.5 gives 36.
     */
    private int scaleDimen(int dimen) {
        return (int) (ResourceUtil.getDimensionPixelSize(dimen) * getScaleFactor());
    }

    /**
     * A size of 0 leaves that dimension unchanged, while WRAP_CONTENT and real sizes are written
     * through.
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
     * Takes a dimen resource id, not a size, and applies the scaled value in pixels.
     */
    private void setScaledTextSize(HwTextView view, int textSizeDp) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleDimen(textSizeDp));
    }

    /**
     * Re-applies the highlight span from gradeNameStart over the length of the formatted value,
     * with the current scaledTextSize, and shows the grade icon once the text is non-empty.
     */
    private void showGrowthDescription() {
        if (growthSpan != null && currentGradeText != null && gradeContentText != null) {
            // enlarge the current growth value inside the description
            growthSpan.setSpan(scaledTextSize, true, gradeNameStart, gradeNameStart + currentGradeText.length());
            gradeContentText.setText(growthSpan);
            // The icon is only ever made visible here, never hidden.
            if (!TextUtils.isEmpty(gradeContentText.getText()) && gradeIconView != null) {
                gradeIconView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sizes the card from the content width, with height derived from the width through
     * GradeHelper.GRADE_FACTOR, then applies per-mode dimensions and mirrors the directional icons
     * for right-to-left layouts.
     */
    private void updateLayoutSize() {
        int paddingHorizontal;
        // Must be set before applyLayoutMode and getScaleFactor, which both branch on it.
        isPadLayout = DisplayUtil.isTabletLandscape(fragment.getContext());
        paddingHorizontal = ColumnLayoutUtil.getOuterPadding(fragment.getContext());
        int extraHorizontalMargin = ResourceUtil.getDimensionPixelSize(R.dimen.dp16);
        // Start and end padding differ: the start gets a fixed 16dp while the end gets the column
        // outer padding.
        DisplayUtil.setPaddingStartEnd(memberCardLayout, extraHorizontalMargin, paddingHorizontal);
        int width;
        int height;
        if (isPadLayout) {
            // On tablet landscape the property card sits beside the member card and each gets half
            // of the space left after padding and a 12dp gap.
            updatePropertyCardVisibility();
            int margin = ResourceUtil.getDimensionPixelSize(R.dimen.dp12);
            // For example a content width of 1000, padding of 40, extra margin of 32 and a gap of
            // 24 give (1000 - 40 - 32 - 24) / 2 = 452.
            width = (ScreenUtils.getContentWidth(fragment.getContext()) - paddingHorizontal - extraHorizontalMargin - margin) / 2;
            // Divided to two decimals rounding half up, then cut to an int by intValue.
            BigDecimal bigDecimal = BigDecimal.valueOf(width).divide(GradeHelper.GRADE_FACTOR, 2, RoundingMode.HALF_UP);
            height = bigDecimal == null ? 0 : bigDecimal.intValue();
            DisplayUtil.setViewSize(propertyCardView, width, height);
        } else {
            propertyCardView.setVisibility(View.GONE);
            // Elsewhere the member card spans the full width less the outer padding on both sides,
            // and the property card is removed.
            width = ScreenUtils.getContentWidth(fragment.getContext()) - 2 * paddingHorizontal;
            BigDecimal bigDecimal = BigDecimal.valueOf(width).divide(GradeHelper.GRADE_FACTOR, 2, RoundingMode.HALF_UP);
            height = bigDecimal == null ? 0 : bigDecimal.intValue();
        }
        DisplayUtil.setViewSize(memberCardView, width, height);

        // Per-mode sizes depend on isPadLayout and the content width set above.
        applyLayoutMode();

        // Mirroring is reapplied on each size update so the icons follow the current layout
        // direction.
        ViewUtils.mirrorForRtl(propertyIcon);
        ViewUtils.mirrorForRtl(gradeIconView);
        ViewUtils.mirrorForRtl(propertyAnimIcon);
        ViewUtils.mirrorForRtl(medalAnimationIcon);
    }

    /**
     * An empty URL sets the default drawable directly; otherwise the image is loaded as a circle
     * with the default drawable passed for both of its fallback arguments.
     */
    private void loadImageIcon(ImageView imageView, String url, @DrawableRes int defaultRes) {
        if (TextUtils.isEmpty(url)) {
            MyCenterLog.warn(TAG, "setImageIcon, " + imageView.getTag() + " url is empty.");
            imageView.setImageResource(defaultRes);
            return;
        }
        GlideUtil.loadCircle(fragment.getContext(), imageView, url, defaultRes, defaultRes);
    }

    /**
     * Reports a long-press event with click type 0 when the dialog is cancelled.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("clickType", "0");
        MyCenterAnalytics.reportMinePageEventWith("CLICK_MINE_CARD_LONG_PRESS", map);
    }

    private int toVisibility(boolean isShow) {
        return isShow ? View.VISIBLE : View.GONE;
    }

    /**
     * Lets the owner reset the flag so the next light icon load plays the card sweep again.
     */
    public void setAnimationPlayed(boolean isPlayed) {
        animationPlayed = isPlayed;
    }

    /**
     * Holds the column weakly and plays the card sweep when the light icon loads, at most once
     * until animationPlayed is reset.
     */
    private static class LightIconLoadListener implements RequestListener<Bitmap> {
        WeakReference<LvCardColumnView> ownerRef;

        public LightIconLoadListener(LvCardColumnView owner) {
            this.ownerRef = new WeakReference<>(owner);
        }

        /**
         * Returning false lets Glide handle the failure as usual; lightIconReady stays as it was.
         */
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource,
                                       boolean isFirstResource) {
            LvCardColumnView owner = ownerRef.get();
            if (owner == null) {
                return false;
            }
            // Marked ready even when the sweep is not started, so a later showCardAnimation call
            // can play it.
            owner.lightIconReady = true;
            if ((owner.cardAnimation != null) && (owner.cardAnimationIcon != null)) {
                MyCenterLog.info(TAG, "onResourceReady");
                // animationPlayed keeps repeated loads, for example after a new grade style, from
                // replaying the sweep.
                if (!owner.animationPlayed) {
                    owner.showCardAnimation();
                    owner.animationPlayed = true;
                }
            }
            // Returning false lets Glide still put the bitmap into the target view.
            return false;
        }
    }

    /**
     * Grades are shown only when the module is on and a grade exists.
     */
    private boolean isGradeCardShown() {
        return gradeSupported && GradeHelper.hasGrade();
    }

    /**
     * Shows or hides the title, progress and content rows of the grade section together.
     */
    private void setGradeVisibility(int visibility) {
        ViewUtils.setViewVisibility(gradeTitleLayout, visibility);
        ViewUtils.setViewVisibility(gradeProgressLayout, visibility);
        ViewUtils.setViewVisibility(gradeContentLayout, visibility);
    }

    /**
     * Builds one spoken description for the whole card from the parts that are visible, each
     * followed by a line separator.
     */
    private void updateContentDescription() {
        if (memberCardView == null) {
            return;
        }
        StringBuffer contentDescription = new StringBuffer();

        // A name that is empty after removing emoji is read out as a placeholder string.
        if (userNameText != null && userInfoView != null && userInfoView.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(StringParseUtil.removeEmoji(userNameText.getText()))) {
                contentDescription.append(ResourceUtil.getString(R.string.mc_non_text_nickname));
            } else {
                contentDescription.append(userNameText.getText());
            }
            contentDescription.append(System.lineSeparator());
        }

        // The medal count is included whenever the user info block is visible, even if the medal
        // row itself is hidden.
        if (medalsCountText != null && userInfoView != null && userInfoView.getVisibility() == View.VISIBLE) {
            contentDescription.append(medalsCountText.getText());
            contentDescription.append(System.lineSeparator());
        }

        if (energyLevelText != null && energyLevelText.getVisibility() == View.VISIBLE) {
            // Uses the energy label's description, which has the dots removed, rather than its raw
            // text.
            contentDescription.append(energyLevelText.getContentDescription());
            contentDescription.append(System.lineSeparator());
        }

        if (gradeTitleText != null && gradeTitleText.getVisibility() == View.VISIBLE) {
            contentDescription.append(gradeTitleText.getText());
            contentDescription.append(System.lineSeparator());
        }

        if (gradeContentText != null && gradeContentText.getVisibility() == View.VISIBLE) {
            contentDescription.append(gradeContentText.getText());
            contentDescription.append(System.lineSeparator());
        }

        if (growthDeadlineText != null && growthDeadlineText.getVisibility() == View.VISIBLE) {
            contentDescription.append(growthDeadlineText.getText());
            contentDescription.append(System.lineSeparator());
        }

        // The description is set on the member card view, not on the root view.
        memberCardView.setContentDescription(contentDescription);
    }
}

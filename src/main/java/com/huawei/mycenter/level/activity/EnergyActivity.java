/*
 * Shows the user's energy value page: an animated counter, a tip for reaching the next grade,
 * grade-based rights and campaigns, a growth history list, and an optional description with an
 * image. initPageContent looks up the views and registers four LiveData observers, then starts
 * EnergyPageViewModel.loadEnergyPage. Each observer feeds one block of the page. The toolbar is
 * moved into the root CoordinatorLayout and starts transparent. onScrollChange then blends in its
 * background, title and icon tint as the ScrollView moves. Column count, view mode and
 * configuration changes resize the head background, the card image, margins and the history list
 * layout.
 */
package com.huawei.mycenter.level.activity;

import unnamed.AccountService;

import unnamed.DisplayUtil;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.SubHeader;
import com.huawei.mycenter.commonkit.base.view.customize.layoutmanager.CustomGridLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.layoutmanager.CustomLinearLayoutManager;
import com.huawei.mycenter.level.R;
import com.huawei.mycenter.level.adapter.EnergyAdapter;
import com.huawei.mycenter.level.adapter.EnergyLivingRightAdapter;
import com.huawei.mycenter.networkapikit.bean.CampaignInfo;
import com.huawei.mycenter.networkapikit.bean.CardDataInfo;
import com.huawei.mycenter.networkapikit.bean.GrowthGradeInfo;
import com.huawei.mycenter.networkapikit.bean.GrowthHistoryInfo;
import com.huawei.mycenter.networkapikit.bean.UserGrowthValueInfo;
import com.huawei.mycenter.networkapikit.bean.response.EnergyValueResponse;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.NumberUtil;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.IllegalFormatConversionException;
import java.util.List;
import java.util.Locale;

import unnamed.AccessibilityUtil;
import unnamed.EmuiUtil;
import unnamed.EnergyPageViewModel;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PageInfo;
import unnamed.ViewModelFactory;
import unnamed.ViewUtils;

/**
 * 能量值页面
 */
public class EnergyActivity extends BaseCardViewActivity implements View.OnScrollChangeListener, View.OnClickListener {
    private static final String TAG = "EnergyActivity";

    /**
     * Created in initPageContent and used as the single data source; its LiveData callbacks update
     * the views, and onDestroy cancels its pending requests.
     */
    private EnergyPageViewModel viewModel;

    private HwRecyclerView vigorList;

    private EnergyAdapter vigorAdapter;

    private EnergyLivingRightAdapter livingRightAdapter;

    private ImageView backButton;

    private HwTextView energyValueText;

    private TextView currentValueText;

    private LinearLayout headContainer;

    private LinearLayout headLayout;

    private HwTextView levelUpTip;

    private SubHeader energyHeader;

    private LinearLayout descriptionLayout;

    private View scrollViewTop;

    private ScrollView scrollLayout;

    private SubHeader descriptionHeader;

    private HwTextView rightsDesc;

    private ImageView bottomImage;

    private View imageCard;

    private HwRecyclerView livingRightsList;

    private View headStuff;

    /**
     * Top padding of headStuff as read from the layout. adjustToolbarPadding adds the inset to
     * this saved value, so repeated calls do not stack the inset.
     */
    private int headStuffPaddingTop;

    private HwTextView titleText;

    private View topLayout;

    /**
     * Title and icon colour used at scroll position zero, read once in initImmersiveToolbar.
     */
    private int titleWhiteColor;

    private int primaryTextSize;

    @Override
    protected void initPageContent() {
        // The view lookups below assign the fields that the observer callbacks and
        // updateScrollAlpha read. The load call therefore comes last, after every init method has
        // run.
        viewModel = ViewModelFactory.get(this, EnergyPageViewModel.class);

        headContainer = findViewById(R.id.head_container);
        headLayout = findViewById(R.id.ll_head);
        energyHeader = findViewById(R.id.energy_header);
        descriptionLayout = findViewById(R.id.ll_description);
        scrollViewTop = findViewById(R.id.scroll_view_top);
        // The window background and navigation bar use the bottom sheet colour so the area below
        // the coloured head matches the page body.
        scrollViewTop.setBackgroundResource(R.drawable.bg_energy_title);

        getWindow().setBackgroundDrawableResource(R.drawable.mc_bottomsheet_bg);
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.emui_bottomsheet_bg));

        FontScaleUtils.setMaxLinesByFont((TextView) energyHeader.getMoreTextView(), 2, 1);
        observeViewModel();
        // Needs headContainer, found above. initImmersiveToolbar must run before the final
        // updateScrollAlpha, because it sets headStuff, titleText and titleWhiteColor;
        // loadUserAvatar sets topLayout.
        updateHeadBackground();
        initImmersiveToolbar();
        loadUserAvatar();
        initRightsList();
        initVigorList();
        initHeaderViews();
        energyHeader.setMoreClickListener(this);

        if (viewModel != null) {
            showLoading();
            viewModel.loadEnergyPage();
        }

        // Applies scroll position 0 so the toolbar starts fully transparent with an invisible
        // title before any scroll event arrives.
        updateScrollAlpha(0, titleWhiteColor, primaryTextSize);
    }

    private void initHeaderViews() {
        descriptionHeader = findViewById(R.id.description_header);
        rightsDesc = findViewById(R.id.rightsDesc);

        bottomImage = findViewById(R.id.bottomImg);
        imageCard = findViewById(R.id.imageCard);
        // Sizes the image card now; onConfigurationChanged repeats this when the width changes.
        adjustCardImage();
    }

    private void initRightsList() {
        livingRightsList = findViewById(R.id.energyLivingRightsList);
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        // Scrolling of this list is switched off so that the enclosing ScrollView moves the whole
        // page, and the list shows all rights in place.
        customLinearLayoutManager.setScrollEnabled(false);
        livingRightsList.setLayoutManager(customLinearLayoutManager);
        livingRightAdapter = new EnergyLivingRightAdapter(this);
        livingRightsList.setAdapter(livingRightAdapter);
        // Inserts 16 dp of top spacing between items via the adapter's inner decoration class.
        livingRightsList.addItemDecoration(livingRightAdapter.new TopSpacingDecoration(DisplayUtil.dpToPx(this, 16.0f)));
    }

    private void loadUserAvatar() {
        currentValueText = findViewById(R.id.tv_energy_current_value);
        energyValueText = findViewById(R.id.energyValueTxt);
        levelUpTip = findViewById(R.id.levelUpTip);
        // Text size follows the font scale but is capped at 1.75 times the base size, so very
        // large fonts do not break the head layout.
        FontScaleUtils.setScaledTextSize(currentValueText, ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_body3),
                1.75f);
        FontScaleUtils.setScaledTextSize(levelUpTip, ResourceUtil.getDimensionPixelSize(R.dimen.sp10),
                1.75f);

        topLayout = findViewById(R.id.topLayout);

        ImageView imgPhoto = findViewById(R.id.imgPhoto);

        String avatarUrl = AccountService.getInstance().getUserPhotoUrl();
        // With no photo URL the default avatar is shown and an error is logged. The same drawable
        // is the placeholder and error image for the network load.
        if (!TextUtils.isEmpty(avatarUrl)) {
            GlideUtil.loadCircle(this, imgPhoto, avatarUrl,
                R.drawable.ic_svg_emui_avatar, R.drawable.ic_svg_emui_avatar);
        } else {
            imgPhoto.setImageResource(R.drawable.ic_svg_emui_avatar);
            MyCenterLog.error(TAG, "loadUserInfo, account info is error");
        }
    }

    private void initVigorList() {
        vigorList = findViewById(R.id.vigorList);
        vigorAdapter = new EnergyAdapter(this);
        vigorAdapter.setShowCorners(true);
        setupLayoutManager(vigorList);
        // Nested scrolling is off so the list's flings go to the outer ScrollView instead of
        // stopping inside the list.
        vigorList.setNestedScrollingEnabled(false);
        vigorList.setAdapter(vigorAdapter);
    }

    private void onEnergyValueChanged(EnergyValueResponse value) {
        MyCenterLog.info(TAG, "getValueInfoLiveData observe");
        // A status code of "0" means success. Any other code falls to checkNetworkState, which
        // shows the error page only when the device is offline. A failure while online leaves the
        // current view as it is.
        if (!"0".equals(value.getStatusCode())) {
            checkNetworkState();
        } else {
            setEnergyValueData(value.getGrowthValueInfo());
            showContentView();
        }
    }

    private void checkNetworkState() {
        boolean isNetworkConnected = NetworkUtils.isNetworkConnected();
        MyCenterLog.debug(TAG, "hasCache()=" + viewModel.hasCache());

        // When the network is connected nothing is shown here; the loading or content state stays
        // as it was.
        if (!isNetworkConnected) {
            MyCenterLog.debug(TAG, "EnergyValueCallBack onFailed,showNetworkNotConnected");
            showNetworkError();
        }
    }

    private void onGrowthHistoryChanged(List<GrowthHistoryInfo> value) {
        MyCenterLog.info(TAG, "getGrowthHisInfoLiveData observe");
        updateGrowthHistory(value);
        // An empty history does not switch to the content view, so another block has to show
        // content for the page to leave loading.
        if (value.size() > 0) {
            showContentView();
        }
    }

    private void onCampaignInfoChanged(List<CampaignInfo> value) {
        MyCenterLog.info(TAG, "getCampaignInfoListLiveData observe");
        // Unlike the history callback, this one always reveals the rights list and the content
        // view, even for an empty campaign list.
        showEnergyList();
        updateCampaignList(value);
        showContentView();
    }

    private void adjustRightsDescHeightLater() {
        // Posted so that descriptionHeader, imageCard and rightsDesc have been measured; their
        // heights would still be zero during the current pass.
        rightsDesc.post(this::adjustRightsDescHeight);
    }

    private void adjustRightsDescHeight() {
        // Target height fills the screen under the header and image card, minus 64 dp. Example:
        // screen 2000 px, header 100, card 400, 64 dp = 192 px, giving 1308 px.
        int calculateHeight = DisplayUtil.getScreenHeight(this)
                - descriptionHeader.getHeight()
                - imageCard.getHeight()
                - (int) ResourceUtil.getDimension(R.dimen.dp64);
        // The description is only ever stretched up to the target, never shrunk: text taller than
        // the target keeps its own height.
        if (rightsDesc.getHeight() >= calculateHeight) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                calculateHeight);
        int paddingSides = ColumnLayoutUtil.getOuterPadding(this);
        // New params replace the old ones, so the column outer padding and the 8 dp top margin are
        // set again here.
        layoutParams.setMargins(paddingSides, DisplayUtil.dpToPx(this, 8.0f),
                paddingSides, 0);
        rightsDesc.setLayoutParams(layoutParams);
    }

    private void adjustCardImage() {
        ViewGroup.LayoutParams layoutParams = imageCard.getLayoutParams();
        int paddingSides = ColumnLayoutUtil.getOuterPadding(this);
        int columnTotal = ColumnLayoutUtil.getCurrentColumnCount(this);
        int paddingTotal = paddingSides * 2;
        // Default width is the screen minus the outer padding on both sides. From six columns up,
        // the card is limited to six column spans so it does not stretch across wide screens.
        int maxWidth = DisplayUtil.getScreenWidth(this) - paddingTotal;
        MyCenterLog.info(TAG, "setCardImage, columnTotal: " + columnTotal);
        if (columnTotal >= 6) {
            maxWidth = ColumnLayoutUtil.getSpanWidth(this, 6);
        }
        layoutParams.width = maxWidth;
        // Height keeps a fixed 0.564 aspect ratio; a 1000 px wide card becomes 564 px tall.
        layoutParams.height = (int) (maxWidth * 0.564f);
        imageCard.setLayoutParams(layoutParams);
    }

    private void updateHeadBackground() {
        boolean isTablet = DisplayUtil.isTablet(this);
        ViewGroup.LayoutParams headParams = headContainer.getLayoutParams();
        // With large fonts the head wraps its content so the bigger text is not clipped; otherwise
        // it uses the fixed 268 dp height.
        headParams.height = FontScaleUtils.isLargeFont(this) ? RelativeLayout.LayoutParams.WRAP_CONTENT :
                ResourceUtil.getDimensionPixelSize(R.dimen.dp268);
        // An unfolded foldable uses the vertical artwork and skips the phone and tablet checks
        // below.
        if (viewMode == BaseActivity.ViewMode.MODE_MATE_X_OPEN) {
            headContainer.setBackgroundResource(R.drawable.img_bg_energy_vertical);
            return;
        }

        // Phones use the base image. Tablets choose by orientation: landscape artwork when not
        // portrait, vertical artwork in portrait.
        if (!isTablet) {
            MyCenterLog.info(TAG, "setHeadBg , this Phone resource");
            headContainer.setBackgroundResource(R.drawable.img_bg_energy);
        } else {
            boolean isPortraitDisplay1 = DisplayUtil.isPortraitDisplay(this);
            if (!isPortraitDisplay1) {
                headContainer.setBackgroundResource(R.drawable.img_bg_energy_land);
            } else {
                headContainer.setBackgroundResource(R.drawable.img_bg_energy_vertical);
            }
        }
    }

    private void setupLayoutManager(HwRecyclerView rv) {
        if (rv == null) {
            return;
        }

        RecyclerView.LayoutManager layoutManager;
        // Pad landscape shows the history in a two-column grid; every other mode uses a single
        // vertical column. onConfigurationChanged calls this again so the choice follows rotation.
        if (viewMode == BaseActivity.ViewMode.MODE_PAD_LAND) {
            CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(this, 2,
                    RecyclerView.VERTICAL, false);
            gridLayoutManager.setScrollEnabled(true);
            layoutManager = gridLayoutManager;
        } else {
            CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this,
                    RecyclerView.VERTICAL, false);
            linearLayoutManager.setScrollEnabled(true);
            layoutManager = linearLayoutManager;
        }
        rv.setLayoutManager(layoutManager);
    }

    private void observeViewModel() {
        // All four observers are bound to this activity's lifecycle. They must be registered
        // before loadEnergyPage so that no result is missed.
        viewModel.getDetailLiveData().observe(this, this::onGrowthHistoryChanged);
        viewModel.getValueLiveData().observe(this, this::onEnergyValueChanged);
        viewModel.getCardLiveData().observe(this, this::updateEnergyStaticData);
        viewModel.getCampaignLiveData().observe(this, this::onCampaignInfoChanged);
    }

    private void adjustPlaceholderHeight() {
        int[] leftBottomPoint = new int[2];
        headContainer.getLocationInWindow(leftBottomPoint);

        // The placeholder behind the content reaches down to the middle of the head container,
        // measured in window coordinates. Example: head top at -300 px and height 536 px give -32,
        // which is clamped to 0 once the head has scrolled away.
        int orgPoint = leftBottomPoint[1] + headContainer.getHeight() / 2;
        if (orgPoint < 0) {
            orgPoint = 0;
        }

        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                orgPoint
        );
        scrollViewTop.setLayoutParams(layoutParams);
    }

    private void adjustToolbarPadding() {
        // The toolbar host grows by the status bar or multi-window inset: its height becomes 48 dp
        // plus the inset, and the same inset is added to the saved original top padding.
        int paddingTop = ColumnLayoutUtil.getPaddingForState(this, isInMultiWindowMode());
        ViewGroup.LayoutParams layoutParams = headStuff.getLayoutParams();
        layoutParams.height = DisplayUtil.dpToPx(this, 48.0f) + paddingTop;
        headStuff.setPadding(headStuff.getPaddingLeft(),
                headStuffPaddingTop + paddingTop,
                headStuff.getPaddingRight(),
                headStuff.getPaddingBottom());
        headStuff.setLayoutParams(layoutParams);
    }

    private void initImmersiveToolbar() {
        headStuff = findViewById(R.id.headStuff);
        headStuffPaddingTop = headStuff.getPaddingTop();

        // The status bar is made translucent so the head image shows behind it. updateScrollAlpha
        // later switches this flag depending on scroll position.
        StatusBarUtil.setTranslucentStatusBar(getWindow(), true);

        // 设置返回箭头样式
        backButton = toolbar.findViewById(R.id.img_home);
        backButton.setImageResource(R.drawable.ic_emui_toolbar_back_white);
        backButton.setBackgroundResource(R.drawable.selector_iv_menu_immersion);

        // 添加右上等级介绍功能入口
        addToolbarIcon(R.drawable.ic_level_introduce, 3,
                new ScrollToDetailListener());

        // 从主题主文本属性读取字号，读不到时以主文本颜色值为默认
        TypedValue tv = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.textColorPrimary, tv, true);
        int[] index = {android.R.attr.textSize};
        // Reads one dimension from the style referenced by the theme's primary text attribute. The
        // TypedArray must be recycled right after the read.
        TypedArray a = obtainStyledAttributes(tv.resourceId, index);
        primaryTextSize = a.getDimensionPixelSize(0, getColor(R.color.emui_color_text_primary));
        a.recycle();

        titleWhiteColor = getColor(R.color.mc_energy_title_white);
        titleText = toolbar.findViewById(R.id.txt_title);
        titleText.setTextColor(titleWhiteColor);
        titleText.setText(R.string.mc_energy_value);
        // The title starts invisible; updateScrollAlpha raises its alpha as the page scrolls.
        titleText.setAlpha(0.0f);

        // The toolbar is detached from its current parent and re-added to the CoordinatorLayout
        // root so it floats above the scrolling content. A view with a parent cannot be added to
        // another one without this step.
        if (toolbar.getParent() != null && (toolbar.getParent() instanceof ViewGroup)) {
            ViewGroup contentView = (ViewGroup) (toolbar.getParent());
            contentView.removeView(toolbar);
        } else {
            MyCenterLog.error(TAG, "setTranslate, review toolbar exception");
        }

        toolbar.setBackgroundColor(getColor(R.color.mc_transpaent));
        CoordinatorLayout rootView = findViewById(R.id.rootView);
        rootView.addView(toolbar);
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.mc_transpaent));
        adjustToolbarPadding();
        scrollLayout = findViewById(R.id.scrollLayout);
        // Scroll events drive onScrollChange, which updates the placeholder, the toolbar fade and
        // the back button background.
        scrollLayout.setOnScrollChangeListener(this);

        fitStuffToScroll(scrollLayout);

        backButton.setContentDescription(this.getString(R.string.mc_go_back));
        // The first child of the menu layout gets the introduction label so screen readers can
        // announce the added toolbar icon.
        if (menuLayout != null && menuLayout.getChildAt(0) != null) {
            menuLayout.getChildAt(0).setContentDescription(
                    this.getString(R.string.mc_energy_introduction));
        }
    }

    /**
     * 更新能量值数值
     *
     * @param energyValue 能量值
     */
    private void updateEnergyValue(int energyValue) {
        // Zero or negative values show a formatted 0 with no animation, and the tag is reset so a
        // later positive value animates again.
        if (energyValue <= 0) {
            String txtStr = NumberFormatUtil.formatInt(0);
            energyValueText.setTag(txtStr);
            energyValueText.setText(txtStr);
            return;
        }
        String txtStr = NumberFormatUtil.formatInt(energyValue);

        // The tag holds the last formatted value shown. An identical new value returns early so
        // repeated LiveData deliveries do not replay the count-up.
        if (energyValueText.getTag() instanceof String && energyValueText.getTag().equals(txtStr)) {
            return;
        }
        energyValueText.setTag(txtStr);
        // With a screen reader on, the final number is set at once with a matching content
        // description, so the announced value is never a partial count.
        if (AccessibilityUtil.isScreenReaderEnabled(this)) {
            energyValueText.setText(NumberFormatUtil.formatInt(energyValue));
            energyValueText.setContentDescription(NumberFormatUtil.formatInt(energyValue));
        } else {
            // Animation lasts 10 ms per point, capped at 1200 ms: 50 points take 500 ms, 200
            // points would take 2000 ms and are cut to 1200. A product that overflows int becomes
            // negative and also gets 1200.
            int duration = energyValue * 10;
            if (duration > 1200 || duration < 0) {
                duration = 1200;
            }
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, energyValue);
            valueAnimator.setDuration(duration);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.addUpdateListener(animation -> updateAnimatedValue(energyValue, animation));
            valueAnimator.start();
        }
    }

    private void updateAnimatedValue(int averageScore, ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        // On the last frame the exact target is written, so the text ends on the requested value
        // rather than an interpolated one.
        if (Float.compare(1.0f, animation.getAnimatedFraction()) == 0) {
            energyValueText.setText(NumberFormatUtil.formatInt(averageScore));
        } else {
            energyValueText.setText(NumberFormatUtil.formatInt(value));
        }
    }

    /**
     * 更新静态数据(等级信息)
     *
     * @param cardData 卡片信息
     */
    private void updateEnergyStaticData(CardDataInfo cardData) {
        MyCenterLog.info(TAG, "updateEnergyStaticData");
        UserGrowthValueInfo valueInfo = cardData.getValueInfo();
        List<GrowthGradeInfo> cacheInfos = cardData.getCacheInfos();
        // A null grade list still updates the description and image, only without a level-up tip.
        // An empty list updates nothing at all.
        if (cacheInfos == null) {
            updateGradeInfo(null, valueInfo,
                    cardData.getEnergyDesc(), cardData.getEnergyImg());
            return;
        }
        if (cacheInfos.size() > 0) {
            GrowthGradeInfo currentGradeInfo = null;
            for (GrowthGradeInfo gradeInfo : cacheInfos) {
                // Picks the first grade whose range contains the growth value, skipping the last
                // entry. Example: ranges 0-99, 100-299, 300-999 with value 150 choose 100-299. A
                // value of 500 finds no grade, so no next-level tip is shown.
                if (valueInfo.getGrowthValue() >= gradeInfo.getLowerValue()
                        && valueInfo.getGrowthValue() <= gradeInfo.getUpperValue()
                        && cacheInfos.indexOf(gradeInfo) < cacheInfos.size() - 1) {
                    currentGradeInfo = gradeInfo;
                    break;
                }
            }
            updateGradeInfo(currentGradeInfo, valueInfo,
                    cardData.getEnergyDesc(), cardData.getEnergyImg());
        }
    }

    private int blendColorAlpha(@ColorInt int color, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        // Only the alpha channel is scaled: an opaque colour with alpha 0.5 gets alpha 127, and
        // the red, green and blue values stay the same.
        return Color.argb((int) (Color.alpha(color) * alpha), r, g, b);
    }

    /**
     * 更新toolbar的透明度 随着滑动改变
     *
     * @param scrollY ScrollY
     */
    private void updateScrollAlpha(int scrollY, int fromColor, int toColor) {
        // Fade distance is the top layout height minus the toolbar host height. Before layout,
        // when the height reads 0, 600 px is used instead of the real height.
        int topLayoutHeight = topLayout.getHeight() == 0 ? 600 - headStuff.getHeight() :
                topLayout.getHeight() - headStuff.getHeight();
        // Negative overscroll counts as 0 and the ratio is clamped to 1. Example: distance 600 and
        // scrollY 300 give 0.5, a half-opaque toolbar and a half-visible title.
        float fraction = NumberUtil.safeDivide(Math.abs(Math.max(scrollY, 0)), topLayoutHeight);
        if (fraction > 1) {
            fraction = 1f;
        }
        toolbar.setBackgroundColor(blendColorAlpha(getColor(R.color.emui_bottomsheet_bg), fraction));
        // Past 60% of the fade the status bar flag follows the light or dark theme. Below that it
        // stays true, which matches the white icons over the head image.
        if (fraction > 0.6) {
            StatusBarUtil.setTranslucentStatusBar(getWindow(), EmuiUtil.isLightTheme(this));
        } else {
            StatusBarUtil.setTranslucentStatusBar(getWindow(), true);
        }

        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        // Title and icon colour blend from fromColor at fraction 0 to toColor at fraction 1.
        int titleColor = (int) argbEvaluator.evaluate(fraction, fromColor, toColor);
        if (titleText != null) {
            titleText.setTextColor(titleColor);
            titleText.setAlpha(fraction);
        }
        ViewUtils.setImageTint(backButton, titleColor);

        // The toolbar child with id 3 is tinted along with the back arrow.
        ImageView itemStart = toolbar.findViewById(3);
        ViewUtils.setImageTint(itemStart, titleColor);
    }

    private void updateGrade(int grade) {
        if (viewModel != null) {
            // The grade decides which rights the adapter shows; the full refresh redraws every
            // row.
            livingRightAdapter.setGrade(grade);
            livingRightAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        // Returning false turns off the base class's own network check. Offline handling instead
        // runs in checkNetworkState after a failed response.
        return false;
    }

    @Override
    public void loadData() {
        // Used for reloading; it repeats the initial request and returns to the loading view.
        if (viewModel != null) {
            showLoading();
            viewModel.loadEnergyPage();
        }
    }

    public void updateGrowthHistory(List<GrowthHistoryInfo> value) {
        View vigorDetails = findViewById(R.id.energyDetail);
        // Returns quietly when the layout lacks the detail section. An empty list hides the
        // section rather than showing an empty card.
        if (vigorDetails == null) {
            return;
        }
        if (value.size() > 0) {
            vigorDetails.setVisibility(View.VISIBLE);
            vigorAdapter.setHistory(value, false, true);
        } else {
            vigorDetails.setVisibility(View.GONE);
        }
    }

    public void updateGradeInfo(GrowthGradeInfo gradeInfo, UserGrowthValueInfo valueInfo,
                                String desc, String bottomImg) {
        if (gradeInfo != null) {
            // Points still needed to reach the next grade: upper bound minus current value plus
            // one. With upper 299 and value 150, 150 points remain.
            int leftLevelValue = gradeInfo.getUpperValue() - valueInfo.getGrowthValue() + 1;

            String nextLevelStr = NumberFormatUtil.formatInt(gradeInfo.getGrade() + 1);
            String levelUpStr = String.format(Locale.ROOT, getString(R.string.mc_lv_lable),
                    nextLevelStr);
            try {
                // The quantity is fixed at 0, so the same plural form is chosen for every count.
                // If the format rejects the formatted string argument, the raw int is passed
                // instead.
                levelUpStr = getResources().getQuantityString(R.plurals.mc_energy_value_levels, 0,
                        levelUpStr, NumberFormatUtil.formatInt(leftLevelValue));
            } catch (IllegalFormatConversionException e) {
                levelUpStr = getResources().getQuantityString(R.plurals.mc_energy_value_levels, 0,
                        levelUpStr, leftLevelValue);
            }
            levelUpTip.setText(levelUpStr);
            // The head is announced as one unit made of the label, the current number and the
            // level-up tip.
            String contentDescription = currentValueText.getText().toString() + " "
                    + energyValueText.getText().toString() + " "
                    + levelUpTip.getText().toString();
            headLayout.setContentDescription(contentDescription);
        }
        // The description section is hidden only when both the text and the image URL are empty;
        // otherwise each part is shown or hidden on its own.
        if (TextUtils.isEmpty(desc)
                && TextUtils.isEmpty(bottomImg)) {
            descriptionLayout.setVisibility(View.GONE);
            descriptionHeader.setVisibility(View.GONE);
            rightsDesc.setVisibility(View.GONE);
            bottomImage.setVisibility(View.GONE);
            imageCard.setVisibility(View.GONE);
        } else {
            descriptionLayout.setVisibility(View.VISIBLE);
            descriptionHeader.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(desc)) {
                rightsDesc.setVisibility(View.VISIBLE);
                rightsDesc.setText(Html.fromHtml(desc, Html.FROM_HTML_MODE_LEGACY));
                // The text is rendered as legacy HTML, and its height is adjusted after layout so
                // a short description still fills the screen.
                adjustRightsDescHeightLater();
            } else {
                rightsDesc.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bottomImg)) {
                bottomImage.setVisibility(View.VISIBLE);
                imageCard.setVisibility(View.VISIBLE);
                GlideUtil.loadStringWithFade(this,
                        bottomImage, bottomImg, R.drawable.mc_img_place_holder_80,
                        R.drawable.mc_img_place_holder_80);
            } else {
                bottomImage.setVisibility(View.GONE);
                imageCard.setVisibility(View.GONE);
            }
            // The section's content description joins the header label with the rendered
            // description text, or with nothing when the text is empty.
            String contentDescriptionRight = descriptionHeader.getLeftText()
                    + (TextUtils.isEmpty(desc) ? "" : Html.fromHtml(desc, Html.FROM_HTML_MODE_LEGACY));
            descriptionLayout.setContentDescription(contentDescriptionRight);
        }
    }

    public void setEnergyValueData(UserGrowthValueInfo valueInfo) {
        // A missing value leaves the counter and the grade untouched and only logs.
        if (valueInfo == null) {
            MyCenterLog.info(TAG, "setEnergyValueData,valueInfo==null");
            return;
        }
        updateEnergyValue(valueInfo.getGrowthValue());
        updateGrade(valueInfo.getGrade());
    }

    @Override
    public void onLayoutChangedHook() {
        super.onLayoutChangedHook();

        // Pad landscape uses 24 dp side margins, every other mode 16 dp. The history list is 4 dp
        // narrower on each side, such as 12 dp in place of 16 dp.
        int margin16dp = (int) (viewMode == BaseActivity.ViewMode.MODE_PAD_LAND ?
                getResources().getDimension(R.dimen.dp24) :
                getResources().getDimension(R.dimen.dp16));
        int dp4size = (int) getResources().getDimension(R.dimen.dp4);
        DisplayUtil.setMarginStartEnd(livingRightsList, margin16dp, margin16dp);
        DisplayUtil.setMarginStartEnd(vigorList, margin16dp - dp4size, margin16dp - dp4size);
        DisplayUtil.setMarginStartEnd(imageCard, margin16dp, margin16dp);
        DisplayUtil.setMarginStartEnd(rightsDesc, margin16dp, margin16dp);

        // Header backgrounds get 12 dp horizontal padding on pad landscape and 4 dp otherwise; the
        // null checks cover calls made before the views are looked up.
        int leftPadding = (int) (viewMode == BaseActivity.ViewMode.MODE_PAD_LAND ?
                getResources().getDimension(R.dimen.dp12) :
                getResources().getDimension(R.dimen.dp4));
        if (null != energyHeader) {
            energyHeader.setBackgroundHorizontalPadding(leftPadding, leftPadding);
        }
        if (null != descriptionHeader) {
            descriptionHeader.setBackgroundHorizontalPadding(leftPadding, leftPadding);
        }
    }

    /**
     * Scrolls the page to the description section when the toolbar introduction icon is tapped.
     */
    private class ScrollToDetailListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int layoutX = 0;
            int layoutY = 0;
            // A hidden description leaves the target at 0,0, so only the offsets below apply.
            if (descriptionLayout != null) {
                if (descriptionLayout.getVisibility() == View.VISIBLE) {
                    layoutX = (int) descriptionLayout.getX();
                    layoutY = (int) descriptionLayout.getY();
                }
            }

            if (topLayout != null) {
                // Target y is the description position plus the top layout height minus 24 dp and
                // the toolbar host height. Example: y 900, top 800, 24 dp = 72 and toolbar 200
                // give 1428.
                layoutY += topLayout.getHeight() - (int) ResourceUtil.getDimension(R.dimen.dp24);
            }

            if (scrollLayout != null && headStuff != null) {
                layoutY -= headStuff.getHeight();
                scrollLayout.smoothScrollTo(layoutX, layoutY);
            }
        }
    }

    public void updateCampaignList(List<CampaignInfo> value) {
        // An empty list is ignored, so the adapter keeps any campaigns it already has.
        if (value.size() > 0) {
            livingRightAdapter.setCampaigns(value);
        }
    }

    public void showEnergyList() {
        livingRightsList.setVisibility(View.VISIBLE);
    }

    @Override
    protected PageInfo createPageReporter() {
        MyCenterLog.info(TAG, "getBiInfo");
        PageInfo reporter = new PageInfo();
        // Page reports use a fixed page id and name with the current step from the base activity.
        reporter.setActivityViewName(TAG);
        reporter.setPageId("0228");
        reporter.setPageName("energy_privilege_detail_page");
        reporter.setPageStep(biPageStep);

        return reporter;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_energy;
    }

    @Override
    public void onClick(View v) {
        // Only the energy header's "more" container starts a route here: it opens the energy list
        // page and reports the click.
        if (v.getId() == R.id.hwsubheader_more_container) {
            MyCenterLog.info(TAG, "jump to energy detail");
            InternalJump.startUriRouter(this, "/energylist", null, -1);
            MyCenterAnalytics.reportEnergyPrivilegeDetailClick(this.getClass().getSimpleName(), null, null, null,
                    "MYCENTER_CLICK_ENERGY_VALUE_DETAIL_MORE");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Recomputes everything that depends on the window: the toolbar inset, the head artwork,
        // the card image size and the history list's layout manager.
        adjustToolbarPadding();
        updateHeadBackground();
        adjustCardImage();
        setupLayoutManager(vigorList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            // Pending requests are cancelled so no results arrive for a destroyed activity.
            viewModel.cancelRequests();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (scrollLayout != null) {
            // After a restore the page scrolls back to the top. The scroll change then triggers
            // onScrollChange, which puts the toolbar back into its transparent state.
            scrollLayout.smoothScrollTo(0, 0);
        }
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        adjustPlaceholderHeight();
        updateScrollAlpha(scrollY, titleWhiteColor, primaryTextSize);
        // The immersive button background is used only at exactly scrollY 0; any offset switches
        // to the normal menu background.
        int backIconId = scrollY == 0 ? R.drawable.selector_iv_menu_immersion : R.drawable.selector_iv_menu;
        backButton.setBackgroundResource(backIconId);
    }
}

/*
 * Shows the member level page: the user's score, grade name, validity, upgrade and relegation
 * progress, the level track, growth cards, score details and a bottom picture. An intent extra
 * picks the mode: a non-empty brand name uses ThirdBrandViewModel, otherwise GradeViewModel is
 * used, and most methods branch on which of the two fields is non-null. initPageContent builds the
 * toolbar, views and page style in a fixed order, registers LiveData observers, then starts
 * loading. Observer callbacks feed updateUserInfo, updateGradeInfo and updateScoreDetail, which
 * read cached grade data through GradeHelper and StaticLevelUtil. Scrolling resizes the pull-down
 * gradient, fades the toolbar in and reports exposure of the growth cards.
 */
package com.huawei.mycenter.level.activity;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.commonkit.base.view.customize.SubHeader;
import com.huawei.mycenter.commonkit.base.view.customize.layoutmanager.CustomLinearLayoutManager;
import com.huawei.mycenter.level.R;
import com.huawei.mycenter.level.adapter.HwGradeCardAdapter;
import com.huawei.mycenter.level.adapter.HwLevelAdapter;
import com.huawei.mycenter.level.view.HwCircleProgress;
import com.huawei.mycenter.level.view.HwLevelDirectLine;
import com.huawei.mycenter.level.view.ScrollNumHwTextView;
import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Publisher;
import com.huawei.mycenter.networkapikit.bean.BaseStaticLevelInfo;
import com.huawei.mycenter.networkapikit.bean.GradeInfos;
import com.huawei.mycenter.networkapikit.bean.McScoreInfo;
import com.huawei.mycenter.networkapikit.bean.pagestyle.GradePageStyle;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse.ColumItemInfo;
import com.huawei.mycenter.networkapikit.bean.response.McGradeInfo;
import com.huawei.mycenter.networkapikit.bean.response.UserMcGradeInfo;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.LanguageUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.NumberUtil;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccessibilityUtil;
import unnamed.CommonPreferences;
import unnamed.DisplayUtil;
import unnamed.EmuiUtil;
import unnamed.EventTopic;
import unnamed.GradeHelper;
import unnamed.GradeViewModel;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PageInfo;
import unnamed.PrivilegeJumpUtil;
import unnamed.StaticLevelUtil;
import unnamed.SysCfgManager;
import unnamed.ThirdBrandViewModel;
import unnamed.ViewUtils;

public class HwLevelActivity extends BaseCardViewActivity implements View.OnScrollChangeListener, View.OnClickListener {

  private static final String TAG = "HwLevelActivity";
  GradeViewModel defaultViewModel;
  ThirdBrandViewModel thirdBrandViewModel;
  private String brandName;
  private ScrollView scrollLayout;
  private HwTextView levelName;
  private LinearLayout enjoyableLayout;
  private HwTextView termOfValidity;
  private ScrollNumHwTextView levelValue;
  private LinearLayout membershipRights;
  private View topBackground;
  private HwTextView levelTips;
  private HwCircleProgress upgradeProgress;
  private HwTextView percentUpgrade;
  private HwCircleProgress relegationProgress;
  private HwTextView percentRelegation;
  private LinearLayout upgradeLayout;
  private LinearLayout relegationLayout;
  private HwTextView relegationTips;
  private ImageView bottomImage;
  private View imageCard;
  private SubHeader detailHeader;
  private HwRecyclerView vigorList;
  private HwLevelAdapter levelAdapter;
  private HwTextView gradeTitle;
  private SubHeader increaseGradeValue;
  private HwRecyclerView gradeRecycler;

  /**
   * Score shown last time; setMcScore uses it as the start of the count-up animation, and 0 means
   * no score has been shown yet.
   */
  int lastMcScore = 0;
  private HwGradeCardAdapter gradeCardAdapter;
  private View hwCardLayout;
  private HwTextView moreGradeText;
  private ImageView moreGradeImg;
  /**
   * Number of grid columns: 2 on compact screens, 4 otherwise. The collapsed grid shows
   * gradeSpanCount * 2 cards, which is two rows.
   */
  private int gradeSpanCount = 2;
  private ImageView largeGradeIcon;
  /**
   * Status bar style from the page style; updateToolbarAlpha goes back to it while the toolbar is
   * less than 60% faded in.
   */
  private boolean statusBarLight = true;
  /**
   * Whether the growth grid shows all cards; exposeVisibleCards reports the extra cards only while
   * this is true.
   */
  private boolean expanded = false;
  /**
   * Handler for the detail header's "more" link; opens the level list page in the same way a tap
   * on the score does.
   */
  private View.OnClickListener moreClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      openLevelList();
      MyCenterAnalytics.reportHwLevelPageClick(getClass().getSimpleName(), null, null, null,
          "MYCENTER_CLICK_HW_LEVEL_VALUE_DETAIL_MORE");
    }
  };
  /**
   * Set to true in onActivityResult; while true, applyGradePageStyle leaves the toolbar icon and
   * title tints alone.
   */
  public boolean needReload;
  private ImageView introIcon;
  private View scrollViewTop;
  private ImageView backIcon;
  private LinearLayout gradeLayout;
  private View topLayout;
  private TextView tvEnjoyableRights;
  private TextView tvStateOver;
  private TextView tvValidity;
  /**
   * Reused buffer for getLocationInWindow in exposeVisibleCards.
   */
  private int[] location = {0, 0};
  /**
   * Exposure window bounds, filled once by updateVisibleBounds; while either is 0 they are
   * measured again on each call.
   */
  private int visibleTop = 0;
  private int visibleBottom = 0;
  /**
   * True until the first exposure report, which covers every card then in the adapter.
   */
  private boolean firstExposure = true;
  private View headStuffView;
  private int toolbarTextSize;
  /**
   * Last background picture URL, so applyGradePageStyle can tell a changed picture from a first or
   * repeated one.
   */
  private String lastBgPic;
  /**
   * Title and icon color at the top of the page; it is the start color of the toolbar fade.
   */
  private int titleColor;
  private HwTextView titleText;
  /**
   * Created on first use and reused, so repeated loadData calls without network post the same
   * Runnable.
   */
  private ReloadTask reloadTask;


  /**
   * Binds every view field that the update methods use, so it has to run before any of them;
   * setupViews calls it first.
   */
  private void initViews() {
    levelName = findViewById(R.id.level_name);
    enjoyableLayout = findViewById(R.id.ly_enjoyable);
    termOfValidity = findViewById(R.id.term_of_validity);
    levelValue = findViewById(R.id.level_value);
    membershipRights = findViewById(R.id.membership_rights);
    topLayout = findViewById(R.id.top_layout);
    topBackground = findViewById(R.id.top_background);
    levelTips = findViewById(R.id.level_tips);
    upgradeProgress = findViewById(R.id.cp_upgrade);
    percentUpgrade = findViewById(R.id.percent_upgrade);
    relegationProgress = findViewById(R.id.cp_relegation);
    percentRelegation = findViewById(R.id.percent_relegation);
    upgradeLayout = findViewById(R.id.ll_upgrade);
    relegationLayout = findViewById(R.id.ll_relegation);
    relegationTips = findViewById(R.id.relegation_tips);
    bottomImage = findViewById(R.id.bottomImg);
    imageCard = findViewById(R.id.imageCard);
    detailHeader = findViewById(R.id.ll_detail);
    gradeTitle = findViewById(R.id.level_grade_title);
    increaseGradeValue = findViewById(R.id.increase_grade_value);
    largeGradeIcon = findViewById(R.id.large_grade_icon);
    vigorList = findViewById(R.id.vigorList);
    tvValidity = findViewById(R.id.tv_validity);
    tvEnjoyableRights = findViewById(R.id.tv_enjoyable_rights);
    tvStateOver = findViewById(R.id.tv_state_over);
    FontScaleUtils.setScaledTextSize(levelName,
        ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_subtitle1), 2);
    FontScaleUtils.setScaledTextSize(tvValidity,
        ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_caption1), 2);
    FontScaleUtils.setScaledTextSize(termOfValidity,
        ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_body3), 2);
    FontScaleUtils.setScaledTextSize(tvEnjoyableRights,
        ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_caption1), 2);
    FontScaleUtils.setScaledTextSize(tvStateOver,
        ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_body3), 2);
  }

  /**
   * Picks the grade list and current grade number that match the mode, then returns the hint of
   * the first entry whose grade equals that number. Returns an empty string when the list is null
   * or has no match, so updateUserInfo can call replace on the result without a null check.
   */
  private String getRankHint() {
    List<GradeInfos> gradeInfos;
    int gradeIdx;
    if (TextUtils.isEmpty(brandName)) {
      gradeInfos = StaticLevelUtil.getSavedGradeLevels();
      gradeIdx = GradeHelper.getGrade();
    } else {
      gradeInfos = ThirdBrandViewModel.getGradeInfoList();
      gradeIdx = GradeHelper.getGradeValue();
    }
    String ret = null;
    if (gradeInfos != null) {
      for (GradeInfos levelInfo : gradeInfos) {
        if (levelInfo.getGrade() == gradeIdx) {
          ret = levelInfo.getGradeHint();
          break;
        }
      }
    }
    if (ret == null) {
      ret = "";
    }
    return ret;
  }

  /**
   * Builds a left-to-right gradient from the style's two pull-down colors. Returns null when the
   * style is missing, either color is empty, or a color fails to parse; applyGradePageStyle then
   * passes null to setBackground, which clears the background.
   */
  private Drawable createPullDownDrawable(GradePageStyle gradePageStyle) {
    if (gradePageStyle == null) {
      return null;
    }
    String srtColor = gradePageStyle.getPullDownStartColor();
    String endColor = gradePageStyle.getPullDownEndColor();
    if (TextUtils.isEmpty(srtColor) || TextUtils.isEmpty(endColor)) {
      return null;
    }
    // 设置渐变
    int startColor;
    int stopColor;
    try {
      startColor = Color.parseColor(srtColor);
      stopColor = Color.parseColor(endColor);
    } catch (IllegalArgumentException e) {
      MyCenterLog.logError(TAG, "setScrollViewBg IllegalArgumentException");
      return null;
    }
    return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
        new int[] {startColor, stopColor});
  }

  /**
   * Starts from white and keeps it when the style has no text color or the value fails
   * Color.parseColor, so the page always has a usable text color.
   */
  private int parseBgTextColor(GradePageStyle style) {
    int color = getResources().getColor(R.color.emui_white, null);
    if (style != null && !TextUtils.isEmpty(style.getBgTextColor())) {
      try {
        color = Color.parseColor(style.getBgTextColor());
      } catch (IllegalArgumentException e) {
        MyCenterLog.logError(TAG, "setTextColor parseColor IllegalArgumentException");
      }
    }
    return color;
  }

  /**
   * 成长档位曝光埋点
   */
  private void exposeVisibleCards() {
    // Nothing to report while the card block is hidden, for example in brand mode or when there
    // are no cards.
    if (hwCardLayout.getVisibility() == View.GONE) {
      return;
    }
    gradeRecycler.getLocationInWindow(location);
    // The recycler's window coordinates are compared with the cached bounds; a recycler wholly
    // below visibleBottom or above visibleTop counts as off screen and nothing is reported.
    int top = location[1], bottom = location[1] + gradeRecycler.getHeight();
    if (top >= visibleBottom || bottom < visibleTop) {
      return;
    }
    List<ColumItemInfo> cards = gradeCardAdapter.getCards();

    // The first report covers every card now in the adapter, which is the collapsed subset unless
    // the grid is already expanded, with exposure flag 0.
    if (firstExposure) {
      for (int position = 0; position < cards.size(); position++) {
        ColumItemInfo infoItem = cards.get(position);
        if (infoItem == null) {
          continue;
        }
        MyCenterAnalytics
            .reportGrowthValueExposure(infoItem.getRelatedId(), infoItem.getCardName(), 0);
      }
      firstExposure = false;
    } else {
      if (!expanded) {
        return;
      }
      // Later reports only cover cards from adapter position 4 onward whose view holder is bound.
      // Each item view is tagged under R.id.constraint with "true" so it is reported once, with
      // flag 1.
      for (int position = 4; position < cards.size(); position++) {
        RecyclerView.ViewHolder viewHolder = gradeRecycler.findViewHolderForAdapterPosition(
            position);
        if (viewHolder != null) {
          Object object = viewHolder.itemView.getTag(R.id.constraint);
          if (object == null || TextUtils.isEmpty(object.toString())) {
            viewHolder.itemView.setTag(R.id.constraint, "true");
            ColumItemInfo infoItem = cards.get(position);
            if (infoItem == null) {
              continue;
            }
            MyCenterAnalytics
                .reportGrowthValueExposure(infoItem.getRelatedId(), infoItem.getCardName(), 1);
          }
        }
      }
    }
  }

  /**
   * Caches the visible bounds used for the card exposure check.
   */
  private void updateVisibleBounds() {
    // Measured only once; after both values are nonzero the cached bounds are reused on every
    // scroll.
    if (visibleTop != 0 && visibleBottom != 0) {
      return;
    }
    Rect rect = new Rect();
    menuLayout.getLocalVisibleRect(rect);
    // The exposure window runs from the bottom of the menu layout's visible rect to the bottom of
    // the scroll layout's visible rect.
    visibleTop = rect.bottom;
    scrollLayout.getLocalVisibleRect(rect);
    visibleBottom = rect.bottom;
  }

  /**
   * Also called from onConfigurationChanged: it creates a new adapter with no cards and resets the
   * span count for the new screen width, so refreshGradeCards has to run afterwards to fill it.
   */
  private void initGradeRecycler() {
    hwCardLayout = findViewById(R.id.hw_card_layout);
    gradeRecycler = findViewById(R.id.grade_recycler);
    moreGradeText = findViewById(R.id.more_grade);
    moreGradeImg = findViewById(R.id.more_grade_img);
    gradeCardAdapter = new HwGradeCardAdapter(this);
    gradeRecycler.setAdapter(gradeCardAdapter);
    gradeSpanCount = ScreenUtils.isCompactScreen(this) ? 2 : 4;
    gradeRecycler.setLayoutManager(new NonScrollGridLayoutManager(this, gradeSpanCount));
    if (EmuiUtil.isLightTheme(this)) {
      ImageView arrowIcon = findViewById(R.id.energy_iv_right);
      ViewUtils.setImageTint(arrowIcon, getColor(R.color.emui_black));
    }
    scrollViewTop = findViewById(R.id.scroll_view_top);
  }

  private void loadLargeGradeIcon(int gradeIndex) {
    // Grade numbers are 1-based, so grade 2 maps to list index 1. Nothing is loaded when the list
    // is null, has fewer than 3 entries, or is too short for the index.
    int index = gradeIndex - 1;
    List<GradeInfos> gradeInfos;
    if (TextUtils.isEmpty(brandName)) {
      gradeInfos = StaticLevelUtil.getSavedGradeLevels();
    } else {
      gradeInfos = ThirdBrandViewModel.getGradeInfoList();
    }
    if (gradeInfos == null) {
      return;
    }
    int size = gradeInfos.size();
    if (size < 3 || index >= size) {
      return;
    }
    GradeInfos info = gradeInfos.get(index);
    GlideUtil.loadString(this, largeGradeIcon, info.getLargetIconURL());
  }

  /**
   * Exactly one view model is created. An extra that is missing or empty leaves brandName empty
   * and selects GradeViewModel.
   */
  private void initViewModel() {
    SafeIntent intent = getIntent();
    if (intent.hasExtra("flow_param_third_brand")) {
      brandName = intent.getStringExtra("flow_param_third_brand");
    }
    MyCenterLog.logDebug(TAG, "initView get brand=" + brandName);
    if (!TextUtils.isEmpty(brandName)) {
      thirdBrandViewModel = new ViewModelProvider(this,
          ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
          .get(ThirdBrandViewModel.class);
    } else {
      defaultViewModel = new ViewModelProvider(this,
          ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
          .get(GradeViewModel.class);
    }
  }

  private void setupViews() {
    initViews();
    // Placeholder shown until the first score arrives through setMcScore.
    levelValue.setText("- -");
    levelAdapter = new HwLevelAdapter(this);
    vigorList.setAdapter(levelAdapter);
    // In right-to-left layouts the arrow is turned around to point the other way.
    if (LanguageUtil.isRtlLayout()) {
      ImageView imageView = findViewById(R.id.energy_iv_right);
      imageView.setRotation(180);
    }
    initGradeRecycler();
    CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this,
        LinearLayoutManager.VERTICAL, false);
    // Scrolling is off, so the list lays out inside the page's ScrollView and does not scroll on
    // its own.
    manager.setScrollEnabled(false);
    vigorList.setLayoutManager(manager);
    addLayoutListener();
    membershipRights.setOnClickListener(this);
    levelValue.setOnClickListener(this);
    detailHeader.setMoreClickListener(moreClickListener);
    moreGradeText.setOnClickListener(this);
    moreGradeImg.setOnClickListener(this);
    moreGradeImg.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    adjustHeaderLater();
    // The detail header and list stay hidden until updateScoreDetail gets a non-empty list.
    detailHeader.setVisibility(View.GONE);
    vigorList.setVisibility(View.GONE);
  }

  /**
   * Bounds are refreshed before the exposure check so the first check after layout has a window to
   * compare against.
   */
  private void onScrollExpose() {
    updateVisibleBounds();
    exposeVisibleCards();
  }

  private void loadBackground(String bgUrl) {
    GradeHelper.loadBackgroundImage(this, topBackground, bgUrl, R.drawable.mr_bg);
  }

  private void onEnergyChanged(UserMcGradeInfo info) {
    MyCenterLog.logDebug(TAG, "getEnergyValue onChanged");
    updateUserInfo(info);

  }

  private void onMcScoreChanged(List<McScoreInfo> details) {
    MyCenterLog.logDebug(TAG, "getMcScoreDetail onChanged");
    updateScoreDetail(details);
    showContentView();
  }

  private void onGradeInfoChanged(List<GradeInfos> gradeInfos) {
    MyCenterLog.logDebug(TAG, "getHwStaticGradeInfo onChanged");
    updateGradeInfo(gradeInfos);
  }

  /**
   * Called for the default view model. It reapplies the page style, renders the user info, then
   * redraws the level track from the live grade list, or from the saved levels when the LiveData
   * has no value yet.
   */
  private void onThirdEnergyChanged(UserMcGradeInfo info) {
    MyCenterLog.logDebug(TAG, "getEnergyValue onChanged");
    applyGradePageStyle();
    updateUserInfo(info);
    List<GradeInfos> gradeInfos = defaultViewModel.getGradeInfos().getValue();
    if (gradeInfos == null) {
      gradeInfos = StaticLevelUtil.getSavedGradeLevels();
    }
    this.updateGradeInfo(gradeInfos);
  }

  private void onThirdMcScoreChanged(List<McScoreInfo> details) {
    MyCenterLog.logDebug(TAG, "getMcScoreDetail onChanged");
    updateScoreDetail(details);
    showContentView();
  }

  private void onThirdGradeInfoChanged(List<GradeInfos> gradeInfos) {
    MyCenterLog.logDebug(TAG, "getHwStaticGradeInfo onChanged");
    updateGradeInfo(gradeInfos);

  }

  /**
   * Makes the background exactly as tall as the top layout. Before layout the height is 0, so it
   * reposts itself through adjustHeaderLater and keeps retrying until a measured height is
   * available.
   */
  private void adjustBgHeight() {
    int topHeight = topLayout.getHeight();
    if (topHeight == 0) {
      adjustHeaderLater();
    } else {
      ViewGroup.LayoutParams layoutParams = topBackground.getLayoutParams();
      layoutParams.height = topHeight;
      topBackground.setLayoutParams(layoutParams);
    }
  }


  /**
   * Cached data is shown at once where it exists, while the view model calls below start fresh
   * loads whose results come back through the observers from observeData.
   */
  private void loadLevelData() {
    if (thirdBrandViewModel != null) {
      thirdBrandViewModel.setBrandName(brandName);
      // Brand mode loads user grade info only when GradeHelper has no cached third-party grade;
      // the privilege list is requested either way.
      if (GradeHelper.getThirdPartyGrade() == null) {
        thirdBrandViewModel.loadUserGradeInfo(brandName);
      } else {
        updateUserInfo(GradeHelper.getThirdPartyUserGradeInfo());
      }
      thirdBrandViewModel.loadPrivilegeList(brandName);
    } else {
      // With no saved grade levels the view model cache is cleared instead of drawing the level
      // track.
      if (StaticLevelUtil.getSavedGradeLevels() == null) {
        defaultViewModel.clearCache();
      } else {
        updateGradeInfo(StaticLevelUtil.getSavedGradeLevels());
      }
      if (GradeHelper.getCurrentGrade() != null) {
        updateUserInfo(GradeHelper.getUserGradeInfo());
      }
      defaultViewModel.checkLogin();
      defaultViewModel.queryMcScoreDetails();
    }
  }

  /**
   * Posts a signal on the Bus with key "h5_task_activity_finish" in the LEVEL group; onResume
   * sends it on every resume in brand mode.
   */
  private void sendFinishEvent() {
    Publisher.Builder builder = Bus.newPublisher();
    builder.setKey("h5_task_activity_finish");
    builder.setGroup(EventTopic.LEVEL);
    builder.sendSignal();
  }

  private void adjustImageCardSize() {
    int height;
    int width;
    ViewGroup.LayoutParams layoutParams = imageCard.getLayoutParams();
    // 6列 宽度
    width = ColumnLayoutUtil.getSixColumnLayoutWidth(this);
    // 6列 高度
    height = (int) (width * 0.5625F);
    layoutParams.width = width;
    layoutParams.height = height;
    imageCard.setLayoutParams(layoutParams);
  }

  private void loadBottomImage(String bottomPicUrl) {
    // An empty URL leaves the card's visibility as it was and loads nothing.
    if (!TextUtils.isEmpty(bottomPicUrl)) {
      imageCard.setVisibility(View.VISIBLE);
      GlideUtil.loadString(this, bottomImage, bottomPicUrl);
    }
  }

  /**
   * Animates from a start value to the new score. First call with 1500: start 500, counting 500 to
   * 1500. First call with 600: 600 - 1000 is negative, so it counts 0 to 600. A later call with
   * 1800 after 1500 starts from 1500. Negative scores are ignored, and with a screen reader on the
   * formatted number is set directly.
   */
  private void setMcScore(int mcScore) {
    if (mcScore >= 0) {
      int lastScore = mcScore - 1000;
      if (lastScore < 0 && lastMcScore == 0) {
        lastScore = 0;
      } else if (lastMcScore != 0) {
        lastScore = lastMcScore;
      }
      if (AccessibilityUtil.isScreenReaderEnabled(this)) {
        levelValue.setText(NumberFormatUtil.formatInt(mcScore));
      } else {
        levelValue.setNumber(lastScore, mcScore);
      }
      lastMcScore = mcScore;
    }
  }

  /**
   * Reads cards from defaultViewModel, so it is only called in default mode. Shows at most two
   * rows: with 2 columns and 6 cards, 4 are shown and the "more" controls appear; with 4 or fewer,
   * all are shown and the controls are hidden.
   */
  private void refreshGradeCards() {
    List<ColumItemInfo> cards = defaultViewModel.getColumnItems();
    if (cards == null || cards.isEmpty()) {
      hwCardLayout.setVisibility(View.GONE);
      ViewUtils.setViewVisibility(increaseGradeValue, View.GONE);
    } else {
      ViewUtils.setViewVisibility(increaseGradeValue, View.VISIBLE);
      hwCardLayout.setVisibility(View.VISIBLE);
      if (cards.size() <= gradeSpanCount * 2) {
        moreGradeText.setVisibility(View.GONE);
        moreGradeImg.setVisibility(View.GONE);
        gradeCardAdapter.setCards(cards);
      } else {
        List<ColumItemInfo> subList = cards.subList(0, gradeSpanCount * 2);
        gradeCardAdapter.setCards(subList);
        moreGradeText.setVisibility(View.VISIBLE);
        moreGradeImg.setVisibility(View.VISIBLE);
      }
    }

    gradeCardAdapter.notifyDataSetChanged();
    // Posted so the exposure check runs after the new cards are laid out.
    vigorList.post(() -> onScrollExpose());
  }

  private void applyGradePageStyle() {
    MyCenterLog.logDebug(TAG, "setGradePageStyle");
    GradePageStyle gradePageStyle;
    if (thirdBrandViewModel != null) {
      gradePageStyle = thirdBrandViewModel.getGradePageStyle();
    } else {
      gradePageStyle = defaultViewModel.getGradePageStyle();
    }
    int bgTextColor = parseBgTextColor(gradePageStyle);
    setTextColors(bgTextColor);

    // A missing style gives a light status bar; otherwise it is light only when getStatebarLight
    // is exactly "1".
    statusBarLight = gradePageStyle == null || "1".equals(
        gradePageStyle.getStatebarLight());
    StatusBarUtil.setTranslucentStatusBar(getWindow(), statusBarLight);
    if (gradePageStyle != null && !TextUtils.isEmpty(gradePageStyle.getBgpic())) {
      String bgPicUrl = gradePageStyle.getBgpic();
      // A changed picture, after one has already been loaded, is loaded after 100 ms through the
      // Handler. The first picture, or the same URL again, is loaded at once.
      if (lastBgPic != null && !TextUtils.equals(bgPicUrl, lastBgPic)) {
        new Handler().postDelayed(() -> loadBackground(bgPicUrl), 100);
      } else {
        GradeHelper.loadBackgroundImage(this, topBackground, bgPicUrl, R.drawable.mr_bg);
      }
      lastBgPic = bgPicUrl;
    } else {
      MyCenterLog.logDebug(TAG, "setGradePageStyle default");
      topBackground.setBackgroundResource(R.drawable.mr_bg);
    }
    // Saved as the start color of the toolbar fade in updateToolbarAlpha.
    titleColor = bgTextColor;
    if (!needReload) {
      ViewUtils.setImageTint(backIcon, titleColor);
    }
    if (titleText != null && !needReload) {
      titleText.setTextColor(titleColor);
    }
    if (introIcon != null && !needReload) {
      ViewUtils.setImageTint(introIcon, titleColor);
    }
    Drawable drawable = createPullDownDrawable(gradePageStyle);
    scrollViewTop.setBackground(drawable);
  }

  /**
   * Renders score, validity, grade name, progress and tips from one grade record; null input
   * changes nothing. updateGradeName runs before the accessibility text is built, so the
   * visibility checks at the end see the current progress layouts.
   */
  private void updateUserInfo(UserMcGradeInfo info) {
    if (info != null) {
      int mcScore = info.getMcscore();
      setMcScore(mcScore);
      String timeZone;
      // Each mode reads its own stored registration time zone, with an empty string as default.
      if (thirdBrandViewModel != null) {
        timeZone = CommonPreferences.getInstance().getString(
            "mc_third_huawei_registration_time_zone", "");
      } else {
        timeZone = CommonPreferences.getInstance()
            .getString("mc_huawei_registration_time_zone", "");
      }
      String validityText = DateUtil.formatDateTime(this, info.getEndTime(), timeZone, 0);
      termOfValidity.setVisibility(validityText == null ? View.GONE : View.VISIBLE);
      termOfValidity.setText(validityText);
      // Grade 1 always shows the never-expires text, whatever formatDateTime returned.
      if (info.getCurrentGrade() != null && info.getCurrentGrade().getGrade() == 1) {
        termOfValidity.setVisibility(View.VISIBLE);
        termOfValidity.setText(getString(R.string.mc_forever_not_expire));
      }
      // Large fonts let the validity and state text wrap to two lines; otherwise the validity text
      // is limited to the dp82 width.
      if (FontScaleUtils.isLargeFont(this)) {
        termOfValidity.setMaxLines(2);
        tvStateOver.setMaxLines(2);
      } else {
        termOfValidity.setMaxWidth(ResourceUtil.getDimensionPixelSize(R.dimen.dp82));
      }
      updateGradeName(info);
      String rankHint = getRankHint();
      McGradeInfo nextGradeInfo = info.getNextGrade();
      String tips;
      // Below the top grade the hint gets the points still needed: next lower value 2000 and score
      // 1500 gives "500". At the top grade it gets the share of users beaten: rank percent 5 gives
      // "95".
      if (nextGradeInfo != null) {
        tips = rankHint.replace("${nextMcScore}",
            NumberFormatUtil.formatInt(nextGradeInfo.getLowerValue() - mcScore));
      } else {// 最高等级显示排行百分比信息
        tips = rankHint.replace("${overRankPercent}",
            NumberFormatUtil.formatInt(100 - info.getCurrentRankPercent()));
      }
      levelTips.setText(tips);
      levelTips.setVisibility(View.VISIBLE);
      relegationTips.setText(getString(R.string.mc_relegation_tips,
          DateUtil.formatDateTime(this, info.getAdjustTime(), timeZone, 0)));
      // Spoken text for the top block: title, score and tip joined with spaces.
      StringBuilder contentDesc = new StringBuilder()
          .append(gradeTitle.getText())
          .append(" ")
          .append(NumberFormatUtil.formatInt(mcScore))
          .append(" ")
          .append(levelTips.getText());
      topLayout.setContentDescription(contentDesc);
      // Spoken text for the grade block, with the progress parts added only while their layouts
      // are visible.
      StringBuilder builder = new StringBuilder();
      builder.append(levelName.getText()).append(" ");
      builder.append(tvValidity.getText()).append(" ");
      builder.append(termOfValidity.getText()).append(" ");
      builder.append(tvEnjoyableRights.getText()).append(" ");
      builder.append(tvStateOver.getText()).append(" ");
      if (upgradeLayout.getVisibility() == View.VISIBLE) {
        builder.append(upgradeProgress.getText()).append(" ");
        builder.append(percentUpgrade.getText()).append(" ");
      }
      if (relegationLayout.getVisibility() == View.VISIBLE) {
        builder.append(relegationProgress.getText()).append(" ");
        builder.append(percentRelegation.getText()).append(" ");
      }
      if (relegationTips.getVisibility() == View.VISIBLE) {
        builder.append(relegationTips.getText());
      }
      gradeLayout.setContentDescription(builder);
    }
  }

  /**
   * Collects the icon URL of each grade in list order and hands them to the level track, with the
   * text color from the mode's page style. A null list leaves the track unchanged.
   */
  private void updateDirectLine(List<GradeInfos> gradeInfos, int currentLevel) {
    List<String> imgUrls;
    HwLevelDirectLine hwLevelDirectLine;
    if (gradeInfos != null) {
      imgUrls = new ArrayList<>();
      for (int i = 0; i < gradeInfos.size(); i++) {
        String imgUrl = gradeInfos.get(i).getIconURL();
        imgUrls.add(imgUrl);
      }
      hwLevelDirectLine = findViewById(R.id.hw_level_directLine);
      if (thirdBrandViewModel != null) {
        GradePageStyle stylesInfo = thirdBrandViewModel.getGradePageStyle();
        hwLevelDirectLine
            .updateLevels(this, currentLevel, imgUrls, parseBgTextColor(stylesInfo),
                EmuiUtil.isLightTheme(this));
      } else {
        GradePageStyle stylesInfo = defaultViewModel.getGradePageStyle();
        hwLevelDirectLine
            .updateLevels(this, currentLevel, imgUrls, parseBgTextColor(stylesInfo),
                EmuiUtil.isLightTheme(this));
      }

    }
  }

  /**
   * Redraws the level track with the mode's current grade number, then renders the cached user
   * info again; if GradeHelper has none, updateUserInfo does nothing.
   */
  private void updateGradeInfo(List<GradeInfos> gradeInfos) {
    UserMcGradeInfo info;
    if (thirdBrandViewModel != null) {
      updateDirectLine(gradeInfos, GradeHelper.getGradeValue());
      info = GradeHelper.getThirdPartyUserGradeInfo();
    } else {
      updateDirectLine(gradeInfos, GradeHelper.getGrade());
      info = GradeHelper.getUserGradeInfo();
    }
    updateUserInfo(info);
  }

  /**
   * The brand check matches the nonempty-brand case that created
   * thirdBrandViewModel. The default view model feeds the handlers named onThird.
   */
  private void observeData() {
    if (!TextUtils.isEmpty(brandName)) {
      thirdBrandViewModel.getUserGradeInfoLiveData().observe(this, userMcGradeInfo -> {
        onEnergyChanged(userMcGradeInfo);
      });

      thirdBrandViewModel.getMcScoreLiveData().observe(this, mcScoreInfos -> {
        onMcScoreChanged(mcScoreInfos);
      });

      thirdBrandViewModel.getGradeInfoLiveData()
          .observe(this, userMcGradeInfo -> {
            onGradeInfoChanged(userMcGradeInfo);
          });
    } else {
      defaultViewModel.getMcGradeLiveData().observe(this, userMcGradeInfo -> {
        onThirdEnergyChanged(userMcGradeInfo);
      });

      defaultViewModel.getMcScoreInfosLiveData().observe(this, mcScoreInfos -> {
        onThirdMcScoreChanged(mcScoreInfos);
      });

      defaultViewModel.getGradeInfos().observe(this, userMcGradeInfo -> {
        onThirdGradeInfoChanged(userMcGradeInfo);
      });
    }
  }

  /**
   * The gradient strip reaches from the window top to the middle of the top layout. With the
   * layout at y 200 and 400 px tall the strip is 400 px; after scrolling to y -300 the sum is
   * -100, which is clamped to 0.
   */
  private void updateHeaderHeight() {
    int[] location = new int[2];
    topLayout.getLocationInWindow(location);
    int height = Math.max(location[1] + topLayout.getHeight() / 2, 0);
    scrollViewTop.setLayoutParams(
        new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
  }

  private void setTextColors(int bgTextColor) {
    levelValue.setTextColor(bgTextColor);
    levelTips.setTextColor(bgTextColor);
    gradeTitle.setTextColor(bgTextColor);
    // The digit font is loaded from assets on every call and applied only to the score.
    Typeface typeFace = Typeface.createFromAsset(getAssets(),
        "fonts/HW-digit-Bold.ttf");
    levelValue.setTypeface(typeFace);
  }

  private void initImmersiveToolbar() {
    headStuffView = findViewById(R.id.headStuff);
    gradeLayout = findViewById(R.id.ll_grade);
    // On tablets in portrait the grade block takes a third of the screen width.
    if (ScreenUtils.isTabletPortrait(this)) {
      int width = DisplayUtil.getScreenWidth(this);
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gradeLayout
          .getLayoutParams();
      layoutParams.width = width / 3;
      gradeLayout.setLayoutParams(layoutParams);
    }
    StatusBarUtil.setTranslucentStatusBar(getWindow(), statusBarLight);
    backIcon = toolbar.findViewById(R.id.img_home);
    titleColor = getColor(R.color.emui_white);
    titleText = toolbar.findViewById(R.id.txt_title);
    titleText.setTextColor(titleColor);
    titleText.setText(R.string.mc_member_level_title);
    titleText.setVisibility(View.INVISIBLE);
    backIcon.setImageResource(R.drawable.ic_emui_toolbar_back_white);
    backIcon.setBackgroundResource(R.drawable.selector_iv_menu_immersion);
    // The intro icon gets view id 3; onClick matches that id to open the level description.
    addToolbarIcon(R.drawable.ic_level_introduce, 3, this);
    introIcon = toolbar.findViewById(3);

    TypedValue typedValueColor = new TypedValue();
    getTheme()
        .resolveAttribute(android.R.attr.textColorPrimary, typedValueColor, true);
    int[] textSizeAttr = new int[] {android.R.attr.textSize};
    TypedArray textSize = obtainStyledAttributes(typedValueColor.resourceId,
        textSizeAttr);
    toolbarTextSize = textSize.getDimensionPixelSize(0,
        getColor(R.color.emui_color_text_primary));
    textSize.recycle();

    // The toolbar is moved from its parent into rootView with a transparent background, so it
    // floats over the scrolling content that the fade then colors.
    if (toolbar.getParent() != null && toolbar.getParent() instanceof ViewGroup) {
      ((ViewGroup) toolbar.getParent()).removeView(toolbar);
    } else {
      MyCenterLog.logError(TAG, "setTranslate, review toolbar exception");
    }
    ViewGroup rootView = findViewById(R.id.rootView);
    toolbar.setBackgroundColor(getColor(R.color.mc_transpaent));

    rootView.addView(toolbar);
    StatusBarUtil.setStatusBarColor(this, getColor(R.color.mc_transpaent));

    Context context = ApplicationManager.getInstance().getApplicationContext();
    int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
    ViewGroup.LayoutParams params = headStuffView.getLayoutParams();
    // The header spacer spans the status bar plus 48 dp, and its top padding grows by the status
    // bar height so its content starts below the status bar.
    params.height = statusBarHeight + DisplayUtil.dpToPx(context, 48.0F);
    headStuffView.setPadding(headStuffView.getPaddingLeft(),
        headStuffView.getPaddingTop() + statusBarHeight,
        headStuffView.getPaddingRight(),
        headStuffView.getPaddingBottom());
    headStuffView.setLayoutParams(params);
    scrollLayout = findViewById(R.id.scrollLayout);
    scrollLayout.setOnScrollChangeListener(this);

    fitStuffToScroll(scrollLayout);
    backIcon.setContentDescription(getString(R.string.mc_go_back));
    // Screen readers move from the back button to the intro menu and then to the top layout, or
    // from the back button straight to the top layout when there is no menu.
    if (menuLayout != null && menuLayout.getChildCount() > 0
        && menuLayout.getChildAt(0) != null) {
      View menu = menuLayout.getChildAt(0);
      menu.setContentDescription(getString(R.string.mc_member_level_introduction));
      backIcon.setAccessibilityTraversalBefore(menu.getId());
      menu.setAccessibilityTraversalBefore(R.id.top_layout);
    } else {
      backIcon.setAccessibilityTraversalBefore(R.id.top_layout);
    }
  }

  /**
   * Relegation progress is shown only above grade 1, and upgrade progress only when a next grade
   * exists. The name comes from the static list entry at grade - 1 when it has one, otherwise from
   * the server's grade name.
   */
  private void updateGradeName(UserMcGradeInfo info) {
    McGradeInfo currentGrade = info.getCurrentGrade();
    if (currentGrade == null) {
      return;
    }
    boolean hasRelegation = currentGrade.getGrade() > 1;
    boolean hasUpgrade = (info.getNextGrade() != null);
    int gradeIdx = currentGrade.getGrade();
    loadLargeGradeIcon(gradeIdx);

    upgradeLayout.setVisibility(hasUpgrade ? View.VISIBLE : View.GONE);
    relegationLayout.setVisibility(hasRelegation ? View.VISIBLE : View.GONE);
    int compareRet = DateUtil
        .compareDateStrings("yyyyMMddHHmmss", DateUtil.formatNow("yyyyMMddHHmmss"),
            info.getAdjustTime());
    // The relegation tip is hidden without relegation, or when compareDateStrings of now against
    // the adjust time returns 1 or more.
    relegationTips.setVisibility(!hasRelegation || compareRet >= 1 ? View.GONE : View.VISIBLE);

    updateUpgradeProgress(info.getMcscore(), currentGrade);
    updateRelegationProgress(info.getAdjustValue(), currentGrade);
    List<GradeInfos> listGradeInfos;
    int gIdx;
    if (TextUtils.isEmpty(brandName)) {
      listGradeInfos = StaticLevelUtil.getSavedGradeLevels();
      gIdx = GradeHelper.getGrade();
    } else {
      listGradeInfos = ThirdBrandViewModel.getGradeInfoList();
      gIdx = GradeHelper.getGradeValue();
    }
    BaseStaticLevelInfo levelInfo = null;
    int listIndex = gIdx - 1;
    if (listGradeInfos != null && listIndex < listGradeInfos.size() && listIndex >= 0 ) {
      levelInfo = listGradeInfos.get(listIndex);
    }
    if (levelInfo != null && !TextUtils.isEmpty(levelInfo.getName())) {
      levelName.setText(levelInfo.getName());
    } else {
      levelName.setText(currentGrade.getGradeName());
    }
  }

  private void updateRelegationProgress(int adjustValue, McGradeInfo currentGrade) {
    int lowerValue = currentGrade.getLowerValue();
    // Example: adjust value 300 and lower value 1000 give 30%. Results above 100 are capped. With
    // a lower value of 0 the float division gives Infinity, capped to 100, or NaN for 0/0, which
    // casts to 0.
    float percentRelegation = adjustValue * 100.0F / (float) lowerValue;
    String relegationText = ResourceUtil.getIndicatorString(adjustValue, lowerValue);
    int progress;
    if (percentRelegation > 100.0F) {
      progress = 100;
    } else {
      progress = (int) percentRelegation;
    }
    relegationProgress.setProgress(progress);
    SpannableString relegationSpan = new SpannableString(relegationText);
    ForegroundColorSpan relegationColorSpan = new ForegroundColorSpan(
        getColor(R.color.mc_relegation_percent_color));
    // Only the leading characters, as many as the digits of adjustValue, are colored, so the
    // indicator text must begin with that number.
    relegationSpan.setSpan(relegationColorSpan, 0, String.valueOf(adjustValue).length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    this.percentRelegation.setText(relegationSpan);
  }

  private void updateUpgradeProgress(int current, McGradeInfo currentGrade) {
    // The upper bound is moved up by one: score 1500 with upper value 1999 gives 1500 * 100 / 2000
    // = 75%.
    int upperValue = currentGrade.getUpperValue() + 1;
    float percentUpgrade = current * 100.0F / (float) upperValue;
    String currentStr = NumberFormatUtil.formatInt(current);
    String upgradeText = ResourceUtil.getIndicatorString(current, upperValue);
    int progress = 0;
    if (percentUpgrade > 100.0F) {
      progress = 100;
    } else {
      progress = (int) percentUpgrade;
    }
    upgradeProgress.setProgress(progress);

    SpannableString upgradeSpan = new SpannableString(upgradeText);
    ForegroundColorSpan upgradeColorSpan = new ForegroundColorSpan(
        getColor(R.color.emui_functional_blue));
    // The colored prefix length comes from the formatted score, so it includes any digit grouping
    // characters that formatInt adds.
    upgradeSpan.setSpan(upgradeColorSpan, 0, currentStr.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    this.percentUpgrade.setText(upgradeSpan);
  }

  private void openLevelList() {
    Bundle bundle = new Bundle();
    // In default mode brandName is null and the bundle carries that null.
    bundle.putString("brandName", brandName);
    InternalJump
        .startUriRouter(this, "/hw-level-list", bundle, 0);
  }

  /**
   * Does nothing when there are no cards. Collapsing shows up to two rows of cards. The exposure
   * check is posted so it sees the relaid-out holders.
   */
  private void toggleGradeExpand() {
    // 查全量成长档位
    List<ColumItemInfo> cards = defaultViewModel.getColumnItems();
    if (cards == null || cards.isEmpty()) {
      return;
    }
    expanded = !expanded;
    if (expanded) {
      gradeCardAdapter.setCards(cards);
      moreGradeText.setText(getString(R.string.mc_collapse_item));
      moreGradeImg.setRotation(180.0F);
    } else {
      // Math.min keeps subList within range when there are fewer cards than two rows.
      gradeCardAdapter.setCards(cards.subList(0, Math.min(cards.size(), gradeSpanCount * 2)));
      moreGradeText.setText(getString(R.string.mc_more_item));
      moreGradeImg.setRotation(0);
    }
    gradeCardAdapter.notifyDataSetChanged();
    vigorList.post(() -> exposeVisibleCards());
  }

  /**
   * Posting waits for the next layout pass so adjustBgHeight can read a measured height; the null
   * check covers calls before topLayout is bound.
   */
  private void adjustHeaderLater() {
    if (topLayout == null) {
      return;
    }
    topLayout.post(() -> adjustBgHeight());
  }

  private void addLayoutListener() {
    // Once the image has a nonzero width that differs from the width stored in its tag, its height
    // is set to 0.5625 of the width and the listener removes itself. onConfigurationChanged adds a
    // new one for the new width.
    bottomImage.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            Integer lastW = (Integer) bottomImage.getTag(R.id.bottomImg);
            if (bottomImage.getWidth() != 0 && (lastW == null
                || bottomImage.getWidth() != lastW)) {
              bottomImage.getLayoutParams().height = (int) (
                  bottomImage.getWidth() * 0.5625F);
              bottomImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
              bottomImage.requestLayout();
              bottomImage.setTag(R.id.bottomImg, bottomImage.getWidth());
            }
          }
        });
  }

  /**
   * Scales the color's own alpha and keeps its RGB: an opaque color with 0.5 gets alpha 127.
   */
  private int blendAlpha(@ColorInt int color,
      @FloatRange(from = 0.0f, to = 1.0f) float alphaValue) {
    int r = Color.red(color);
    int g = Color.green(color);
    int b = Color.blue(color);
    int a = Color.alpha(color);
    int alpha = (int) (a * alphaValue);
    return Color.argb(alpha, r, g, b);
  }

  private void updateToolbarAlpha(int scrollY, int startColor, int blendColor) {
    // The fade distance is the top layout's height minus its bottom padding and the header height;
    // before layout it falls back to 600 minus the header height.
    int maxY = topLayout.getHeight() == 0 ?
        600 - headStuffView.getHeight() :
        topLayout.getHeight() - topLayout.getPaddingBottom() - headStuffView.getHeight();
    // Negative scroll counts as 0. Example: fade distance 500 and scrollY 250 give 0.5, a
    // half-opaque toolbar; from 500 on the value stays at 1.
    float fraction = NumberUtil.safeDivide(Math.abs(Math.max(scrollY, 0)), maxY);
    if (fraction > 1.0f) {
      fraction = 1.0f;
    }
    // The title appears only when the fade is complete.
    titleText.setVisibility(Math.abs(fraction - 1.0f) < 1.e-6f ? View.VISIBLE : View.INVISIBLE);
    toolbar.setBackgroundColor(blendAlpha(getColor(R.color.emui_bottomsheet_bg), fraction));
    // Past 60% fade the status bar follows the app theme instead of the page style.
    if (fraction > 0.6) {
      StatusBarUtil.setTranslucentStatusBar(getWindow(), EmuiUtil.isLightTheme(this));
    } else {
      StatusBarUtil.setTranslucentStatusBar(getWindow(), statusBarLight);
    }
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    int evaluatedColor = (int) argbEvaluator.evaluate(fraction, startColor, blendColor);
    titleText.setTextColor(evaluatedColor);
    ViewUtils.setImageTint(backIcon, evaluatedColor);
    ViewUtils.setImageTint(introIcon, evaluatedColor);
  }

  /**
   * Order matters. Brand and view models must exist before the views read them.
   * applyGradePageStyle needs backIcon from initImmersiveToolbar, and topBackground and scrollViewTop from
   * setupViews. Observers are registered before loadLevelData triggers the loads.
   */
  @Override
  protected void initPageContent() {
    getWindow().setBackgroundDrawableResource(R.drawable.mc_bottomsheet_bg);
    StatusBarUtil.setNavigationBarColor(this, getColor(R.color.emui_bottomsheet_bg));
    needsUserModeCheck = DisplayUtil.isFoldable();
    initViewModel();
    initImmersiveToolbar();
    setupViews();
    showLoading();
    applyGradePageStyle();

    int horizontalPaddingPx = (int) ResourceUtil
        .getDimension(R.dimen.page_margin_right_left);
    int cardHorizontalPaddingPx = (int) ResourceUtil.getDimension(R.dimen.dp16);
    int verticalPaddingPx;
    // Screen size type 2 with a large font drops the vertical padding of the grade block.
    if (ScreenUtils.getScreenSizeType(this) == 2 && FontScaleUtils.isLargeFont(this)) {
      verticalPaddingPx = 0;
    } else {
      verticalPaddingPx = (int) ResourceUtil.getDimension(R.dimen.dp20);
    }
    findViewById(R.id.rl_grade).setPadding(horizontalPaddingPx, verticalPaddingPx,
        horizontalPaddingPx, verticalPaddingPx);
    View gradeSpaceLine = findViewById(R.id.level_space_line);
    if (gradeSpaceLine != null) {
      DisplayUtil.setMarginStartEnd(findViewById(R.id.level_space_line), horizontalPaddingPx,
          horizontalPaddingPx);
    }
    DisplayUtil.setMarginStartEnd(levelTips, horizontalPaddingPx, horizontalPaddingPx);
    // 成长档位
    int margin8 = (int) getResources().getDimension(R.dimen.dp8);
    DisplayUtil.setMarginStartEnd(gradeRecycler, cardHorizontalPaddingPx, margin8);
    DisplayUtil.setMarginStartEnd(moreGradeText, cardHorizontalPaddingPx, 0);
    DisplayUtil.setMarginStartEnd(moreGradeImg, 0, cardHorizontalPaddingPx);

    DisplayUtil.setMarginStartEnd(imageCard, cardHorizontalPaddingPx, cardHorizontalPaddingPx);
    DisplayUtil.setMarginStartEnd(vigorList, cardHorizontalPaddingPx, cardHorizontalPaddingPx);
    DisplayUtil.setMarginStartEnd(relegationTips, cardHorizontalPaddingPx,
        cardHorizontalPaddingPx);
    DisplayUtil.setPaddingStartEnd((TextView) findViewById(R.id.tv_desc), 0, 0);
    increaseGradeValue.setBackgroundHorizontalPadding(cardHorizontalPaddingPx,
        cardHorizontalPaddingPx);
    int margin4 = (int) ResourceUtil.getDimension(R.dimen.dp4);
    detailHeader.setBackgroundHorizontalPadding(margin4, margin4);
    FontScaleUtils.setMaxLinesByFont((TextView) detailHeader.getMoreTextView(), 2, 1);
    ViewUtils.setImageTint(moreGradeImg, getColor(R.color.emui_color_text_secondary));

    String bottomPicUrl;
    // Brand mode hides the rights row but keeps its space, and removes the growth card section.
    if (TextUtils.isEmpty(brandName)) {
      enjoyableLayout.setVisibility(View.VISIBLE);
      refreshGradeCards();
      bottomPicUrl = defaultViewModel.getHwGradeImage();
    } else {
      enjoyableLayout.setVisibility(View.INVISIBLE);
      hwCardLayout.setVisibility(View.GONE);
      ViewUtils.setViewVisibility(increaseGradeValue, View.GONE);
      bottomPicUrl = thirdBrandViewModel.getBottomImageUrl();
    }
    loadBottomImage(bottomPicUrl);
    adjustImageCardSize();
    // Observers are registered before loadLevelData, so results from the loads it starts reach the
    // handlers.
    observeData();
    loadLevelData();
  }

  @Override
  public boolean isNetworkCheckEnabled() {
    return false;
  }

  @Override
  public void loadData() {
    if (NetworkUtils.isNetworkAvailable()) {
      MyCenterLog.logError(TAG, "onLoadData,onReloadHuaweiLevelActivityData");
      loadLevelData();
    } else {
      MyCenterLog.logError(TAG, "onLoadData,network unavailable.");
      if (reloadTask == null) {
        reloadTask = new ReloadTask();
      }
      loadingView.postDelayed(reloadTask, 100L);
    }
  }

  @Override
  protected PageInfo createPageReporter() {
    MyCenterLog.logDebug(TAG, "getBiInfo");
    PageInfo pageInfo = new PageInfo();
    pageInfo.setActivityViewName(TAG);
    pageInfo.setPageId("0237");
    pageInfo.setPageName("hw_level_page");
    pageInfo.setPageStep(biPageStep);
    return pageInfo;
  }

  /**
   * Also called from the score observers. The bottom image is always made visible; an empty or
   * null list hides the detail header and list.
   */
  public void updateScoreDetail(List<McScoreInfo> details) {
    bottomImage.setVisibility(View.VISIBLE);
    if (details == null || details.size() == 0) {
      detailHeader.setVisibility(View.GONE);
      vigorList.setVisibility(View.GONE);
    } else {
      detailHeader.setVisibility(View.VISIBLE);
      vigorList.setVisibility(View.VISIBLE);
      levelAdapter.setScores(details);
      levelAdapter.notifyDataSetChanged();
    }
  }

  @Override
  protected int getLayoutResId() {
    switch (ScreenUtils.getScreenSizeType(this)) {
      case 3:
        return R.layout.activity_hw_level_pad_land;
      case 2:
        if (FontScaleUtils.isLargeFont(this)) {
            return R.layout.activity_hw_level_pad_huge_font;
        } else {
            return R.layout.activity_hw_level_pad;
        }
      default:
        if (FontScaleUtils.isLargeFont(this)) {
            return R.layout.activity_hw_level_huge_font;
        } else {
            return R.layout.activity_hw_level;
        }
    }
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Coming back from another page sets needReload; in default mode the score details and energy
    // value are queried again.
    needReload = true;
    if (defaultViewModel != null) {
      defaultViewModel.queryMcScoreDetails();
      defaultViewModel.refreshEnergyValue();
    }
  }


  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.membership_rights) {
      if (SysCfgManager.getInstance().isSupportPrivilegeCenterTab()) {
        InternalJump.startUriRouter(this,
            "hwmycenter://com.huawei.mycenter/mainpage?tab=privilege_center&from=com.huawei.mycenter",
            null, -1);
      } else {
        PrivilegeJumpUtil.jumpMemberPrivilege(this, 0);
      }
      MyCenterAnalytics.reportHwLevelPageClick(getClass().getSimpleName(), null, null, null,
          "MYCENTER_CLICK_HW_LEVEL_PRIVILEGE");
    } else if (id == R.id.level_value) {
      openLevelList();
      MyCenterAnalytics.reportHwLevelPageClick(getClass().getSimpleName(), null, null, null,
          "MYCENTER_CLICK_HW_LEVEL_VALUE");
    } else if (id == 3) {
      if (thirdBrandViewModel != null && !TextUtils.isEmpty(brandName)) {
        PrivilegeJumpUtil.jumpHwLevelThirdDescribe(this, brandName);
      } else {
        PrivilegeJumpUtil.jumpHwLevelDescribe(this);
      }
    } else if (id == R.id.more_grade || id == R.id.more_grade_img) {
      toggleGradeExpand();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Rebuilds the grid for the new span count, shows the collapsed cards, then toggleGradeExpand
    // flips the flag and sets the cards to match. Starting collapsed, this ends with all cards
    // shown. expanded is then forced to true.
    if (defaultViewModel != null) {
      initGradeRecycler();
      refreshGradeCards();
      toggleGradeExpand();
    }
    expanded = true;
    addLayoutListener();
    adjustImageCardSize();
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // After a restore the page scrolls back to the top, so the toolbar fade starts from its
    // initial state.
    if (scrollLayout != null) {
      scrollLayout.smoothScrollTo(0, 0);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Only brand mode publishes the finish signal, on each resume.
    if (!TextUtils.isEmpty(brandName)) {
      sendFinishEvent();
    }
  }

  @Override
  public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // Order per scroll event: resize the gradient strip, fade the toolbar, swap the back button
    // background (the immersive one only at scrollY 0), then check card exposure.
    updateHeaderHeight();
    updateToolbarAlpha(scrollY, titleColor, toolbarTextSize);
    int backImage = (scrollY == 0 ? R.drawable.selector_iv_menu_immersion
        :
        R.drawable.selector_iv_menu);
    backIcon.setBackgroundResource(backImage);
    exposeVisibleCards();
  }

  /**
   * Posted by loadData when there is no network; it only switches the page to the network error
   * view.
   */
  private class ReloadTask implements Runnable {

    @Override
    public void run() {
      showNetworkError();
    }
  }

  /**
   * Both scroll directions are turned off, so the grid does not scroll inside the page's
   * ScrollView and is moved by the outer scroll.
   */
  private static class NonScrollGridLayoutManager extends GridLayoutManager {

    NonScrollGridLayoutManager(Context context, int spanCount) {
      super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
      return false;
    }

    @Override
    public boolean canScrollHorizontally() {
      return false;
    }
  }
}
